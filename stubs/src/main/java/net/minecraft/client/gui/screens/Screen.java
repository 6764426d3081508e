// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

public interface Screen {
    void init();

    void input(String line);
}
