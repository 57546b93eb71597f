/*
 * Stand-in for the tensura mod's storage access: each player's tensura data, or null when the
 * player has none.
 */
package io.github.manasmods.tensura.storage;

import java.util.Map;
import java.util.WeakHashMap;

import io.github.manasmods.tensura.storage.player.ITensuraPlayer;

import net.minecraft.world.entity.player.Player;

public final class TensuraStorages {
	private static final Map<Player, ITensuraPlayer> PLAYER_DATA = new WeakHashMap<>();

	private TensuraStorages() {
	}

	/** Called by the loader's side, as the tensura mod attaches data when a player joins. */
	public static synchronized void setPlayerData(Player player, ITensuraPlayer data) {
		PLAYER_DATA.put(player, data);
	}

	public static synchronized ITensuraPlayer getPlayerDataFrom(Player player) {
		return PLAYER_DATA.get(player);
	}
}
