/*
 * Stand-in for the tensura mod's bone golem variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum BoneGolemVariant {
	DEFAULT, CHARRED;

	public static BoneGolemVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
