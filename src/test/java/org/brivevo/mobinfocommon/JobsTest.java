/*
 * One short test for each job the mod offers, through the mod's own code with the stand-in mod
 * list, a stand-in Player holding tensura stats and a CompoundTag holding the Variant value.
 */
package org.brivevo.mobinfocommon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;

import org.brivevo.mobinfocommon.analysis.AnalysisGating;
import org.brivevo.mobinfocommon.variant.VariantBridge;
import org.brivevo.mobinfocommon.variant.VariantHelper;
import org.brivevo.mobinfocommon.variant.VariantHelper.Variant;
import org.brivevo.mobinfocommon.variant.VariantText;
import org.junit.jupiter.api.Test;

/**
 * Runs one short test per public job through the mod's own entry points: loading, analysis gating,
 * EP readout, number shortening, variant lookup, naming and title-casing. The static helpers build
 * inputs and are also imported by RulesTest. ModList is a single shared instance, so each test
 * that depends on loaded mods sets the loaded set first. Otherwise the set an earlier test left
 * would apply. Each viewer is a new Player, so its attributes, mode and EP never mix with another
 * test's.
 */
class JobsTest {
	/**
	 * Replaces the whole loaded set rather than adding to it. With no arguments nothing counts as
	 * loaded, and Set.of throws if an id repeats.
	 */
	static void loaded(String... modIds) {
		ModList.get().setLoaded(Set.of(modIds));
	}

	/**
	 * Both analysis attributes are always set, so reading them never throws. A null mode gives the
	 * player no tensura data at all, which the gating tests use as the no-data case.
	 */
	static Player viewer(double level, double distance, Integer mode, double maxEp) {
		final Player viewer = new Player();
		viewer.setAttributeValue(TensuraAttributes.ANALYSIS_LEVEL, level);
		viewer.setAttributeValue(TensuraAttributes.ANALYSIS_DISTANCE, distance);
		if (mode != null) {
			TensuraStorages.setPlayerData(viewer, () -> mode);
		}
		EnergyHelper.setMaxEP(viewer, maxEp);
		return viewer;
	}

	/**
	 * An Integer becomes an int tag. Any other value is cast to String, so a non-String value
	 * throws ClassCastException.
	 */
	static CompoundTag tag(Object variant) {
		final CompoundTag data = new CompoundTag();
		if (variant instanceof Integer id) {
			data.putInt("Variant", id);
		} else {
			data.putString("Variant", (String) variant);
		}
		return data;
	}

	/**
	 * typeId is parsed as "namespace:path", and text without a colon falls into the "minecraft"
	 * namespace.
	 */
	static Variant variantOf(String typeId, Object variant) {
		return VariantHelper.variantOf(ResourceLocation.parse(typeId), tag(variant));
	}

	@Test
	void loadsUnderTheDescriptorsModId() throws IOException {
		final String toml;
		// getResourceAsStream returns null when the descriptor is absent, which would fail the
		// readAllBytes call.
		try (InputStream in = MobInfoCommon.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
			toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// Three things must agree: the descriptor's modId line, the @Mod value and MOD_ID. A fresh
		// bus must also be enough to construct the mod.
		assertTrue(toml.contains("modId=\"" + MobInfoCommon.MOD_ID + "\""));
		assertEquals(MobInfoCommon.MOD_ID, MobInfoCommon.class.getAnnotation(Mod.class).value());
		assertNotNull(new MobInfoCommon(BusBuilder.builder().build()));
	}

	@Test
	void gatesEntityAndBlockDetailsByMode() {
		loaded("tensura");
		// Mode 1 with nonzero level and distance is expected to allow entity details but not block
		// details.
		final Player entitiesOnly = viewer(1, 1, 1, 0);
		assertTrue(AnalysisGating.allowedForEntity(entitiesOnly, true));
		assertFalse(AnalysisGating.allowedForBlock(entitiesOnly, true));
	}

	@Test
	void capsTheEpReadoutAtTheViewersReach() {
		loaded("tensura");
		// With level 2 and max EP 1000 the expected cap is 2000, so a target of 2500 reads
		// "2000+".
		assertEquals("2000+", AnalysisGating.epReadout(viewer(2, 1, 0, 1000), 2500, true).getString());
	}

	@Test
	void shortensMillions() {
		// 1,234,567 is expected under the million key with two decimals, "1.23".
		assertEquals(Component.translatable("tensura.main_menu.million_index", "1.23"), AnalysisGating.shortenedNumber(1_234_567));
	}

	@Test
	void resolvesATensuraVariant() {
		loaded("tensura");
		// Id 1 is GREY_FANG in the direwolf enum and comes back title-cased, without replacing the
		// name. This needs tensura loaded.
		assertEquals(new Variant("Grey Fang", false), variantOf("tensura:direwolf", 1));
	}

	@Test
	void namesACreatureWithItsVariant() {
		assertEquals("Crimson Drake", VariantHelper.qualifiedName("Drake", new Variant("Crimson", false)));
	}

	@Test
	void tellsAVariantAlreadyNamesTheCreature() {
		// Either a prefix ("Frost" of "Frostmaw") or a whole word ("Wolf" in "Stone Wolf") is
		// expected to count as already naming the creature.
		assertTrue(VariantHelper.alreadyNamesMob("Frost", "Frostmaw"));
		assertTrue(VariantText.alreadyNamesMob("Stone Wolf", "Wolf"));
	}

	@Test
	void titleCasesARawKey() {
		// The namespace before the colon is dropped and the all-caps rest is lowered with a
		// capital first letter.
		assertEquals("Electric", VariantText.titleCase("CREEPER:ELECTRIC"));
	}

	@Test
	void readsAStringVariantTag() {
		assertEquals("red", VariantHelper.stringVariant(tag("red")));
		// An int-typed Variant reads as null through the string reader rather than as a number.
		assertNull(VariantHelper.stringVariant(tag(1)));
	}

	@Test
	void tellsWhetherAVariantSourceIsLoaded() {
		// Mysticism alone counts as a variant source, while iceandfire alone is expected not to.
		loaded("mysticism");
		assertTrue(VariantBridge.anyVariantSourceLoaded());
		loaded("iceandfire");
		assertFalse(VariantBridge.anyVariantSourceLoaded());
	}
}
