// Stand-in for Minecraft's level: only its dimension.
package net.minecraft.world.level;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * A plain record, unlike Minecraft's abstract Level class.
 */
public record Level(ResourceKey<Level> dimension) {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(Identifier.parse("overworld"));
    public static final ResourceKey<Level> NETHER = new ResourceKey<>(Identifier.parse("the_nether"));
    public static final ResourceKey<Level> END = new ResourceKey<>(Identifier.parse("the_end"));
}
