// Stand-in for Cloth Config's ConfigBuilder: a text screen.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder {
    private final List<FieldBuilder<?>> entries = new ArrayList<>();
    private Screen parent;
    private Component title;

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(Screen parent) { this.parent = parent; return this; }
    public ConfigBuilder setTitle(Component title) { this.title = title; return this; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    /**
     * The category name is ignored here: every category adds to the single entries list that build
     * shows, whereas Cloth Config keeps one category per name.
     */
    public ConfigCategory getOrCreateCategory(Component name) { return entries::add; }

    public Screen build() {
        return new Screen() {
            public void init() {
                System.out.println(title.getString());
                for (int i = 0; i < entries.size(); i++) System.out.println(i + 1 + ". " + entries.get(i));
            }

            public void input(String line) {
                if (line.equals("save")) entries.forEach(FieldBuilder::save);
                if (line.matches("save|esc")) {
                    Minecraft.m_91087_().setScreen(parent);
                    return;
                }
                String[] edit = line.split("=", 2);
                try {
                    entries.get(Integer.parseInt(edit[0]) - 1).edit(edit[1]);
                } catch (RuntimeException e) {
                    System.out.println("error: " + e.getMessage());
                }
            }
        };
    }
}
