// Stand-in for clientarguments' block position argument.
package dev.xpple.clientarguments.arguments;

import com.mojang.brigadier.context.CommandContext;
import net.minecraft.core.BlockPos;

import java.util.Iterator;
import java.util.function.Function;

public class CBlockPosArgument {
    public static Function<Iterator<String>, BlockPos> blockPos() {
        // Takes plain integers only, while the real argument also accepts ~ and ^.
        return words -> new BlockPos(Integer.parseInt(words.next()), Integer.parseInt(words.next()), Integer.parseInt(words.next()));
    }

    public static BlockPos getBlockPos(CommandContext<?> context, String name) {
        return context.getArgument(name, BlockPos.class);
    }
}
