/*
 * Declares the Forge config spec with one strafe toggle and two turn speeds, each speed limited to
 * 0.5–20.0 with a default of 4.0. The finals are assigned in the static block, and SPEC is built
 * only after all three are defined and the section is popped, so every value belongs to the built
 * spec.
 */
package com.belmero.BetterHorse;

import net.minecraftforge.common.ForgeConfigSpec;

public class BetterHorseConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue STRAFE_BY_DEFAULT;
    public static final ForgeConfigSpec.DoubleValue MOVING_TURN_SPEED;
    public static final ForgeConfigSpec.DoubleValue IN_PLACE_TURN_SPEED;

    static {
        BUILDER.push("Movement Settings");

        STRAFE_BY_DEFAULT = BUILDER
                .comment("If true, pressing A/D without W makes the mount strafe. If false, it rotates in place.")
                .define("strafeByDefault", true);

        MOVING_TURN_SPEED = BUILDER
                .comment("Turning speed while moving forward/sprinting.")
                .defineInRange("movingTurnSpeed", 4.0, 0.5, 20.0);

        IN_PLACE_TURN_SPEED = BUILDER
                .comment("Turning speed when rotating in place (when strafeByDefault is false).")
                .defineInRange("inPlaceTurnSpeed", 4.0, 0.5, 20.0);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
