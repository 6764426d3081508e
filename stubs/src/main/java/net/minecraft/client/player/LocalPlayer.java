// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import java.util.List;

import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public List<String> keys;

    /**
     * Input comes from the keys list here, not keyboard state.
     */
    public void aiStep() {
        f_20902_ = (keys.contains("w") ? 1 : 0) - (keys.contains("s") ? 1 : 0);
        f_20900_ = (keys.contains("a") ? 1 : 0) - (keys.contains("d") ? 1 : 0);
        if (f_20902_ <= 0) m_6858_(false);
    }
}
