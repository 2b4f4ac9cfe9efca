// Stand-in for the Minecraft client: it starts the mod and plays standard input's lines.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.lwjgl.glfw.GLFW;

import java.io.InputStreamReader;
import java.util.Scanner;

public class Main {
    /**
     * Unlike the real client, args give the player's dimension and x, y, z, and the client
     * entrypoints from fabric.mod.json are started here rather than by Fabric Loader.
     */
    public static void main(String[] args) throws Exception {
        Minecraft client = new Minecraft();
        client.player = new LocalPlayer(new Level(new ResourceKey<>(Identifier.parse(args[0]))),
                new Vec3(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3])));
        JsonElement mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")));
        for (JsonElement entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, new CommandBuildContext()));

        // A line is a chat command, or else key names such as F8 F8; a tick follows each.
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            if (line.startsWith("/")) {
                try {
                    dispatcher.execute(line.substring(1), () -> client.player);
                } catch (IllegalArgumentException e) {
                    System.out.println(e.getMessage());
                }
            } else {
                for (String key : line.split(" ")) {
                    if (key.matches("F\\d+")) {
                        KeyMapping.click(GLFW.GLFW_KEY_F1 - 1 + Integer.parseInt(key.substring(1)));
                    }
                }
            }
            // Fires one end-of-tick event per input line, where the real client ticks on a timer.
            ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
        }
    }
}
