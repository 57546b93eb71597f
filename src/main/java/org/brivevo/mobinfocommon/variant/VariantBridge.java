/*
 * Guards every variant lookup so that a missing mod or a failing lookup yields an empty Optional
 * instead of an error. Each method pairs a gate with the matching Access call through guarded.
 * Tensura lookups use the gate the caller passes, while mobs_of_mythology and mysticism lookups
 * check their own mod id. anyVariantSourceLoaded offers a quick check of whether any of those
 * three mods is present.
 */
package org.brivevo.mobinfocommon.variant;

import java.util.Optional;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import net.neoforged.fml.ModList;

import org.brivevo.mobinfocommon.MobInfoCommon;

public final class VariantBridge {
	private VariantBridge() {
	}

	/** True when any mod this class reads from is loaded. */
	public static boolean anyVariantSourceLoaded() {
		final ModList mods = ModList.get();
		// The iceandfire variants in VariantHelper read tag values directly and are not covered by
		// this check.
		return mods.isLoaded("tensura") || mods.isLoaded("mobs_of_mythology") || mods.isLoaded("mysticism");
	}

	// --- Tensura (each behind its gate): gated-off or failing lookups yield empty ---

	static Optional<String> direwolf(int id, BooleanSupplier tensuraAllowed) {
		// The Tensura gate comes from the caller, so a viewer-specific permission can suppress the
		// lookup even when the mod is loaded; when it returns false, TensuraAccess is never
		// touched.
		return guarded(tensuraAllowed, () -> TensuraAccess.direwolfVariant(id));
	}

	static Optional<String> slime(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.slimeColor(id));
	}

	static Optional<String> basilisk(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.basiliskVariant(id));
	}

	static Optional<String> boneGolem(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.boneGolemVariant(id));
	}

	static Optional<String> cattledeer(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.cattledeerVariant(id));
	}

	static Optional<String> hornedRabbit(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.hornedRabbitVariant(id));
	}

	static Optional<String> houndDog(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.houndDogVariant(id));
	}

	static Optional<String> hoverLizard(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.hoverLizardVariant(id));
	}

	static Optional<String> landfish(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.landfishVariant(id));
	}

	static Optional<String> leechLizard(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.leechLizardVariant(id));
	}

	static Optional<String> lizardman(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.lizardmanVariant(id));
	}

	static Optional<String> oneEyedOwl(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.oneEyedOwlVariant(id));
	}

	static Optional<String> orc(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.orcVariant(id));
	}

	static Optional<String> dragonPeacock(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.dragonPeacockVariant(id));
	}

	static Optional<String> phantaspore(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.phantasporeVariant(id));
	}

	static Optional<String> skeleton(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.skeletonVariant(id));
	}

	static Optional<String> zombie(int id, BooleanSupplier tensuraAllowed) {
		return guarded(tensuraAllowed, () -> TensuraAccess.zombieVariant(id));
	}

	// --- Mobs of Mythology ---

	static Optional<String> drake(int id) {
		// This gate is fixed to the mod's load state; unlike the Tensura methods, no
		// caller-supplied gate applies.
		return guarded(() -> ModList.get().isLoaded("mobs_of_mythology"), () -> MythologyAccess.drakeVariant(id));
	}

	static Optional<String> sporeling(int id) {
		return guarded(() -> ModList.get().isLoaded("mobs_of_mythology"), () -> MythologyAccess.sporelingVariant(id));
	}

	// --- Mysticism ---

	static Optional<String> okami(int id) {
		return guarded(() -> ModList.get().isLoaded("mysticism"), () -> MysticismAccess.okamiVariant(id));
	}

	/**
	 * The gate runs first and the work runs only when it passes, so an Access class is not run
	 * while its gate is closed. Any Throwable from the work, including linkage errors, is logged
	 * at debug level and reported as empty, so a broken lookup only hides the variant.
	 */
	private static Optional<String> guarded(BooleanSupplier modLoaded, Supplier<Optional<String>> work) {
		if (!modLoaded.getAsBoolean()) {
			return Optional.empty();
		}
		try {
			return work.get();
		} catch (Throwable t) {
			MobInfoCommon.LOGGER.debug("Variant lookup failed", t);
			return Optional.empty();
		}
	}
}
