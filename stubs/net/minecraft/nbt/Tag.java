/*
 * Stand-in for Minecraft's NBT Tag, which the game supplies: the tag type ids that the mod reads.
 */
package net.minecraft.nbt;

public interface Tag {
	int TAG_INT = 3;
	int TAG_STRING = 8;
}
