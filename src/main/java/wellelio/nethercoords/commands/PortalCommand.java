/*
 * Defines the /portal client command and converts a position into its matching Overworld or Nether
 * coordinates, printing both as chat messages to the local player. Every command branch and the
 * hotkey go through calcPortal, which fills in any missing dimension or position from the player
 * before converting. helpPortal prints usage text. Both return 1, so Brigadier counts each run as
 * one success.
 */
package wellelio.nethercoords.commands;

import com.mojang.brigadier.CommandDispatcher;

import dev.xpple.clientarguments.arguments.CBlockPosArgument;
import dev.xpple.clientarguments.arguments.CDimensionArgument;

import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.ChatFormatting;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class PortalCommand {
    /**
     * Parsed once at class initialization; getOrThrow makes an unparsable colour fail there rather
     * than at each message.
     */
    static TextColor purple = TextColor.parseColor("#a51eff").getOrThrow();
    static TextColor gray = TextColor.parseColor("#cccccc").getOrThrow();
    /**
     * Accepted forms are /portal, /portal <pos>, /portal <dim> <pos> and /portal help. A dimension
     * is only accepted together with a position. The root executes handles the bare command by
     * passing null for both.
     */
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        // Register the client command
        dispatcher.register(ClientCommands.literal("portal")
                .then(ClientCommands.argument("dim", CDimensionArgument.dimension())
                    .then(ClientCommands.argument("pos", CBlockPosArgument.blockPos())
                            .executes(ctx -> calcPortal(ctx.getSource().getPlayer(), CDimensionArgument.getDimension(ctx, "dim"), CBlockPosArgument.getBlockPos(ctx, "pos")))
                    )
                )
                .then(ClientCommands.argument("pos", CBlockPosArgument.blockPos())
                        .executes(ctx -> calcPortal(ctx.getSource().getPlayer(), null, CBlockPosArgument.getBlockPos(ctx, "pos")))
                )
                .then(ClientCommands.literal("help")
                        .executes(ctx -> helpPortal(ctx.getSource().getPlayer()))
                )
                .executes(ctx -> calcPortal(ctx.getSource().getPlayer(), null, null))
        );
    }

    /**
     * A null dimension falls back to the player's current one. A null blockPos uses the player's
     * position as doubles, so fractions survive until the final flooring.
     */
    public static int calcPortal(LocalPlayer player, @Nullable ResourceKey<Level> dimension, BlockPos blockPos) {
        if (dimension==null) {
            dimension = player.level().dimension();
        }
        double x;
        double y;
        double z;
        if (blockPos==null) {
            Vec3 loc = player.position();
            x=loc.x;
            y=loc.y;
            z=loc.z;
        } else {
            x=blockPos.getX();
            y=blockPos.getY();
            z=blockPos.getZ();
        }

        // Math.floor followed by a cast, rather than a plain cast, rounds negatives down: x = -17
        // gives -2.125, then -3, where a cast alone would give -2. For x = 100, the result is
        // 12.5, then 12. Y is shown unchanged in both lines, only floored.
        if (dimension.equals(Level.OVERWORLD)) {
            // NETHER_COORDS = OVERWORLD_COORDS / 8
            int convertX = (int) Math.floor(x / 8d);
            int convertZ = (int) Math.floor(z / 8d);

            player.sendSystemMessage(Component.literal("Overworld: ").withColor(purple.getValue())
                    .append(Component.literal(((int)Math.floor(x))+", "+((int)Math.floor(y))+", "+((int)Math.floor(z))).withStyle(ChatFormatting.GREEN))
            );

            player.sendSystemMessage(Component.literal("Nether: ").withColor(purple.getValue())
                    .append(Component.literal(convertX+", "+((int)Math.floor(y))+", "+convertZ).withStyle(ChatFormatting.RED))
            );
        } else if (dimension.equals(Level.NETHER)) {
            // OVERWORLD_COORDS = NETHER_COORDS * 8
            int convertX = (int) Math.floor(x * 8d);
            int convertZ = (int) Math.floor(z * 8d);

            player.sendSystemMessage(Component.literal("Nether: ").withColor(purple.getValue())
                    .append(Component.literal(((int)Math.floor(x))+", "+((int)Math.floor(y))+", "+((int)Math.floor(z))).withStyle(ChatFormatting.RED))
            );

            player.sendSystemMessage(Component.literal("Overworld: ").withColor(purple.getValue())
                    .append(Component.literal(convertX+", "+((int)Math.floor(y))+", "+convertZ).withStyle(ChatFormatting.GREEN))
            );
        } else if (dimension.equals(Level.END)) {
            player.sendSystemMessage(Component.literal("This command cannot be used in The End!").withStyle(ChatFormatting.RED));
        } else {
            player.sendSystemMessage(Component.literal("Huh! We cant figure out what dimension you are in. Are you practicing dark arts?").withStyle(ChatFormatting.RED));
        }
        // Returned in every branch, including the End and unknown dimensions.
        return 1;
    }

    public static int helpPortal(LocalPlayer player) {
        player.sendSystemMessage(Component.literal("Nether Coords v2.0.2").withColor(purple.getValue()).withStyle(ChatFormatting.BOLD, ChatFormatting.ITALIC));

        player.sendSystemMessage(Component.literal("/portal").withColor(purple.getValue())
                .append(Component.literal(" - Get coords for a portal at your location").withColor(gray.getValue()))
        );

        player.sendSystemMessage(Component.literal("/portal").withColor(purple.getValue())
                .append(Component.literal(" [x] [y] [z]").withStyle(ChatFormatting.GOLD))
                .append(Component.literal(" - Get coords for a portal at a block position in the current dimension").withColor(gray.getValue()))
        );

        player.sendSystemMessage(Component.literal("/portal").withColor(purple.getValue())
                .append(Component.literal(" <dimension>").withStyle(ChatFormatting.AQUA))
                .append(Component.literal(" [x] [y] [z]").withStyle(ChatFormatting.GOLD))
                .append(Component.literal(" - Get coords for a portal at a block position in the target dimension").withColor(gray.getValue()))
        );

        player.sendSystemMessage(Component.literal("/portal help").withColor(purple.getValue())
                .append(Component.literal(" - Displays this help message").withColor(gray.getValue()))
        );

        // Empty literals act as blank spacer lines in chat.
        player.sendSystemMessage(Component.literal(""));
        player.sendSystemMessage(Component.literal("To ensure your portals are linked properly, make sure the block and direction line up in the overworld and the nether! (For example left-most block of portal facing east for both coords)").withStyle(ChatFormatting.GREEN));
        player.sendSystemMessage(Component.literal(""));
        player.sendSystemMessage(Component.literal("There is also a hotkey configurable from the Key Binds menu!").withStyle(ChatFormatting.GOLD, ChatFormatting.ITALIC));
        return 1;
    }

}
