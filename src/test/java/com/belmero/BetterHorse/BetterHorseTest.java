/*
 * Runs the mod end to end through the stub loader: play feeds its lines as standard input to
 * FMLLoader.main, captures standard output and asserts that the expected text appears in it. A
 * line either opens and edits the config screen ("config", "2=8", "save", "esc"), swaps the mount
 * ("ride camel"), or sends one movement step with keys such as w, a, d, sprint, jump and look=yaw.
 * Each movement step prints the mount's yaw and position and the rider's yaw and sprint state.
 */
package com.belmero.BetterHorse;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraftforge.fml.loading.FMLLoader;

import org.junit.jupiter.api.Test;

class BetterHorseTest {
    static void play(String expected, String... lines) {
        var stdout = System.out;
        var out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(out));
        try {
            FMLLoader.main(new String[0]);
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            System.setOut(stdout);
        }
        assertTrue(out.toString().contains(expected), out.toString());
    }

    @Test
    void loadsWithConfigScreen() { play("Better Horse Settings\n1. Strafe By Default = true", "config"); }

    @Test
    void steersKeepingOwnHeading() { play("yaw=8.0 x=-0.397 z=0.622 | rider yaw=30.0", "look=30 w d", "w d"); }

    @Test
    void sidewaysInputStrafesOrTurnsInPlace() {
        play("x=0.165 z=0.000", "a");
        play("yaw=-4.0 x=0.000 z=0.000", "config", "1=false", "save", "a");
    }

    @Test
    void walksUnlessSprinting() {
        String walkThenRun = "sprinting=false\nmount yaw=0.0 x=0.000 z=1.330 | rider yaw=0.0 sprinting=true";
        play(walkThenRun, "w", "w sprint");
        play(walkThenRun, "ride camel", "w", "w sprint");
    }

    @Test
    void viewStaysWithin90Degrees() { play("rider yaw=90.0 sprinting=false\nmount yaw=0.0 x=0.000 z=0.000 | rider yaw=-90.0", "look=120", "look=-150"); }

    @Test
    void jumpsAlongMountHeading() {
        play("x=0.000 z=1.060 | rider yaw=60.0", "w", "look=60 w jump");
        play("x=0.000 z=0.400 | rider yaw=60.0", "ride camel", "", "look=60 jump");
    }

    @Test
    void configScreenSavesOnlyGoodValues() {
        play("yaw=16.0", "config", "2=8", "save", "w d", "w d");
        // Rejected edits print an error and keep the field's previous value, so save changes
        // nothing and one w d step still turns the mount by 4.0 degrees, as after esc on the next
        // line.
        play("error: not allowed: 25\nerror: not allowed: maybe\nmount yaw=4.0", "config", "2=25", "1=maybe", "save", "w d");
        play("mount yaw=4.0", "config", "2=8", "esc", "w d");
    }
}
