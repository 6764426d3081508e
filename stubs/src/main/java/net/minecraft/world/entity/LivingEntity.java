// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    public float f_20902_, f_20900_, f_20883_, f_20885_;

    /**
     * Input moves the entity directly here, without speed, friction or collisions.
     */
    public void travel(Vec3 input) {
        double yaw = Math.toRadians(m_146908_());
        x += input.f_82479_ * Math.cos(yaw) - input.f_82481_ * Math.sin(yaw);
        z += input.f_82481_ * Math.cos(yaw) + input.f_82479_ * Math.sin(yaw);
    }
}
