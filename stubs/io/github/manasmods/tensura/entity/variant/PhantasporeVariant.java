/*
 * Stand-in for the tensura mod's phantaspore variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum PhantasporeVariant {
	DEFAULT, GLOWING;

	public static PhantasporeVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
