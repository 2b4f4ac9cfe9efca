// Stand-in for Minecraft's chat text; colours and formats are not drawn.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String getString) {
    public static Component literal(String text) {
        return new Component(text);
    }

    public Component withColor(int color) {
        return this;
    }

    public Component withStyle(ChatFormatting... formats) {
        return this;
    }

    public Component append(Component sibling) {
        return new Component(getString + sibling.getString);
    }
}
