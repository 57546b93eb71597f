/*
 * Maps the integer variant ids of Tensura creatures to the names of their enum constants, with one
 * method per creature. Each method delegates to VariantNames.lookup, passing that enum's values
 * and byId. An id outside the enum's range, or one that byId maps to null, gives an empty result.
 * The returned text is the raw constant name, which VariantHelper passes through
 * VariantText.titleCase after dropping DEFAULT. The class refers to Tensura types directly, and
 * VariantBridge wraps each call in a gate and a catch.
 */
package org.brivevo.mobinfocommon.variant;

import io.github.manasmods.tensura.entity.variant.BasiliskVariant;
import io.github.manasmods.tensura.entity.variant.BoneGolemVariant;
import io.github.manasmods.tensura.entity.variant.CattledeerVariant;
import io.github.manasmods.tensura.entity.variant.DirewolfVariant;
import io.github.manasmods.tensura.entity.variant.HornedRabbitVariant;
import io.github.manasmods.tensura.entity.variant.HoundDogVariant;
import io.github.manasmods.tensura.entity.variant.HoverLizardVariant;
import io.github.manasmods.tensura.entity.variant.LandfishVariant;
import io.github.manasmods.tensura.entity.variant.LeechLizardVariant;
import io.github.manasmods.tensura.entity.variant.LizardmanVariant;
import io.github.manasmods.tensura.entity.variant.OneEyedOwlVariant;
import io.github.manasmods.tensura.entity.variant.OrcVariant;
import io.github.manasmods.tensura.entity.variant.PeacockVariant;
import io.github.manasmods.tensura.entity.variant.PhantasporeVariant;
import io.github.manasmods.tensura.entity.variant.SkeletonVariant;
import io.github.manasmods.tensura.entity.variant.SlimeColor;
import io.github.manasmods.tensura.entity.variant.ZombieVariant;

import java.util.Optional;

final class TensuraAccess {
	private TensuraAccess() {
	}

	/**
	 * Example: an id equal to or above DirewolfVariant.values().length returns empty before byId
	 * is called.
	 */
	static Optional<String> direwolfVariant(int id) {
		return VariantNames.lookup(DirewolfVariant.values(), id, DirewolfVariant::byId);
	}

	/**
	 * Slime colours go through the same lookup, so the SlimeColor constant name is returned as the
	 * slime's variant.
	 */
	static Optional<String> slimeColor(int id) {
		return VariantNames.lookup(SlimeColor.values(), id, SlimeColor::byId);
	}

	static Optional<String> basiliskVariant(int id) {
		return VariantNames.lookup(BasiliskVariant.values(), id, BasiliskVariant::byId);
	}

	/**
	 * values() builds a fresh array on each call, and lookup uses it only for its length.
	 */
	static Optional<String> boneGolemVariant(int id) {
		return VariantNames.lookup(BoneGolemVariant.values(), id, BoneGolemVariant::byId);
	}

	static Optional<String> cattledeerVariant(int id) {
		return VariantNames.lookup(CattledeerVariant.values(), id, CattledeerVariant::byId);
	}

	static Optional<String> hornedRabbitVariant(int id) {
		return VariantNames.lookup(HornedRabbitVariant.values(), id, HornedRabbitVariant::byId);
	}

	static Optional<String> houndDogVariant(int id) {
		return VariantNames.lookup(HoundDogVariant.values(), id, HoundDogVariant::byId);
	}

	static Optional<String> hoverLizardVariant(int id) {
		return VariantNames.lookup(HoverLizardVariant.values(), id, HoverLizardVariant::byId);
	}

	static Optional<String> landfishVariant(int id) {
		return VariantNames.lookup(LandfishVariant.values(), id, LandfishVariant::byId);
	}

	static Optional<String> leechLizardVariant(int id) {
		return VariantNames.lookup(LeechLizardVariant.values(), id, LeechLizardVariant::byId);
	}

	static Optional<String> lizardmanVariant(int id) {
		return VariantNames.lookup(LizardmanVariant.values(), id, LizardmanVariant::byId);
	}

	static Optional<String> oneEyedOwlVariant(int id) {
		return VariantNames.lookup(OneEyedOwlVariant.values(), id, OneEyedOwlVariant::byId);
	}

	static Optional<String> orcVariant(int id) {
		return VariantNames.lookup(OrcVariant.values(), id, OrcVariant::byId);
	}

	/**
	 * Reads PeacockVariant; VariantHelper routes tensura:dragon_peacock here through
	 * VariantBridge.dragonPeacock.
	 */
	static Optional<String> dragonPeacockVariant(int id) {
		return VariantNames.lookup(PeacockVariant.values(), id, PeacockVariant::byId);
	}

	static Optional<String> phantasporeVariant(int id) {
		return VariantNames.lookup(PhantasporeVariant.values(), id, PhantasporeVariant::byId);
	}

	static Optional<String> skeletonVariant(int id) {
		return VariantNames.lookup(SkeletonVariant.values(), id, SkeletonVariant::byId);
	}

	/**
	 * Negative ids return empty here, as in every other method of this class.
	 */
	static Optional<String> zombieVariant(int id) {
		return VariantNames.lookup(ZombieVariant.values(), id, ZombieVariant::byId);
	}
}
