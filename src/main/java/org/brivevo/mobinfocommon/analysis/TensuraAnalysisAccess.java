/*
 * Reads the viewer's Tensura analysis stats and maximum EP. Its Tensura references resolve only
 * when one of its methods first runs, and AnalysisGating calls it only after confirming the
 * tensura mod is loaded.
 */
package org.brivevo.mobinfocommon.analysis;

import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.player.ITensuraPlayer;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.world.entity.player.Player;

final class TensuraAnalysisAccess {
	private TensuraAnalysisAccess() {
	}

	static int analysisLevel(Player viewer) {
		// The cast truncates, so an attribute value of 2.9 becomes level 2.
		return (int) viewer.getAttributeValue(TensuraAttributes.ANALYSIS_LEVEL);
	}

	static int analysisDistance(Player viewer) {
		return (int) viewer.getAttributeValue(TensuraAttributes.ANALYSIS_DISTANCE);
	}

	static int analysisMode(Player viewer) {
		final ITensuraPlayer data = TensuraStorages.getPlayerDataFrom(viewer);
		return data == null ? -1 : data.getAnalysisMode();
	}

	static double maxEp(Player viewer) {
		return EnergyHelper.getMaxEP(viewer);
	}
}
