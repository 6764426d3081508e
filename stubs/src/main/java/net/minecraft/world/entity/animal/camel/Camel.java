// Stand-in for Minecraft's Camel.
package net.minecraft.world.entity.animal.camel;

import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.phys.Vec3;

public class Camel extends AbstractHorse {
    /**
     * Minecraft's camel also starts a dash here.
     */
    public void executeRidersJump(float power, Vec3 input) { leap(power); }
}
