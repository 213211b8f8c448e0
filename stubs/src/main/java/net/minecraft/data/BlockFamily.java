// Stand-in for Minecraft's BlockFamily (not the real class): a base block and its variants (stairs, slab, ...),
// which the model generator reads.
package net.minecraft.data;

import net.minecraft.world.level.block.Block;

import java.util.EnumMap;
import java.util.Map;

public class BlockFamily {
    private final Block baseBlock;
    private final Map<Variant, Block> variants = new EnumMap<>(Variant.class);
    private boolean generateStonecutterRecipe;

    BlockFamily(Block baseBlock) {
        this.baseBlock = baseBlock;
    }

    public Map<Variant, Block> getVariants() {
        return variants;
    }

    /**
     * This enum has only nine variants, while Minecraft's BlockFamily.Variant has more, such as
     * CHISELED, CRACKED, CUT, POLISHED and SIGN, so code that names those will not compile against
     * this stub.
     */
    public enum Variant {
        BUTTON, DOOR, FENCE, FENCE_GATE, PRESSURE_PLATE, SLAB, STAIRS, TRAPDOOR, WALL
    }

    public static class Builder {
        private final BlockFamily family;

        public Builder(Block baseBlock) {
            this.family = new BlockFamily(baseBlock);
        }

        private Builder variant(Variant variant, Block block) {
            family.variants.put(variant, block);
            return this;
        }

        public Builder button(Block block) { return variant(Variant.BUTTON, block); }
        public Builder door(Block block) { return variant(Variant.DOOR, block); }
        public Builder fence(Block block) { return variant(Variant.FENCE, block); }
        public Builder fenceGate(Block block) { return variant(Variant.FENCE_GATE, block); }
        public Builder pressurePlate(Block block) { return variant(Variant.PRESSURE_PLATE, block); }
        public Builder slab(Block block) { return variant(Variant.SLAB, block); }
        public Builder stairs(Block block) { return variant(Variant.STAIRS, block); }
        public Builder trapdoor(Block block) { return variant(Variant.TRAPDOOR, block); }
        public Builder wall(Block block) { return variant(Variant.WALL, block); }

        public Builder generateStonecutterRecipe() {
            family.generateStonecutterRecipe = true;
            return this;
        }

        public BlockFamily getFamily() {
            return family;
        }
    }
}
