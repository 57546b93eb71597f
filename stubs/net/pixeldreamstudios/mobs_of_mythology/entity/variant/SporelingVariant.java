/*
 * Stand-in for the mobs_of_mythology mod's sporeling variants: this stand-in's own constants, read by name, count and byId.
 */
package net.pixeldreamstudios.mobs_of_mythology.entity.variant;

public enum SporelingVariant {
	DEFAULT, RED_CAP, BROWN_CAP;

	public static SporelingVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
