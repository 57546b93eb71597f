/*
 * Stand-in for NeoForge's ModList, which the loader supplies: answers from the mod ids that the
 * loader's side says are loaded.
 */
package net.neoforged.fml;

import java.util.Set;

public final class ModList {
	private static final ModList INSTANCE = new ModList();

	private volatile Set<String> loaded = Set.of();

	private ModList() {
	}

	public static ModList get() {
		return INSTANCE;
	}

	/** Called by the loader's side with the ids of every loaded mod. */
	public void setLoaded(Set<String> modIds) {
		loaded = Set.copyOf(modIds);
	}

	public boolean isLoaded(String modId) {
		return loaded.contains(modId);
	}
}
