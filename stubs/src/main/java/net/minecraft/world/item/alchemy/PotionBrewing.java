// Stand-in for Minecraft's PotionBrewing (not the real class): the brewing stand's potion mixes (input potion +
// ingredient -> output potion), built at server start from what mods add through Fabric's BUILD event. The
// vanilla mixes are not kept here.
package net.minecraft.world.item.alchemy;

import net.fabricmc.fabric.api.registry.FabricPotionBrewingBuilder;
import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class PotionBrewing {
    private final List<Mix> mixes;

    private PotionBrewing(List<Mix> mixes) {
        this.mixes = List.copyOf(mixes);
    }

    public static PotionBrewing bootstrap() {
        Builder builder = new Builder();
        FabricPotionBrewingBuilder.BUILD.invoker().build(builder);
        return builder.build();
    }

    /// What brewing the ingredient into the potion gives, if it is a known mix.
    public Optional<Holder<Potion>> mix(Holder<Potion> input, Item ingredient) {
        return mixes.stream().filter(m -> m.from().equals(input) && m.ingredient() == ingredient).map(Mix::to).findFirst();
    }

    record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
    }

    public static class Builder {
        private final List<Mix> mixes = new ArrayList<>();

        public void addMix(Holder<Potion> input, Item ingredient, Holder<Potion> output) {
            mixes.add(new Mix(input, ingredient, output));
        }

        public PotionBrewing build() {
            return new PotionBrewing(mixes);
        }
    }
}
