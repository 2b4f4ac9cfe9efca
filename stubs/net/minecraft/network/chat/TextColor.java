// Stand-in for Minecraft's text colour.
package net.minecraft.network.chat;

import com.mojang.serialization.DataResult;

public record TextColor(int getValue) {
    public static DataResult<TextColor> parseColor(String text) {
        // Takes hex only, while Minecraft also takes names.
        return new DataResult<>(() -> new TextColor(Integer.parseInt(text.substring(1), 16)));
    }
}
