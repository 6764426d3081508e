// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
    public static float m_14177_(float degrees) { return (degrees % 360 + 540) % 360 - 180; }
}
