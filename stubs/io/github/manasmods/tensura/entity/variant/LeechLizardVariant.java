/*
 * Stand-in for the tensura mod's leech lizard variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum LeechLizardVariant {
	DEFAULT, SWAMP;

	public static LeechLizardVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
