/*
 * Stand-in for the tensura mod's per-player data: the analysis mode the player has chosen.
 */
package io.github.manasmods.tensura.storage.player;

public interface ITensuraPlayer {
	int getAnalysisMode();
}
