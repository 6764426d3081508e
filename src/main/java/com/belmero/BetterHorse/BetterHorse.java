/*
 * Registers BetterHorseConfig.SPEC as a client config and adds a factory that builds the config
 * screen from the parent screen, ignoring the Minecraft argument, when the mod is constructed.
 */
package com.belmero.BetterHorse;

import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("betterhorse")
public class BetterHorse {
    public BetterHorse() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, BetterHorseConfig.SPEC);
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenFactory.class,
                () -> new ConfigScreenFactory((minecraft, parent) -> BetterHorseClothConfig.createConfigScreen(parent)));
    }
}
