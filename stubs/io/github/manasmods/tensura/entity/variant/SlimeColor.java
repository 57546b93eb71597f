/*
 * Stand-in for the tensura mod's slime colour variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum SlimeColor {
	BLUE, GREEN, METAL;

	public static SlimeColor byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
