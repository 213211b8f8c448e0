/*
 * Defines three custom enchantments and the entity-effect codecs they rely on. The codec fields
 * register their types in the built-in enchantment entity effect type registry when the class
 * loads, which init triggers, so that enchantment data naming those types can be decoded.
 * bootstrap receives a registry bootstrap context and resolves item and enchantment tags through
 * it. It then registers each Enchantment, built from a definition plus effect components, under
 * the key made by key(). The two private register overloads keep codec registration apart from
 * enchantment registration.
 */
package net.lanrolia.tmd.enchantment;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentTarget;
import net.minecraft.world.item.enchantment.LevelBasedValue;
import net.minecraft.world.item.enchantment.effects.AddValue;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.enchantment.effect.LifeStealEnchantmentEffect;
import net.lanrolia.tmd.enchantment.effect.LightningBoltEnchantEffect;
import net.lanrolia.tmd.enchantment.effect.VeinMinerEnchantmentEffect;
import net.lanrolia.tmd.tags.ModItemTags;

public class ModEnchantmentEffects {

    /**
     * Each codec is registered as tmd:<path>, for example tmd:life_steal_effect. Serialized
     * effects select this codec by naming that id as their type.
     */
    public static MapCodec<LifeStealEnchantmentEffect> LIFE_STEAL_EFFECT = register(
            "life_steal_effect",
            LifeStealEnchantmentEffect.CODEC
    );

    public static MapCodec<VeinMinerEnchantmentEffect> VEIN_MINER_EFFECT = register(
            "vein_miner_effect",
            VeinMinerEnchantmentEffect.CODEC
    );

    public static MapCodec<LightningBoltEnchantEffect> LIGHTNING_BOLT_EFFECT = register(
            "lightning_bolt_effect",
            LightningBoltEnchantEffect.CODEC
    );

    /**
     * These keys only name enchantment registry entries; the enchantments exist once bootstrap
     * registers them under these keys.
     */
    public static final ResourceKey<Enchantment> LIFE_STEAL = key("life_steal");
    public static final ResourceKey<Enchantment> VEIN_MINER = key("vein_miner");
    public static final ResourceKey<Enchantment> LIGHTNING_BOLT = key("lightning_bolt");

    // 附魔注册方法
    public static void bootstrap(BootstrapContext<Enchantment> context) {
        // The enchantment getter only supplies the damage-exclusive tag for lightning bolt's
        // exclusiveWith, which bars it from items that hold any enchantment in that tag.
        // dynamicCost(base, step) gives base + step × (level − 1), so at lightning bolt's max
        // level of 3 the cost window is 23 to 43. Its added damage, perLevel(1, 0.5), gives 1, 1.5
        // and 2 at levels 1 to 3, and its post-attack value, perLevel(1, 1), gives 1, 2 and 3. It
        // uses the main hand only and has an anvil cost of 1.
        HolderGetter<Enchantment> enchantments = context.lookup(Registries.ENCHANTMENT);
        // Life steal takes sharp-weapon items as supported and melee-weapon items as primary. It
        // has a single level, so both costs are 1, and its effect runs from attacker to victim
        // after an attack while the item is held in either hand. Vein miner passes a single tag,
        // so one set serves as both supported and primary items. With 5 levels its cost window at
        // level 5 is 41 to 61, and its value, perLevel(0.4, 0.2), rises from 0.4 at level 1 to 1.2
        // at level 5.
        HolderGetter<Item> items = context.lookup(Registries.ITEM);
        // 吸血附魔
        register(context, LIFE_STEAL,
                Enchantment.enchantment(
                        // 创造附魔结构体
                        Enchantment.definition(
                                // 附魔可用物品
                                        items.getOrThrow(ItemTags.SHARP_WEAPON_ENCHANTABLE),
                                        items.getOrThrow(ItemTags.MELEE_WEAPON_ENCHANTABLE),
                                // 附魔权重
                                10,
                                // 附魔最大等级
                                1,
                                // 附魔成本（可以在附魔台附魔时看到的等级）
                                Enchantment.dynamicCost(1, 10),
                                Enchantment.dynamicCost(1, 15),
                                // 铁砧费用
                                5,
                                // 附魔槽
                                EquipmentSlotGroup.HAND
                        )
                ).withEffect(EnchantmentEffectComponents.POST_ATTACK,
                                // 攻击者
                                        EnchantmentTarget.ATTACKER,
                                // 受害者
                                        EnchantmentTarget.VICTIM,
                                // 实例化吸血附魔效果
                                        new LifeStealEnchantmentEffect(
                                                true)
                        )
        );
        // 连锁采矿附魔
        register(context, VEIN_MINER,
                Enchantment.enchantment(
                        // 创造附魔结构体
                        Enchantment.definition(
                                // 附魔可用物品
                                context.lookup(Registries.ITEM).getOrThrow(ModItemTags.MOD_ALL_TOOL),
                                // 附魔权重
                                10,
                                // 附魔最大等级
                                5,
                                // 附魔成本（可以在附魔台附魔时看到的等级）
                                Enchantment.dynamicCost(1, 10),
                                Enchantment.dynamicCost(1, 15),
                                // 铁砧费用
                                5,
                                // 附魔槽
                                EquipmentSlotGroup.HAND
                        )
                ).withEffect(EnchantmentEffectComponents.POST_ATTACK,
                                // 攻击者
                                        EnchantmentTarget.ATTACKER,
                                // 受害者
                                        EnchantmentTarget.VICTIM,
                                // 实例化连锁采矿附魔效果
                                        new VeinMinerEnchantmentEffect(
                                                LevelBasedValue.perLevel(0.4f, 0.2f)
                                        )
                        )
        );
        // 落雷附魔
        register(context, LIGHTNING_BOLT,
                Enchantment.enchantment(
                        // 创造附魔结构体
                        Enchantment.definition(
                                        items.getOrThrow(ItemTags.SHARP_WEAPON_ENCHANTABLE),
                                        items.getOrThrow(ItemTags.MELEE_WEAPON_ENCHANTABLE),
                                // 附魔权重
                                10,
                                // 附魔最大等级
                                3,
                                // 附魔成本（可以在附魔台附魔时看到的等级）
                                Enchantment.dynamicCost(1, 11),
                                Enchantment.dynamicCost(21, 11),
                                // 铁砧费用
                                1,
                                // 附魔槽
                                EquipmentSlotGroup.MAINHAND
                        )
                )
                        // 互斥组使用相同标签，可使得该附魔与其他标签中的附魔互斥而无法同时在同一个物品上使用
                        .exclusiveWith(enchantments.getOrThrow(EnchantmentTags.DAMAGE_EXCLUSIVE))
                        .withEffect(EnchantmentEffectComponents.DAMAGE,
                                // 按等级增加的伤害
                                new AddValue(
                                        LevelBasedValue.perLevel(1f, 0.5f)
                                )
                        )
                        // 命中后按等级落雷并爆炸
                        .withEffect(EnchantmentEffectComponents.POST_ATTACK, EnchantmentTarget.ATTACKER, EnchantmentTarget.VICTIM,
                                new LightningBoltEnchantEffect(false, LevelBasedValue.perLevel(1f, 1f)))
        );
    }

    // 注册方法
    private static <T extends EnchantmentEntityEffect> MapCodec<T> register(String path, MapCodec<T> codec) {
        // Returns the codec it was given, so each field holds the instance that was registered.
        return Registry.register(BuiltInRegistries.ENCHANTMENT_ENTITY_EFFECT_TYPE, Identifier.fromNamespaceAndPath("tmd", path), codec);
    }

    // 注册附魔
    private static void register(BootstrapContext<Enchantment> ctx, ResourceKey<Enchantment> key,
                                 Enchantment.Builder builder) {
        // build uses the key's identifier to derive the enchantment's translatable name, so
        // tmd:life_steal gives the translation key enchantment.tmd.life_steal and the key and
        // display text stay in step.
        ctx.register(key, builder.build(key.identifier()));
    }

    // 为每个附魔获取key
    private static ResourceKey<Enchantment> key(String location) {
        // All keys share the tmd namespace, so vein_miner becomes tmd:vein_miner.
        return ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("tmd", location));
    }

    // 初始化方法，加载本类以注册静态字段中的附魔效果类型
    public static void init() {
        TemplateMod.LOGGER.info("注册tmd模组的附魔成功！");
    }

}
