/*
 * Stand-in for Minecraft's MutableComponent, which the game supplies: a literal text or a
 * translation key with its fallback and args, followed by the components appended to it. Two
 * components are equal when their content, args and appended parts are.
 */
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final String fallback;
	private final List<Object> args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key, String fallback, Object... args) {
		this.text = text;
		this.key = key;
		this.fallback = fallback;
		this.args = List.of(args);
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String getString() {
		final StringBuilder out = new StringBuilder(text != null ? text : fallback != null ? fallback : key);
		for (Component sibling : siblings) {
			out.append(sibling.getString());
		}
		return out.toString();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof MutableComponent component && Objects.equals(text, component.text)
				&& Objects.equals(key, component.key) && Objects.equals(fallback, component.fallback)
				&& args.equals(component.args) && siblings.equals(component.siblings);
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, key, fallback, args, siblings);
	}

	@Override
	public String toString() {
		return getString();
	}
}
