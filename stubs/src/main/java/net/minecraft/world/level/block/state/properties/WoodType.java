// Stand-in for Minecraft's WoodType (not the real record): the wood of fence gates and signs.
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name, BlockSetType setType) {
    public static final WoodType OAK = new WoodType("oak", BlockSetType.OAK);
    public static final WoodType ACACIA = new WoodType("acacia", BlockSetType.OAK);
    public static final WoodType CHERRY = new WoodType("cherry", BlockSetType.OAK);
}
