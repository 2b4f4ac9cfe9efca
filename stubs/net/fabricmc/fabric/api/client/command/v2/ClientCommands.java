// Stand-in for Fabric API's client command builders.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.ArgumentBuilder;

import java.util.Iterator;
import java.util.Optional;
import java.util.function.Function;

public class ClientCommands {
    public static ArgumentBuilder<FabricClientCommandSource> literal(String name) {
        return new ArgumentBuilder<>(name, words -> Optional.of(words.next()).filter(name::equals).orElseThrow());
    }

    /**
     * Here type is a word-reading function, not Brigadier's ArgumentType.
     */
    public static ArgumentBuilder<FabricClientCommandSource> argument(String name, Function<Iterator<String>, ?> type) {
        return new ArgumentBuilder<>(name, type);
    }
}
