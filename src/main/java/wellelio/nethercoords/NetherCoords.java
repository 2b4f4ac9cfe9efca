/*
 * Client entry point that sends two triggers to the same coordinate report: a key mapping, F8 by
 * default, that is polled at the end of every client tick, and the /portal client command. Both
 * paths end in PortalCommand.calcPortal. The hotkey always passes no position, so it reports the
 * player's current dimension and exact location.
 */
package wellelio.nethercoords;

import wellelio.nethercoords.commands.PortalCommand;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

public class NetherCoords implements ClientModInitializer {

    /**
     * Registered once when the class loads, so the key mapping below can point at it and appear
     * under its own heading in the Key Binds menu.
     */
    public static final KeyMapping.Category NETHER_COORDS_CATEGORY = KeyMapping.Category.register(Identifier.fromNamespaceAndPath("nether-coords", "main"));
    /**
     * Kept static so the tick callback can poll it; it is assigned before the callback is
     * registered.
     */
    private static KeyMapping keyBinding;

    @Override
    public void onInitializeClient() {
        keyBinding = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.nether-coords.get_portal_location",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_F8,
                NETHER_COORDS_CATEGORY
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // consumeClick yields true once per queued press, so the loop handles every press
            // since the last tick; two presses in one tick print two reports.
            while (keyBinding.consumeClick()) {
                assert client.player != null;
                ResourceKey<Level> dimension = client.player.level().dimension();
                // A null block position makes calcPortal use the player's exact position.
                PortalCommand.calcPortal(client.player, dimension, null);
            }
        });

        ClientCommandRegistrationCallback.EVENT.register(NetherCoords::registerCommands);
    }

    /**
     * The build context is not needed by PortalCommand.register and is dropped.
     */
    private static void registerCommands(CommandDispatcher<FabricClientCommandSource> dispatcher, CommandBuildContext context) {
        PortalCommand.register(dispatcher);
    }
}
