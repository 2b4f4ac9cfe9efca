/*
 * Runs the mod through Main: each test pipes lines to standard input, captures standard output as
 * chat, and checks the coordinate messages the mod prints.
 */
package wellelio.nethercoords;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.main.Main;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// Starts the stand-in client, in the Nether unless told, without earlier starts' tick listeners.
public class NetherCoordsTest {
    /**
     * The player stands at 10.5, 64, -2.3, so the Nether line floors to 10, 64, -3, while the
     * Overworld line scales the exact position: 10.5×8 = 84 and -2.3×8 = -18.4, which floors to
     * -19.
     */
    private static final String NETHER_ANSWER = "Nether: 10, 64, -3\nOverworld: 84, 64, -19\n";

    private static String chat(String lines, String... start) throws Exception {
        // The listener lists are static and Main registers the mod again on each start, so tick
        // listeners from earlier tests would also run here.
        ClientTickEvents.END_CLIENT_TICK.listeners.clear();
        PrintStream out = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(chat));
        try {
            Main.main(start.length > 0 ? start : new String[] {"minecraft:the_nether", "10.5", "64", "-2.3"});
        } finally {
            System.setOut(out);
        }
        return chat.toString();
    }

    @Test
    public void portalAtPlayerFloorsNetherCoords() throws Exception {
        assertEquals("Overworld: 100, -4, -21\nNether: 12, -4, -3\n", chat("/portal\n", "minecraft:overworld", "100.5", "-3.5", "-20.3"));
    }

    @Test
    public void portalAtBlockPos() throws Exception {
        assertEquals("Nether: 800, 70, -165\nOverworld: 6400, 70, -1320\n", chat("/portal 800 70 -165\n"));
    }

    @Test
    public void portalInDimension() throws Exception {
        String chat = chat("/portal minecraft:overworld 800 70 -165\n/portal the_end 1 2 3\n/portal mymod:moon 1 2 3\n");
        // When a dimension is given, that dimension is the source instead of the player's: 800/8 =
        // 100, and -165/8 = -20.625, which floors to -21.
        assertTrue(chat.startsWith("Overworld: 800, 70, -165\nNether: 100, 70, -21\nThis command cannot be used in The End!\nHuh!"));
    }

    @Test
    public void help() throws Exception {
        assertTrue(chat("/portal help\n").startsWith("Nether Coords v2.0.2\n/portal - Get coords"));
    }

    @Test
    public void hotkeyAnswersEachPress() throws Exception {
        // Both presses land before the single tick that follows the line, so two answers show that
        // the tick handles every queued press.
        assertEquals(NETHER_ANSWER + NETHER_ANSWER, chat("F8 F8\n"));
    }

    @Test
    public void incompleteCommandFailsAndNextLineRuns() throws Exception {
        assertEquals("Unknown or incomplete command: portal the_end\nUnknown or incomplete command: portal 1 two 3\n" + NETHER_ANSWER,
                chat("/portal the_end\n/portal 1 two 3\n/portal\n"));
    }
}
