/*
 * Stand-in for the mysticism mod's okami variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.Memoires.mysticism.entity.variant;

public enum OkamiVariant {
	DEFAULT, SUN, MOON;

	public static OkamiVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
