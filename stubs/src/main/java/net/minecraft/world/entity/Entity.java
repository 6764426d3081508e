// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private float yRot;
    private boolean sprinting;
    public float f_19859_;
    public double x, z;
    /**
     * One passenger at most here; Minecraft's Entity keeps a list of passengers.
     */
    public Entity passenger, vehicle;

    public boolean m_20160_() { return passenger != null; }
    public Entity m_146895_() { return passenger; }
    public Entity m_20202_() { return vehicle; }
    public boolean m_20142_() { return sprinting; }
    public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public UUID m_20148_() { return uuid; }
}
