/*
 * Stand-in for the tensura mod's attribute registry: the ids of the analysis attributes that a
 * Player holds values for.
 */
package io.github.manasmods.tensura.registry.attribute;

import net.minecraft.resources.ResourceLocation;

public final class TensuraAttributes {
	public static final ResourceLocation ANALYSIS_LEVEL = ResourceLocation.fromNamespaceAndPath("tensura", "analysis_level");
	public static final ResourceLocation ANALYSIS_DISTANCE = ResourceLocation.fromNamespaceAndPath("tensura", "analysis_distance");

	private TensuraAttributes() {
	}
}
