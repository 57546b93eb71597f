/*
 * Stand-in for the tensura mod's zombie variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum ZombieVariant {
	DEFAULT, DROWNED_KIN;

	public static ZombieVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
