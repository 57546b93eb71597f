/*
 * Maps Drake and Sporeling variant ids to their enum constant names through VariantNames.lookup,
 * returning empty for ids outside each enum's range or that byId maps to null.
 */
package org.brivevo.mobinfocommon.variant;

import java.util.Optional;

import net.pixeldreamstudios.mobs_of_mythology.entity.variant.DrakeVariant;
import net.pixeldreamstudios.mobs_of_mythology.entity.variant.SporelingVariant;

final class MythologyAccess {
	private MythologyAccess() {
	}

	static Optional<String> drakeVariant(int id) {
		return VariantNames.lookup(DrakeVariant.values(), id, DrakeVariant::byId);
	}

	static Optional<String> sporelingVariant(int id) {
		return VariantNames.lookup(SporelingVariant.values(), id, SporelingVariant::byId);
	}
}
