/*
 * Stand-in for the tensura mod's hound dog variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum HoundDogVariant {
	DEFAULT, BRINDLE;

	public static HoundDogVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
