/*
 * Stand-in for the tensura mod's hover lizard variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum HoverLizardVariant {
	DEFAULT, SAND, REEF;

	public static HoverLizardVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
