/*
 * Maps an Okami variant id to its enum constant name, empty for ids outside the enum's range.
 */
package org.brivevo.mobinfocommon.variant;

import io.github.Memoires.mysticism.entity.variant.OkamiVariant;

import java.util.Optional;

final class MysticismAccess {
	private MysticismAccess() {
	}

	static Optional<String> okamiVariant(int id) {
		return VariantNames.lookup(OkamiVariant.values(), id, OkamiVariant::byId);
	}
}
