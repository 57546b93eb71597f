/*
 * Stand-in for the tensura mod's dragon peacock variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum PeacockVariant {
	DEFAULT, EMBER;

	public static PeacockVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
