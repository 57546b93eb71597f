/*
 * Stand-in for the tensura mod's cattledeer variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum CattledeerVariant {
	DEFAULT, SPOTTED, PALE;

	public static CattledeerVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
