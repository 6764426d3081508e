/*
 * Gives a ridden living entity a heading of its own, separate from the rider's view, through two
 * hooks at the start of travel. Both act only when m_146895_ is a Player and the entity is not
 * ItemSteerable. One reshapes the travel vector; the other turns and applies independentMountYaw
 * and shares it through MountDataHolder.
 */
package com.belmero.BetterHorse.mixin;

import com.belmero.BetterHorse.BetterHorseConfig;
import com.belmero.BetterHorse.MountDataHolder;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.ItemSteerable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class HorseMovementMixin {

    /**
     * Kept per entity across travel calls and reset from the entity's own yaw whenever the rider
     * check fails, so each ride starts from where the entity faces.
     */
    @Unique private float independentMountYaw;

    @ModifyVariable(method = "travel(Lnet/minecraft/world/phys/Vec3;)V", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private Vec3 modifyTravelVector(Vec3 pTravelVector) {
        LivingEntity entity = (LivingEntity) (Object) this;
        if (entity.m_20160_() && entity.m_146895_() instanceof Player pPlayer && !(entity instanceof ItemSteerable)) {
            float forward = pPlayer.f_20902_;
            float strafe = pPlayer.f_20900_;

            // Sideways input without forward input turns instead of strafing
            if (strafe != 0 && forward <= 0 && !BetterHorseConfig.STRAFE_BY_DEFAULT.get()) {
                // Zeroing the first component removes sideways motion, so the input only turns the
                // mount in onTravel.
                pTravelVector = new Vec3(0, pTravelVector.f_82480_, pTravelVector.f_82481_);
            }

            // Walking pace unless the rider is sprinting
            if (!pPlayer.m_20142_()) {
                // Example: (1.0, 0, 1.0) becomes (0.33, 0, 0.33), while the middle component is
                // left untouched.
                pTravelVector = new Vec3(pTravelVector.f_82479_ * 0.33, pTravelVector.f_82480_, pTravelVector.f_82481_ * 0.33);
            }
        }
        return pTravelVector;
    }

    @Inject(method = "travel(Lnet/minecraft/world/phys/Vec3;)V", at = @At("HEAD"))
    private void onTravel(Vec3 pTravelVector, CallbackInfo ci) {
        LivingEntity entity = (LivingEntity) (Object) this;
        if (entity.m_20160_() && entity.m_146895_() instanceof Player pPlayer && !(entity instanceof ItemSteerable)) {
            float forward = pPlayer.f_20902_;
            float strafe = pPlayer.f_20900_;

            if (strafe != 0) {
                if (forward > 0) {
                    float movingTurnSpeed = BetterHorseConfig.MOVING_TURN_SPEED.get().floatValue();
                    // Subtracting means a strafe of 1 at the default 4.0 lowers the heading by 4
                    // each call, and a negative strafe raises it.
                    independentMountYaw -= strafe * movingTurnSpeed;
                } else if (forward <= 0 && !BetterHorseConfig.STRAFE_BY_DEFAULT.get()) {
                    float inPlaceTurnSpeed = BetterHorseConfig.IN_PLACE_TURN_SPEED.get().floatValue();
                    independentMountYaw -= strafe * inPlaceTurnSpeed;
                }
            }

            entity.m_146922_(independentMountYaw);
            entity.f_19859_ = independentMountYaw;
            entity.f_20883_ = independentMountYaw;
            entity.f_20885_ = independentMountYaw;

            // Written on every ridden call so MountJumpMixin sees the latest heading; the else
            // branch removes it, which makes that lookup return null.
            MountDataHolder.setSavedYaw(entity.m_20148_(), independentMountYaw);

            // Keep the rider's view within 90 degrees of the mount's heading
            float yawDiff = Mth.m_14177_(pPlayer.m_146908_() - independentMountYaw);
            // If m_14177_ yields 130 with a heading of 10, the view is set to 100; results from
            // -90 to 90 leave the view alone.
            if (yawDiff > 90) {
                pPlayer.m_146922_(independentMountYaw + 90);
                pPlayer.f_19859_ = pPlayer.m_146908_();
            } else if (yawDiff < -90) {
                pPlayer.m_146922_(independentMountYaw - 90);
                pPlayer.f_19859_ = pPlayer.m_146908_();
            }
        } else {
            independentMountYaw = entity.m_146908_();
            MountDataHolder.removeSavedYaw(entity.m_20148_());
        }
    }
}
