/*
 * Stand-in for the tensura mod's energy helper: each player's maximum EP, 0 when none is set.
 */
package io.github.manasmods.tensura.util;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;

public final class EnergyHelper {
	private static final Map<Player, Double> MAX_EP = new WeakHashMap<>();

	private EnergyHelper() {
	}

	/** Called by the loader's side, as the tensura mod sets a player's EP. */
	public static synchronized void setMaxEP(Player entity, double maxEp) {
		MAX_EP.put(entity, maxEp);
	}

	public static synchronized double getMaxEP(Player entity) {
		return MAX_EP.getOrDefault(entity, 0.0D);
	}
}
