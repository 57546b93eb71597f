/*
 * Stand-in for the mobs_of_mythology mod's drake variants: this stand-in's own constants, read by name, count and byId.
 */
package net.pixeldreamstudios.mobs_of_mythology.entity.variant;

public enum DrakeVariant {
	FIERY, PLUM, CRIMSON, VIOLET, SLATE_GREEN, TEAL, BLACK, ASHEN_GOLD;

	public static DrakeVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
