/*
 * Stand-in for Minecraft's CompoundTag, which the game supplies: named values, each kept with its
 * tag type, read back as 0 or "" when absent or of another type.
 */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public final class CompoundTag {
	private record Entry(int type, Object value) {}

	private final Map<String, Entry> entries = new HashMap<>();

	public void putInt(String key, int value) {
		entries.put(key, new Entry(Tag.TAG_INT, value));
	}

	public void putString(String key, String value) {
		entries.put(key, new Entry(Tag.TAG_STRING, value));
	}

	public boolean contains(String key) {
		return entries.containsKey(key);
	}

	public boolean contains(String key, int type) {
		final Entry entry = entries.get(key);
		return entry != null && entry.type() == type;
	}

	public int getInt(String key) {
		return contains(key, Tag.TAG_INT) ? (Integer) entries.get(key).value() : 0;
	}

	public String getString(String key) {
		return contains(key, Tag.TAG_STRING) ? (String) entries.get(key).value() : "";
	}
}
