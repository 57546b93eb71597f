/*
 * Tests of the rules, branches and error paths the jobs rest on, grouped by part: analysis gating,
 * EP readouts, variant readers, and the naming rules.
 */
package org.brivevo.mobinfocommon;

import static org.brivevo.mobinfocommon.JobsTest.loaded;
import static org.brivevo.mobinfocommon.JobsTest.tag;
import static org.brivevo.mobinfocommon.JobsTest.variantOf;
import static org.brivevo.mobinfocommon.JobsTest.viewer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.brivevo.mobinfocommon.analysis.AnalysisGating;
import org.brivevo.mobinfocommon.variant.VariantHelper;
import org.brivevo.mobinfocommon.variant.VariantHelper.Variant;
import org.brivevo.mobinfocommon.variant.VariantText;
import org.junit.jupiter.api.Test;

/**
 * Checks the edge cases under each job, grouped as gating, EP, variants and names. The helpers
 * come from JobsTest, and most tests reset the shared ModList before calling. The gating tests pin
 * the fallback of showing everything when the viewer can't be checked, against hiding when the
 * viewer's data are readable but say no. The variant tests pin, per source mod, which tag type is
 * read (string or int), which ids resolve, and when a loaded mod or gate is needed. The naming
 * tests pin exact outputs for title-casing and name joining, including null and boundary inputs.
 */
class RulesTest {
	// --- Gating ---

	@Test
	void showsEverythingWhenNothingCanBeChecked() {
		// This viewer has level 0, distance 0, no mode and max EP 1, and it is built before the
		// mod list is set. Passing false for the last argument is expected to show entity details
		// and the exact EP anyway. A null viewer is expected to see block details.
		final Player blind = viewer(0, 0, null, 1);
		loaded("tensura");
		assertTrue(AnalysisGating.allowedForEntity(blind, false));
		assertTrue(AnalysisGating.allowedForBlock(null, true));
		assertEquals("2500", AnalysisGating.epReadout(blind, 2500, false).getString());
		// A Player with no attributes makes getAttributeValue throw IllegalArgumentException. The
		// expectations show that this exception does not reach the caller and that everything
		// stays shown.
		final Player unreadable = new Player();
		assertTrue(AnalysisGating.allowedForEntity(unreadable, true));
		assertEquals("2500", AnalysisGating.epReadout(unreadable, 2500, true).getString());
		// With no mods loaded, even the level-0 viewer is expected to see block details and the
		// exact EP.
		loaded();
		assertTrue(AnalysisGating.allowedForBlock(blind, true));
		assertEquals("2500", AnalysisGating.epReadout(blind, 2500, true).getString());
	}

	@Test
	void hidesAtLevelOrDistanceZero() {
		loaded("tensura");
		// Level 0 with distance 5 hides entity details, and level 5 with distance 0 hides block
		// details.
		assertFalse(AnalysisGating.allowedForEntity(viewer(0, 5, 0, 0), true));
		assertFalse(AnalysisGating.allowedForBlock(viewer(5, 0, 0, 0), true));
	}

	@Test
	void modesCoverTheirScopes() {
		loaded("tensura");
		// Mode 0 covers both scopes and mode 2 covers only blocks. Readable attributes with no
		// tensura data hide both, unlike the unreadable Player above, which sees everything.
		final Player both = viewer(1, 1, 0, 0);
		assertTrue(AnalysisGating.allowedForEntity(both, true));
		assertTrue(AnalysisGating.allowedForBlock(both, true));
		final Player blocksOnly = viewer(1, 1, 2, 0);
		assertFalse(AnalysisGating.allowedForEntity(blocksOnly, true));
		assertTrue(AnalysisGating.allowedForBlock(blocksOnly, true));
		final Player noData = viewer(1, 1, null, 0);
		assertFalse(AnalysisGating.allowedForEntity(noData, true));
		assertFalse(AnalysisGating.allowedForBlock(noData, true));
	}

	// --- EP ---

	@Test
	void showsExactEpWithinReach() {
		loaded("tensura");
		// A target equal to the cap, 2000 for level 2 and max EP 1000, is shown exactly with no
		// "+".
		assertEquals("2000", AnalysisGating.epReadout(viewer(2, 1, 0, 1000), 2000, true).getString());
	}

	@Test
	void shortensBelowAMillionAndBillions() {
		// Just under a million the value is shown as a whole literal, so 999,999.4 gives "999999".
		// An exact million gives "1" with no trailing zeros, and 2,500,000,000 goes to the billion
		// key as "2.5".
		assertEquals(Component.literal("999999"), AnalysisGating.shortenedNumber(999_999.4));
		assertEquals(Component.translatable("tensura.main_menu.million_index", "1"), AnalysisGating.shortenedNumber(1_000_000));
		assertEquals(Component.translatable("tensura.main_menu.billion_index", "2.5"), AnalysisGating.shortenedNumber(2_500_000_000.0));
	}

	// --- Variants ---

	@Test
	void readsIceAndFireVariants() {
		// Ice and Fire variants are read from string tags. Underscores become spaces, all-caps
		// text is lowered ("FOREST" gives "Forest"), and the hippogryph's text replaces the name.
		// An int tag gives null.
		assertEquals(new Variant("Red", false), variantOf("iceandfire:fire_dragon", "red"));
		assertEquals(new Variant("Deep Blue", false), variantOf("iceandfire:sea_serpent", "deep_blue"));
		assertEquals(new Variant("Black Hippogryph", true), variantOf("iceandfire:hippogryph", "black"));
		assertEquals(new Variant("Forest", false), variantOf("iceandfire:troll", "FOREST"));
		assertNull(variantOf("iceandfire:ice_dragon", 1));
	}

	@Test
	void readsDeathwormColours() {
		// Deathworms are the reverse case: an int tag maps 0, 1 and 2 to Tan, Red and White, and a
		// string tag gives null.
		assertEquals(new Variant("Red", false), variantOf("iceandfire:deathworm", 1));
		assertEquals(new Variant("White", false), variantOf("iceandfire:deathworm", 2));
		assertEquals(new Variant("Tan", false), variantOf("iceandfire:deathworm", 0));
		assertNull(variantOf("iceandfire:deathworm", "red"));
	}

	@Test
	void readsDrakesFromTheTableThenTheEnum() {
		// With nothing loaded, drake id 4 resolves but 7 does not. Once mobs_of_mythology is
		// loaded, 7 resolves through the DrakeVariant enum's eighth constant, ASHEN_GOLD.
		// Sporeling id 1 is RED_CAP, which becomes "Red Cap".
		loaded();
		assertEquals(new Variant("Slate Green", false), variantOf("mobs_of_mythology:drake", 4));
		assertNull(variantOf("mobs_of_mythology:drake", 7));
		loaded("mobs_of_mythology");
		assertEquals(new Variant("Ashen Gold", false), variantOf("mobs_of_mythology:drake", 7));
		assertEquals(new Variant("Red Cap", false), variantOf("mobs_of_mythology:sporeling", 1));
	}

	@Test
	void readsTensuraVariantsOnlyBehindTheGate() {
		loaded("tensura");
		// A gate supplier returning false gives null even with tensura loaded. DEFAULT (id 0), an
		// out-of-range id (3) and an unloaded tensura also give null.
		assertNull(VariantHelper.variantOf(ResourceLocation.parse("tensura:direwolf"), tag(1), () -> false));
		assertNull(variantOf("tensura:direwolf", 0));
		assertNull(variantOf("tensura:direwolf", 3));
		loaded();
		assertNull(variantOf("tensura:direwolf", 1));
	}

	@Test
	void readsOkamiAndUnlistedTypes() {
		loaded("mysticism");
		// Okami id 1 is SUN. A type with no listed reader falls back to its string tag
		// title-cased, and gives null for an int tag or a missing Variant.
		assertEquals(new Variant("Sun", false), variantOf("mysticism:okami", 1));
		assertEquals(new Variant("Tabby", false), variantOf("minecraft:cat", "tabby"));
		assertNull(variantOf("minecraft:cat", 1));
		assertNull(VariantHelper.variantOf(ResourceLocation.parse("minecraft:cat"), new CompoundTag()));
	}

	// --- Names ---

	@Test
	void qualifiesStringNames() {
		// Four cases are covered. A replacing variant gives its text alone, and a variant the name
		// already contains leaves the name as it is. A null variant keeps the base name, and a
		// null base yields the variant text.
		assertEquals("Black Hippogryph", VariantHelper.qualifiedName("Hippogryph", new Variant("Black Hippogryph", true)));
		assertEquals("Frostmaw", VariantHelper.qualifiedName("Frostmaw", new Variant("Frost", false)));
		assertEquals("Drake", VariantHelper.qualifiedName("Drake", null));
		assertEquals("Teal", VariantHelper.qualifiedName((String) null, new Variant("Teal", false)));
	}

	@Test
	void qualifiesComponentNames() {
		// For components, the base is appended after a literal "Crimson " prefix, and a replacing
		// variant becomes a new literal. When nothing changes, the same instance is returned, so
		// assertSame holds.
		final Component drake = Component.literal("Drake");
		assertEquals(Component.literal("Crimson ").append(drake), VariantHelper.qualifiedName(drake, new Variant("Crimson", false)));
		assertEquals(Component.literal("Black Hippogryph"),
				VariantHelper.qualifiedName(Component.literal("Hippogryph"), new Variant("Black Hippogryph", true)));
		final Component frostmaw = Component.literal("Frostmaw");
		assertSame(frostmaw, VariantHelper.qualifiedName(frostmaw, new Variant("Frost", false)));
		assertSame(drake, VariantHelper.qualifiedName(drake, null));
	}

	@Test
	void titleCaseRejectsUnusableText() {
		// Each of these is rejected: null, blank after the namespace, slashes, and digits only. On
		// length, 48 characters after "ns:" are accepted, while 49 characters with no namespace
		// are rejected.
		assertNull(VariantText.titleCase(null));
		assertNull(VariantText.titleCase(" ns: "));
		assertNull(VariantText.titleCase("a".repeat(49)));
		assertNull(VariantText.titleCase("red/blue"));
		assertNull(VariantText.titleCase("42"));
		assertEquals("A" + "a".repeat(47), VariantText.titleCase("ns:" + "A".repeat(48)));
	}

	@Test
	void titleCaseSplitsAndCapitalises() {
		// Only the first namespace is dropped, so "a:b:c" keeps "b:c" as one word. A leading
		// underscore is dropped and a hyphen splits words. All-caps words are lowered ("TNT" gives
		// "Tnt"), while mixed case keeps its inner capitals ("mcAnu" gives "McAnu").
		assertEquals("B:c", VariantText.titleCase("a:b:c"));
		assertEquals("Red", VariantText.titleCase("_red"));
		assertEquals("Tnt Block", VariantText.titleCase("TNT-block"));
		assertEquals("McAnu Golden Apple", VariantText.titleCase("mcAnu golden_apple"));
	}

	@Test
	void namingRulesNeedARealRelation() {
		// "Wolf" matches the end of "Stonewolf" and "RED" matches "Red Dragon" regardless of case.
		// "Maw" inside "Frostmaw", an unrelated pair, and either argument null are all expected
		// false.
		assertTrue(VariantText.alreadyNamesMob("Wolf", "Stonewolf"));
		assertFalse(VariantText.alreadyNamesMob("Maw", "Frostmaw"));
		assertFalse(VariantText.alreadyNamesMob("Albino", "Horse"));
		assertTrue(VariantText.alreadyNamesMob("RED", "Red Dragon"));
		assertFalse(VariantText.alreadyNamesMob(null, "Horse"));
		assertFalse(VariantText.alreadyNamesMob("Red", null));
	}
}
