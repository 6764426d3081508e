/*
 * Builds a Cloth Config screen that edits the three values declared in BetterHorseConfig. Each
 * entry is seeded from its value's current get(), carries its own default and limits, and writes
 * back through a save consumer, so the screen and the Forge spec share state only through those
 * value objects.
 */
package com.belmero.BetterHorse;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class BetterHorseClothConfig {

    public static Screen createConfigScreen(Screen parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.m_237113_("Better Horse Settings"));

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();
        ConfigCategory general = builder.getOrCreateCategory(Component.m_237113_("General"));

        // The defaults, minimums and maximums here repeat those in BetterHorseConfig; change both
        // together or the screen and the spec will disagree.
        general.addEntry(entryBuilder.startBooleanToggle(
                        Component.m_237113_("Strafe By Default"),
                        BetterHorseConfig.STRAFE_BY_DEFAULT.get())
                .setDefaultValue(true)
                .setTooltip(Component.m_237113_("If true, pressing A/D without W makes the mount strafe. If false, it turns in place."))
                .setSaveConsumer(newValue -> BetterHorseConfig.STRAFE_BY_DEFAULT.set(newValue))
                .build());


        // Bounds the per-call heading step in HorseMovementMixin: a strafe of 1 at 4.0 turns the
        // mount by 4 on each travel call.
        general.addEntry(entryBuilder.startDoubleField(
                        Component.m_237113_("Moving Turn Speed"),
                        BetterHorseConfig.MOVING_TURN_SPEED.get())
                .setDefaultValue(4.0)
                .setMin(0.5)
                .setMax(20.0)
                .setTooltip(Component.m_237113_("Speed at which the mount turns while moving forward."))
                .setSaveConsumer(newValue -> BetterHorseConfig.MOVING_TURN_SPEED.set(newValue))
                .build());


        // Applied only when the strafe toggle is off and forward input is zero or negative;
        // otherwise in-place turning never happens.
        general.addEntry(entryBuilder.startDoubleField(
                        Component.m_237113_("In-Place Turn Speed"),
                        BetterHorseConfig.IN_PLACE_TURN_SPEED.get())
                .setDefaultValue(4.0)
                .setMin(0.5)
                .setMax(20.0)
                .setTooltip(Component.m_237113_("Speed at which the mount turns in place when strafeByDefault is false."))
                .setSaveConsumer(newValue -> BetterHorseConfig.IN_PLACE_TURN_SPEED.set(newValue))
                .build());

        return builder.build();
    }
}
