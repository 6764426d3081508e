// Stand-in for Minecraft's AbstractHorse.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class AbstractHorse extends LivingEntity {
    public void tick(float jumpPower) {
        Vec3 input = new Vec3(0, 0, 0);
        if (m_146895_() instanceof Player rider) {
            input = new Vec3(rider.f_20900_ * 0.5, 0, rider.f_20902_ > 0 ? rider.f_20902_ : rider.f_20902_ * 0.25);
            m_146922_(rider.m_146908_());
            f_19859_ = f_20883_ = f_20885_ = rider.m_146908_();
            if (jumpPower > 0) executeRidersJump(jumpPower, input);
        }
        travel(input);
    }

    /**
     * Only the forward push is modelled, and only with forward input; Minecraft's horse jump also
     * lifts the horse.
     */
    public void executeRidersJump(float power, Vec3 input) {
        if (input.f_82481_ > 0) leap(power);
    }

    protected void leap(float power) {
        double yaw = Math.toRadians(m_146908_());
        x -= Math.sin(yaw) * 0.4 * power;
        z += Math.cos(yaw) * 0.4 * power;
    }
}
