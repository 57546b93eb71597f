/*
 * Turns an entity's type id and saved tag into a Variant that names its colour or form, and
 * combines that with the creature's display name. variantOf picks a reader by the full type id.
 * Iceandfire types read a string or int straight from the tag. Tensura, mobs_of_mythology and
 * mysticism types read an int and resolve it through VariantBridge, so they resolve to nothing
 * when their mod is absent or the lookup fails. Any type not listed falls back to reading a string
 * tag. Null from any reader means no variant, and qualifiedName then returns the base name
 * unchanged.
 */
package org.brivevo.mobinfocommon.variant;

import java.util.Optional;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModList;

public final class VariantHelper {
	/**
	 * Tag key read by every reader below; its tag type decides which readers accept it.
	 */
	private static final String VARIANT_KEY = "Variant";
	/**
	 * Enum name that intVariant treats as no variant.
	 */
	private static final String DEFAULT_VARIANT = "DEFAULT";

	/**
	 * Indexed by the drake's int variant, so id 4 gives "Slate Green"; ids outside 0–6 fall back
	 * to the Drake enum lookup.
	 */
	private static final String[] DRAKE_NAMES = {"Fiery", "Plum", "Crimson", "Violet", "Slate Green", "Teal", "Black"};

	private VariantHelper() {
	}

	/** A resolved variant tag: {@code text} is the tag as it should be written; {@code replacesRace} marks a complete name that should replace the creature's name rather than prefix it. */
	public record Variant(String text, boolean replacesRace) {}

	public static Variant variantOf(ResourceLocation typeId, CompoundTag data) {
		// Without an explicit gate, Tensura lookups run whenever the tensura mod is loaded.
		return variantOf(typeId, data, () -> ModList.get().isLoaded("tensura"));
	}

	/** Resolves the variant with Tensura lookups allowed only when {@code tensuraAllowed} says so. */
	public static Variant variantOf(ResourceLocation typeId, CompoundTag data, BooleanSupplier tensuraAllowed) {
		// The key is checked here with any tag type; stringVariant and the int readers then check
		// the tag type themselves.
		if (typeId == null || data == null || !data.contains(VARIANT_KEY)) {
			return null;
		}
		return switch (typeId.toString()) {
			case "iceandfire:fire_dragon", "iceandfire:ice_dragon", "iceandfire:lightning_dragon" -> localized(data, "dragon.");
			case "iceandfire:sea_serpent" -> localized(data, "sea_serpent.");
			case "iceandfire:hippogryph" -> hippogryph(data);
			case "iceandfire:troll" -> plainName(data);
			case "iceandfire:deathworm" -> deathWorm(data);

			case "tensura:direwolf" -> intVariant(data, id -> VariantBridge.direwolf(id, tensuraAllowed));
			case "tensura:slime" -> intVariant(data, id -> VariantBridge.slime(id, tensuraAllowed));
			case "tensura:basilisk" -> intVariant(data, id -> VariantBridge.basilisk(id, tensuraAllowed));
			case "tensura:bone_golem" -> intVariant(data, id -> VariantBridge.boneGolem(id, tensuraAllowed));
			case "tensura:cattledeer" -> intVariant(data, id -> VariantBridge.cattledeer(id, tensuraAllowed));
			case "tensura:horned_rabbit" -> intVariant(data, id -> VariantBridge.hornedRabbit(id, tensuraAllowed));
			case "tensura:hound_dog" -> intVariant(data, id -> VariantBridge.houndDog(id, tensuraAllowed));
			case "tensura:hover_lizard" -> intVariant(data, id -> VariantBridge.hoverLizard(id, tensuraAllowed));
			case "tensura:landfish" -> intVariant(data, id -> VariantBridge.landfish(id, tensuraAllowed));
			case "tensura:leech_lizard" -> intVariant(data, id -> VariantBridge.leechLizard(id, tensuraAllowed));
			case "tensura:lizardman" -> intVariant(data, id -> VariantBridge.lizardman(id, tensuraAllowed));
			case "tensura:one_eyed_owl" -> intVariant(data, id -> VariantBridge.oneEyedOwl(id, tensuraAllowed));
			case "tensura:orc" -> intVariant(data, id -> VariantBridge.orc(id, tensuraAllowed));
			case "tensura:dragon_peacock" -> intVariant(data, id -> VariantBridge.dragonPeacock(id, tensuraAllowed));
			case "tensura:phantaspore" -> intVariant(data, id -> VariantBridge.phantaspore(id, tensuraAllowed));
			case "tensura:skeleton" -> intVariant(data, id -> VariantBridge.skeleton(id, tensuraAllowed));
			case "tensura:zombie" -> intVariant(data, id -> VariantBridge.zombie(id, tensuraAllowed));

			case "mobs_of_mythology:drake" -> drake(data);
			// Sporeling and okami need no Tensura gate, so the bridge methods are passed directly.
			case "mobs_of_mythology:sporeling" -> intVariant(data, VariantBridge::sporeling);

			case "mysticism:okami" -> intVariant(data, VariantBridge::okami);

			default -> plainName(data);
		};
	}

	/** True when a chosen variant name already names the creature, so appending the species would repeat it. */
	public static boolean alreadyNamesMob(String variantText, String raceText) {
		return VariantText.alreadyNamesMob(variantText, raceText);
	}

	/**
	 * Example: variant "Crimson" and base "Drake" give "Crimson Drake", while a hippogryph variant
	 * replaces the base and is returned alone; a variant the base already names, such as "Frost" in
	 * "Frostmaw", is dropped and the base returned alone.
	 */
	public static String qualifiedName(String baseName, Variant variant) {
		if (variant == null || variant.text() == null) {
			return baseName;
		}
		if (baseName == null) {
			return variant.text();
		}
		return variant.replacesRace() ? variant.text() : alreadyNamesMob(variant.text(), baseName) ? baseName : variant.text() + " " + baseName;
	}

	public static Component qualifiedName(Component baseName, Variant variant) {
		if (variant == null || variant.text() == null) {
			return baseName;
		}
		if (baseName == null) {
			return Component.literal(variant.text());
		}
		// The base component is appended as it is rather than flattened, so its own content and
		// style stay on the appended part.
		return variant.replacesRace() ? Component.literal(variant.text()) : alreadyNamesMob(variant.text(), baseName.getString())
				? baseName : Component.literal(variant.text() + " ").append(baseName);
	}

	private static Variant localized(CompoundTag data, String keyPrefix) {
		final String raw = stringVariant(data);
		final String title = VariantText.titleCase(raw);
		if (title == null) {
			return null;
		}
		// Looks up keyPrefix + raw, e.g. "dragon." followed by the stored string, falls back to
		// the title-cased string when no translation exists, and resolves the result to plain
		// text.
		return new Variant(Component.translatableWithFallback(keyPrefix + raw, title).getString(), false);
	}

	private static Variant hippogryph(CompoundTag data) {
		final String raw = stringVariant(data);
		final String title = VariantText.titleCase(raw);
		if (title == null) {
			return null;
		}
		// This variant replaces the creature's name, so the fallback already ends in "Hippogryph".
		final String text = Component.translatableWithFallback("entity.iceandfire.hippogryph." + raw, title + " Hippogryph").getString();
		return new Variant(text, true);
	}

	private static Variant plainName(CompoundTag data) {
		final String title = VariantText.titleCase(stringVariant(data));
		return title == null ? null : new Variant(title, false);
	}

	private static Variant deathWorm(CompoundTag data) {
		if (!data.contains(VARIANT_KEY, Tag.TAG_INT)) {
			return null;
		}
		final String colorName;
		// 1 gives Red and 2 gives White; any other int, including 0 and negatives, gives Tan.
		switch (data.getInt(VARIANT_KEY)) {
			case 1 -> colorName = "Red";
			case 2 -> colorName = "White";
			default -> colorName = "Tan";
		}
		return new Variant(colorName, false);
	}

	private static Variant intVariant(CompoundTag data, IntFunction<Optional<String>> resolver) {
		if (data == null || !data.contains(VARIANT_KEY, Tag.TAG_INT)) {
			return null;
		}
		final String raw = resolver.apply(data.getInt(VARIANT_KEY)).orElse(null);
		// An empty lookup and the name DEFAULT both yield no variant.
		if (raw == null || DEFAULT_VARIANT.equals(raw)) {
			return null;
		}
		final String title = VariantText.titleCase(raw);
		return title == null ? null : new Variant(title, false);
	}

	private static Variant drake(CompoundTag data) {
		if (data == null || !data.contains(VARIANT_KEY, Tag.TAG_INT)) {
			return null;
		}
		final int id = data.getInt(VARIANT_KEY);
		if (id >= 0 && id < DRAKE_NAMES.length) {
			return new Variant(DRAKE_NAMES[id], false);
		}
		// Out-of-range ids still go through the Drake enum, gated on mobs_of_mythology being
		// loaded.
		return intVariant(data, VariantBridge::drake);
	}

	/**
	 * Returns null unless the key holds a string tag, so an int variant reads as null here.
	 */
	public static String stringVariant(CompoundTag data) {
		if (data == null || !data.contains(VARIANT_KEY, Tag.TAG_STRING)) {
			return null;
		}
		return data.getString(VARIANT_KEY);
	}
}
