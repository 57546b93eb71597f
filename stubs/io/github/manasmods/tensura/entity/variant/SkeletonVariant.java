/*
 * Stand-in for the tensura mod's skeleton variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum SkeletonVariant {
	DEFAULT, MOSSY;

	public static SkeletonVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
