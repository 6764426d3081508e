/*
 * After the local player's aiStep finishes, calls m_6858_(true) when the m_20202_ entity is an
 * AbstractHorse or Camel, the m_90857_ check on option f_92091_ passes, and f_20902_ (the value
 * HorseMovementMixin reads as forward) is positive. Running at TAIL means nothing later in aiStep
 * overrides it.
 */
package com.belmero.BetterHorse.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.horse.AbstractHorse;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LocalPlayer.class)
public class LocalPlayerSprintMixin {
    @Inject(method = "aiStep()V", at = @At("TAIL"))
    private void forceSprintOnMount(CallbackInfo ci) {
        LocalPlayer player = (LocalPlayer) (Object) this;
        if ((player.m_20202_() instanceof AbstractHorse || player.m_20202_() instanceof Camel) && Minecraft.m_91087_().f_91066_.f_92091_.m_90857_()) {
            if (player.f_20902_ > 0) {
                player.m_6858_(true);
            }
        }
    }
}
