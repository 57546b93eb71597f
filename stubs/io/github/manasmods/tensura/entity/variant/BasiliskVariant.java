/*
 * Stand-in for the tensura mod's basilisk variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum BasiliskVariant {
	DEFAULT, MOSSY, ASHEN;

	public static BasiliskVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
