/*
 * Example, kept out of the mod jar: does the loader's part (a real mod bus, the mod list, the
 * @Mod class constructed), then calls the mod's public calls as a dependent mod would.
 */
package org.brivevo.mobinfocommon.example;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;

import org.brivevo.mobinfocommon.MobInfoCommon;
import org.brivevo.mobinfocommon.analysis.AnalysisGating;
import org.brivevo.mobinfocommon.variant.VariantHelper;

public final class LoadAndCall {
	private static final String USAGE = "usage: variant <typeId> <variantTag> <baseName> [modId...]"
			+ " | analysis <level> <distance> <mode> <maxEP> <targetEP> [modId...]";

	private LoadAndCall() {
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		// needed counts the fixed arguments, the command word included: 4 for variant and 6 for
		// analysis. No arguments gives 0 and an unknown command gives -1, and both print the
		// usage. For example, "variant tensura:direwolf 1" has 3 arguments, fewer than 4, so only
		// the usage prints.
		final int needed = args.length == 0 ? 0 : "variant".equals(args[0]) ? 4 : "analysis".equals(args[0]) ? 6 : -1;
		if (needed <= 0 || args.length < needed) {
			System.out.println(USAGE);
			return;
		}
		// Arguments past the fixed ones are extra mod ids. They go into a mutable set so the mod's
		// own id can be added and duplicates collapse.
		final Set<String> mods = new HashSet<>(List.of(args).subList(needed, args.length));
		mods.add(MobInfoCommon.class.getAnnotation(Mod.class).value());
		ModList.get().setLoaded(mods);
		// Uses reflection, as the loader does, to reach the IEventBus constructor with a fresh
		// bus. Any ReflectiveOperationException propagates out of main.
		MobInfoCommon.class.getConstructor(net.neoforged.bus.api.IEventBus.class).newInstance(BusBuilder.builder().build());
		System.out.println("loaded: " + mods);
		if (needed == 4) {
			final CompoundTag data = new CompoundTag();
			// An optionally signed run of digits is stored as an int tag and anything else as a
			// string tag. The readers give different results for the two tag types. For example,
			// "-3" becomes int -3 and "red" stays a string.
			if (args[2].matches("-?\\d+")) {
				data.putInt("Variant", Integer.parseInt(args[2]));
			} else {
				data.putString("Variant", args[2]);
			}
			final VariantHelper.Variant variant = VariantHelper.variantOf(ResourceLocation.parse(args[1]), data);
			System.out.println("variant: " + (variant == null ? "none" : variant.text() + " (replaces name: " + variant.replacesRace() + ")"));
			System.out.println("name: " + VariantHelper.qualifiedName(args[3], variant));
			return;
		}
		// args[3] is the analysis mode, captured in a lambda that serves as the player's tensura
		// data. args[4] is the viewer's max EP.
		final Player viewer = new Player();
		viewer.setAttributeValue(TensuraAttributes.ANALYSIS_LEVEL, Double.parseDouble(args[1]));
		viewer.setAttributeValue(TensuraAttributes.ANALYSIS_DISTANCE, Double.parseDouble(args[2]));
		final int mode = Integer.parseInt(args[3]);
		TensuraStorages.setPlayerData(viewer, () -> mode);
		EnergyHelper.setMaxEP(viewer, Double.parseDouble(args[4]));
		// All three results come from the same viewer. args[5] is the target's EP, passed only to
		// the readout.
		System.out.println("entity details: " + AnalysisGating.allowedForEntity(viewer, true));
		System.out.println("block details: " + AnalysisGating.allowedForBlock(viewer, true));
		System.out.println("EP: " + AnalysisGating.epReadout(viewer, Double.parseDouble(args[5]), true).getString());
	}
}
