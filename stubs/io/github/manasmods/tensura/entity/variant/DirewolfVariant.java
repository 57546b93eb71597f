/*
 * Stand-in for the tensura mod's direwolf variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum DirewolfVariant {
	DEFAULT, GREY_FANG, NIGHT_PELT;

	public static DirewolfVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
