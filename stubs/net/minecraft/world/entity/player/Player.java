/*
 * Stand-in for Minecraft's Player, which the game supplies: holds attribute values, and throws
 * IllegalArgumentException for an attribute it does not hold, as the game does.
 */
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Player {
	private final Map<ResourceLocation, Double> attributes = new HashMap<>();

	/** The loader's side sets a value here, as the game would from the player's attribute map. */
	public void setAttributeValue(ResourceLocation attribute, double value) {
		attributes.put(attribute, value);
	}

	public double getAttributeValue(ResourceLocation attribute) {
		final Double value = attributes.get(attribute);
		if (value == null) {
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		}
		return value;
	}
}
