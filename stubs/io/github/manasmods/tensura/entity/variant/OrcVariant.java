/*
 * Stand-in for the tensura mod's orc variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum OrcVariant {
	DEFAULT, HIGH, DARK;

	public static OrcVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
