/*
 * Stand-in for the tensura mod's one-eyed owl variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum OneEyedOwlVariant {
	DEFAULT, TAWNY;

	public static OneEyedOwlVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
