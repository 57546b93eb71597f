/*
 * Stand-in for Minecraft's chat Component, which the game supplies. No language file is loaded
 * here, so a translatable component reads as its fallback, else as its key.
 */
package net.minecraft.network.chat;

public interface Component {
	/** The component's own text followed by the text of what was appended to it. */
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(text, null, null);
	}

	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(null, key, null, args);
	}

	static MutableComponent translatableWithFallback(String key, String fallback) {
		return new MutableComponent(null, key, fallback);
	}
}
