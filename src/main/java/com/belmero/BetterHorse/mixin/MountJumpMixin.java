/*
 * Hooks the start of executeRidersJump on AbstractHorse and Camel and reapplies the yaw
 * HorseMovementMixin last stored under the entity's UUID before the jump body uses it.
 */
package com.belmero.BetterHorse.mixin;

import com.belmero.BetterHorse.MountDataHolder;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({AbstractHorse.class, Camel.class})
public abstract class MountJumpMixin {

    @Inject(method = "executeRidersJump(FLnet/minecraft/world/phys/Vec3;)V", at = @At("HEAD"))
    private void fixJumpDirection(float pJumpPower, Vec3 pTravelVector, CallbackInfo ci) {
        LivingEntity entity = (LivingEntity) (Object) this;
        // Jump along the mount's own heading rather than the rider's view
        Float savedYaw = MountDataHolder.getSavedYaw(entity.m_20148_());
        // Null means there is no saved entry, as for an entity whose rider check last failed, and
        // the jump then runs on the entity's unchanged values.
        if (savedYaw != null) {
            entity.m_146922_(savedYaw);
            entity.f_20883_ = savedYaw;
            entity.f_20885_ = savedYaw;
        }
    }
}
