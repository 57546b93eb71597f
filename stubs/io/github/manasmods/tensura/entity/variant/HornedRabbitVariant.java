/*
 * Stand-in for the tensura mod's horned rabbit variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum HornedRabbitVariant {
	DEFAULT, SNOWY, DUSK;

	public static HornedRabbitVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
