// Stand-in for Minecraft's client player: its chat is standard output.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public record LocalPlayer(Level level, Vec3 position) {
    public void sendSystemMessage(Component message) {
        System.out.println(message.getString());
    }
}
