// Stand-in for clientarguments' dimension argument.
package dev.xpple.clientarguments.arguments;

import com.mojang.brigadier.context.CommandContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

import java.util.Iterator;
import java.util.function.Function;

/**
 * Here dimension gives a word-reading function, not clientarguments' Brigadier argument type.
 */
public class CDimensionArgument {
    public static Function<Iterator<String>, ResourceKey<Level>> dimension() {
        return words -> new ResourceKey<>(Identifier.parse(words.next()));
    }

    public static ResourceKey<Level> getDimension(CommandContext<?> context, String name) {
        return context.getArgument(name, ResourceKey.class);
    }
}
