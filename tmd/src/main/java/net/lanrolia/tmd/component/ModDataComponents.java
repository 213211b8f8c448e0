/*
 * Declares the mod's item data component types and registers them in the game's data component
 * registry under the tmd namespace. Each constant is built during class initialisation through the
 * shared register helper. That helper lets a lambda configure a builder with a persistent codec
 * and, for most types, a network stream codec and an encoding cache. Registration runs in field
 * order when the class first loads, which calling init triggers. Other code then reads and writes
 * component values on item stacks through these constants.
 */
package net.lanrolia.tmd.component;

import java.util.function.UnaryOperator;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.component.custom.BiXieTooltipComponent;
import net.lanrolia.tmd.component.custom.BrickDataComponent;
import net.lanrolia.tmd.component.custom.BrickItemDataComponent;
import net.lanrolia.tmd.component.custom.ChargeBrickComponent;
import net.lanrolia.tmd.component.custom.DragonClawTooltipComponent;
import net.lanrolia.tmd.component.custom.DragonFireballComponent;
import net.lanrolia.tmd.component.custom.GhostCoinTooltipComponent;
import net.lanrolia.tmd.component.custom.InfinitySwordComponent;
import net.lanrolia.tmd.component.custom.MagicBrickComponent;
import net.lanrolia.tmd.component.custom.MengPoTangTooltip;
import net.lanrolia.tmd.component.custom.OldBrickComponent;
import net.lanrolia.tmd.component.custom.TestHammerComponent;
import net.lanrolia.tmd.component.custom.TianLuTooltipComponent;
import net.lanrolia.tmd.component.custom.news.NewBrickDataComponent;
import net.lanrolia.tmd.component.custom.news.NewBrickDataItemComponent;

public class ModDataComponents {
    /**
     * Registered with the id tmd:charge_ticks. Saved item data is keyed by this id, not by the
     * field name, so changing the string changes the key stored with items.
     */
    public static final DataComponentType<BrickItemDataComponent> CHARGE_COMPONENT = register(
            "charge_ticks",
            builder -> builder
                    .persistent(BrickItemDataComponent.CODEC)
                    .networkSynchronized(BrickItemDataComponent.STREAM_CODEC)
                    .cacheEncoding()
    );

    /**
     * A separate type from charge_ticks, so one stack can carry both values at once, each under
     * its own id.
     */
    public static final DataComponentType<NewBrickDataItemComponent> NEW_CHARGE_COMPONENT = register(
            "new_charge_ticks",
            builder -> builder
                    .persistent(NewBrickDataItemComponent.CODEC)
                    .networkSynchronized(NewBrickDataItemComponent.STREAM_CODEC)
                    .cacheEncoding());
    public static final DataComponentType<MagicBrickComponent> MAGIC_BRICK_COMPONENT = register(
            "magic_brick",
            builder -> builder
                    .persistent(MagicBrickComponent.CODEC)
                    .networkSynchronized(MagicBrickComponent.STREAM_CODEC)
                    .cacheEncoding()
    );

    // 幽灵币
    public static final DataComponentType<GhostCoinTooltipComponent> GHOST_COIN = register(
            "ghost_coin",
            builder -> builder.persistent(GhostCoinTooltipComponent.CODEC)
                    .networkSynchronized(GhostCoinTooltipComponent.STREAM_CODEC)
                    .cacheEncoding()
    );

    /**
     * Only a persistent codec is given, with no stream codec and no encoding cache, so only the
     * save format is defined for this type.
     */
    public static final DataComponentType<OldBrickComponent> OLD_BRICK_COMPONENT_DATA_COMPONENT_TYPE = register
            (
                    "old_stick",
                    (oldBrickComponentBuilder) -> oldBrickComponentBuilder.persistent(OldBrickComponent.CODEC)
            );

    // 充能砖块
    public static final DataComponentType<ChargeBrickComponent> CHARGE_BRICK_COMPONENT = register(
            "charge_brick_componet",
            builder -> builder.persistent(ChargeBrickComponent.CODEC)
                    .networkSynchronized(ChargeBrickComponent.STREAM_CODEC)
    );

    /**
     * Its stream codec carries the charge count and charging flag over the network, alongside the
     * save codec over the same two fields.
     */
    public static final DataComponentType<BrickDataComponent> BRICK_COMPONENT = register(
            "brick_component",
            builder -> builder.persistent(BrickDataComponent.CODEC)
                    .networkSynchronized(BrickDataComponent.STREAM_CODEC)
                    .cacheEncoding()
    );

    public static final DataComponentType<NewBrickDataComponent> NEW_BRICK_COMPONENT = register(
            "new_brick_component",
            builder -> builder.persistent(NewBrickDataComponent.CODEC)
                    .networkSynchronized(NewBrickDataComponent.STREAM_CODEC)
                    .cacheEncoding()
    );

    // 孟婆汤提示
    public static final DataComponentType<MengPoTangTooltip> MENG_PO_COMPONENT = register(
            "meng_po_component",
            builder -> builder.persistent(MengPoTangTooltip.CODEC)
                    .cacheEncoding()
    );

    // 天路提示
    public static final DataComponentType<TianLuTooltipComponent> TIAN_LU_COMPONENT = register(
            "tian_lu_component",
            builder -> builder.persistent(TianLuTooltipComponent.CODEC)
                    .cacheEncoding()
    );

    // 貔貅提示
    public static final DataComponentType<BiXieTooltipComponent> BI_XIE_COMPONENT = register(
            "bi_xie_component",
            builder -> builder.persistent(BiXieTooltipComponent.CODEC)
                    .cacheEncoding()
    );

    // 龙爪
    public static final DataComponentType<DragonClawTooltipComponent> DRAGON_CLAW_COMPONENT = register(
            "dragon_claw_component",
            builder -> builder.persistent(DragonClawTooltipComponent.CODEC)
                    .networkSynchronized(DragonClawTooltipComponent.STREAM_CODEC)
                    .cacheEncoding()
    );

    // 测试锤
    public static final DataComponentType<TestHammerComponent> TEST_HAMMER_COMPONENT = register(
            "test_hammer_component",
            builder -> builder.persistent(TestHammerComponent.CODEC)
                    .networkSynchronized(TestHammerComponent.STREAM_CODEC)
                    .cacheEncoding()
    );

    /**
     * Unlike the other types, the codecs come from static factory methods on
     * InfinitySwordComponent rather than from constants. They are called once, when this field is
     * initialised.
     */
    public static final DataComponentType<InfinitySwordComponent> INFINITY_SWORD_COMPONENT = register(
            "infinity_sword_component",
            builder -> builder.persistent(InfinitySwordComponent.swordComponentCodec())
                    .networkSynchronized(InfinitySwordComponent.swordComponentStreamCodec())
                    .cacheEncoding()
    );

    public static final DataComponentType<DragonFireballComponent> DRAGON_FIREBALL_COMPONENT = register(
            "dragon_fireball_component",
            builder -> builder.persistent(DragonFireballComponent.CODEC)
                    .networkSynchronized(DragonFireballComponent.STREAM_CODEC)
                    .cacheEncoding()
    );

    /**
     * Passes a fresh builder through the caller's lambda, builds the type and registers it as
     * tmd:name. The registered type is returned so it can be kept in a constant. Registry.register
     * rejects a key already in use, so each name string here must be unique.
     */
    private static <T> DataComponentType<T> register(String name,
                                                     UnaryOperator<DataComponentType.Builder<T>> builderOperator) {
        return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE,
                Identifier.fromNamespaceAndPath("tmd", name),
                builderOperator.apply(DataComponentType.builder()).build());
    }

    /**
     * Does no registering itself. Calling it forces the class to load, which runs every static
     * field initialiser above, so all types are registered before the log line is written.
     */
    public static void init() {
        TemplateMod.LOGGER.info("注册数据组件成功！");
    }
}
