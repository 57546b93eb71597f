/*
 * Stand-in for the tensura mod's lizardman variants: this stand-in's own constants, read by name, count and byId.
 */
package io.github.manasmods.tensura.entity.variant;

public enum LizardmanVariant {
	DEFAULT, MARSH, CLIFF;

	public static LizardmanVariant byId(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}
}
