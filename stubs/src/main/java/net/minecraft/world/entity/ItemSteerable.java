// Stand-in for Minecraft's ItemSteerable.
package net.minecraft.world.entity;

public interface ItemSteerable {}
