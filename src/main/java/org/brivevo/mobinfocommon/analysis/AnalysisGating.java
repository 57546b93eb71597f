/*
 * Decides whether a viewer may see analysis details for entities or blocks, and formats EP values,
 * optionally capped at what the viewer can reach. Both paths consult Tensura only when gating is
 * requested, a viewer is given and the tensura mod is loaded. In that case they read the viewer's
 * stats through TensuraAnalysisAccess and judge them with GatingRules; otherwise the information
 * is shown in full. Any failure while reading the stats falls back to showing everything.
 */
package org.brivevo.mobinfocommon.analysis;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModList;

import org.brivevo.mobinfocommon.MobInfoCommon;

public final class AnalysisGating {
	private AnalysisGating() {
	}

	/** Whether the viewer may see an entity's analysis information. {@code respectGating} off, no viewer, or no Tensura means always visible. */
	public static boolean allowedForEntity(Player viewer, boolean respectGating) {
		return allowedFor(viewer, respectGating, GatingRules.Scope.ENTITY);
	}

	/** Whether the viewer may see a block's analysis information, with the same rules as for entities. */
	public static boolean allowedForBlock(Player viewer, boolean respectGating) {
		return allowedFor(viewer, respectGating, GatingRules.Scope.BLOCK);
	}

	private static boolean allowedFor(Player viewer, boolean respectGating, GatingRules.Scope scope) {
		if (!respectGating) {
			return true;
		}
		// Without a viewer or without Tensura there is nothing to check against, so the final
		// return lets the information through.
		if (viewer != null && tensuraPresent()) {
			try {
				return GatingRules.entitled(TensuraAnalysisAccess.analysisLevel(viewer),
						TensuraAnalysisAccess.analysisDistance(viewer), TensuraAnalysisAccess.analysisMode(viewer), scope);
			} catch (Throwable t) {
				// If the check can't run, show the information rather than lock it behind an unevaluated requirement.
				MobInfoCommon.LOGGER.debug("Analysis gating check failed; showing the information", t);
				return true;
			}
		}
		return true;
	}

	/** Build the shortened-notation EP readout, optionally capped by the viewer's EP reach and marked with "+" when capped. */
	public static Component epReadout(Player viewer, double targetEp, boolean respectGating) {
		double shown = targetEp;
		boolean blur = false;
		if (respectGating && viewer != null && tensuraPresent()) {
			try {
				// Example: maxEP 1000 at analysis level 2 gives reach 1000 × (1 + 1) = 2000; a
				// target of 2500 exceeds it, so "2000+" is shown.
				double reach = GatingRules.reach(TensuraAnalysisAccess.maxEp(viewer), TensuraAnalysisAccess.analysisLevel(viewer));
				if (GatingRules.blurred(targetEp, reach)) {
					shown = reach;
					blur = true;
				}
			} catch (Throwable t) {
				MobInfoCommon.LOGGER.debug("EP reach check failed; showing the exact value", t);
			}
		}
		return blur ? shortenedNumber(shown).append(Component.literal("+")) : shortenedNumber(shown);
	}

	/**
	 * Below one million the value is rounded to a whole number; above that it is scaled and passed
	 * to a Tensura translation key. For example, 1,234,567 becomes "1.23" under the million key
	 * and 2,500,000,000 becomes "2.5" under the billion key.
	 */
	public static MutableComponent shortenedNumber(double value) {
		if (value < 1_000_000.0D) {
			return Component.literal(new DecimalFormat("#").format(value));
		}
		final DecimalFormat scaled = new DecimalFormat("#.##");
		if (value < 1_000_000_000.0D) {
			return Component.translatable("tensura.main_menu.million_index", scaled.format(value / 1_000_000.0D));
		}
		return Component.translatable("tensura.main_menu.billion_index", scaled.format(value / 1_000_000_000.0D));
	}

	private static boolean tensuraPresent() {
		return ModList.get().isLoaded("tensura");
	}
}
