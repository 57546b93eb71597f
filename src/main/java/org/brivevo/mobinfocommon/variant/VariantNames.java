/*
 * Bounds-checks the id against the enum table before byId runs, then returns the constant's name,
 * or empty when the id is out of range or byId gives null.
 */
package org.brivevo.mobinfocommon.variant;

import java.util.Optional;
import java.util.function.IntFunction;

final class VariantNames {
	private VariantNames() {
	}

	static <T extends Enum<T>> Optional<String> lookup(T[] table, int id, IntFunction<T> byId) {
		if (id < 0 || id >= table.length) {
			return Optional.empty();
		}
		final T value = byId.apply(id);
		return value == null ? Optional.empty() : Optional.of(value.name());
	}
}
