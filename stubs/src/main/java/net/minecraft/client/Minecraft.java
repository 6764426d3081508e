// Stand-in for Minecraft's client: a text game.
package net.minecraft.client;

import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.fml.ModLoadingContext;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options f_91066_ = new Options();
    private final LocalPlayer player = new LocalPlayer();
    private AbstractHorse mount = ride(new AbstractHorse());
    private Screen screen;

    public static Minecraft m_91087_() { return INSTANCE; }

    public static void main(String[] args) {
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) INSTANCE.handle(in.nextLine().trim());
    }

    /**
     * Each input line is one step here, where Minecraft ticks twenty times a second: an open
     * screen takes the whole line, otherwise the line swaps the mount, opens the config screen or
     * runs one movement tick.
     */
    private void handle(String line) {
        if (screen != null) {
            screen.input(line);
        } else if (line.startsWith("ride ")) {
            mount = ride(line.endsWith("camel") ? new Camel() : new AbstractHorse());
        } else if (line.equals("config")) {
            setScreen(((ConfigScreenFactory) ModLoadingContext.get().extensions.get(ConfigScreenFactory.class).get()).screenFunction().apply(this, null));
        } else {
            List<String> keys = List.of(line.split(" +"));
            f_91066_.f_92091_.down = keys.contains("sprint");
            for (String key : keys) if (key.startsWith("look=")) player.m_146922_(Float.parseFloat(key.substring(5)));
            player.keys = keys;
            player.aiStep();
            mount.tick(keys.contains("jump") ? 1 : 0);
            System.out.printf(Locale.ROOT, "mount yaw=%.1f x=%.3f z=%.3f | rider yaw=%.1f sprinting=%b%n",
                    mount.m_146908_(), mount.x, mount.z, player.m_146908_(), player.m_20142_());
        }
    }

    private AbstractHorse ride(AbstractHorse horse) { horse.passenger = player; player.vehicle = horse; return horse; }

    public void setScreen(Screen next) { screen = next; if (next != null) next.init(); }

    public static class Options {
        public final KeyMapping f_92091_ = new KeyMapping();
    }

    public static class KeyMapping {
        public boolean down;

        public boolean m_90857_() { return down; }
    }
}
