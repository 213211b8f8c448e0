/*
 * Builds the OptionInstance controls for the mod's config screen and binds each one to a field of
 * a ModConfig or of its rankConfig. Each option starts from the field's current value, and its
 * setter writes changes straight back into that same object. Nothing here saves to disk, so
 * whoever holds the config is responsible for persisting it. Integer options are IntRange sliders
 * labelled with the plain number. The mode option cycles through ModConfig.Mode values, and the
 * ratio option maps an integer slider onto a double.
 */
package net.lanrolia.tmd.client;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.config.ModConfig;
import net.lanrolia.tmd.config.RankConfig;

public class ModOptions {
	private final ModConfig config;
	/**
	 * Captured once at construction, so the rank lambdas write into the RankConfig that config
	 * held at that moment.
	 */
	private final RankConfig rank;

	// 可设置的选项字段 (final)
	public final OptionInstance<ModConfig.Mode> mode;
	public final OptionInstance<Integer> baseExp;
	public final OptionInstance<Double> ratio;
	public final OptionInstance<Integer> maxLevel;
	public final OptionInstance<Boolean> enableCommands;
	public final OptionInstance<Boolean> enableTitleSystem;
	public final OptionInstance<Boolean> showRank;
	public final OptionInstance<Boolean> enableJoinMessage; // 加入消息开关
	public final OptionInstance<Boolean> enableJoinEffect;  // 轨道粒子效果开关
	public final OptionInstance<Integer> effectParticleCount; // 粒子数量 (0-200)
	public final OptionInstance<Boolean> announcementEnabled;
	public final OptionInstance<Boolean> enableScoreboard;

	/**
	 * The caller must later save this same ModConfig instance, because every setter mutates it in
	 * place.
	 */
	public ModOptions(ModConfig config) {
		this.config = config;
		this.rank = config.rankConfig;

		// 基础选项
		this.mode = createModeOption();
		this.baseExp = createBaseExpOption();
		this.ratio = createRatioOption();
		this.maxLevel = createMaxLevelOption();
		this.enableCommands = createEnableCommandsOption();
		this.enableTitleSystem = createEnableTitleSystemOption();

		// 称号与加入效果选项
		this.showRank = createBooleanOption("option.tmd.showRank", rank.showRank, v -> rank.showRank = v);
		this.enableJoinMessage = createBooleanOption("option.tmd.enableJoinMessage", rank.enableJoinMessage, v -> rank.enableJoinMessage = v);
		this.enableJoinEffect = createBooleanOption("option.tmd.enableJoinEffect", rank.enableJoinEffect, v -> rank.enableJoinEffect = v);
		this.effectParticleCount = createIntOption("option.tmd.effectParticleCount", rank.effectParticleCount, 0, 200, v -> rank.effectParticleCount = v);

		this.announcementEnabled = createBooleanOption("option.tmd.announcementEnabled", config.announcementEnabled, v -> config.announcementEnabled = v);
		this.enableScoreboard = createBooleanOption("option.tmd.enableScoreboard", config.enableScoreboard, v -> config.enableScoreboard = v);
	}

	/**
	 * Only logs a message; it creates no options or screens.
	 */
	public static void init() {
		TemplateMod.LOGGER.info("配置界面注册成功！");
	}

	// 辅助方法：创建布尔选项
	private OptionInstance<Boolean> createBooleanOption(String key, boolean initial, Consumer<Boolean> setter) {
		return OptionInstance.createBoolean(key, initial, setter);
	}

	// 辅助方法：创建整数滑动条选项（用于粒子数量）
	private OptionInstance<Integer> createIntOption(String key, int initial, int min, int max, Consumer<Integer> setter) {
		// IntRange limits the slider to min through max, and the label is the option caption
		// followed by the raw number.
		return new OptionInstance<>(
				key,
				OptionInstance.noTooltip(),
				(optionText, value) -> Options.genericValueLabel(optionText, Component.literal(String.valueOf(value))),
				new OptionInstance.IntRange(min, max),
				Codec.INT,
				initial,
				setter
		);
	}

	// 模式选项
	private OptionInstance<ModConfig.Mode> createModeOption() {
		// Conversion goes through Mode keys. The stored config.mode string becomes the initial
		// Mode, each choice is labelled by the translation key "mode." plus its key, and the codec
		// persists the key string.
		return new OptionInstance<>(
				"option.tmd.mode",
				OptionInstance.noTooltip(),
				(optionText, value) -> Component.translatable("mode." + value.getKey()),
				new OptionInstance.Enum<>(
						List.of(ModConfig.Mode.values()),
						Codec.STRING.xmap(ModConfig.Mode::fromKey, ModConfig.Mode::getKey)
				),
				ModConfig.Mode.fromKey(config.mode),
				newValue -> config.mode = newValue.getKey()
		);
	}

	// 基础经验选项
	private OptionInstance<Integer> createBaseExpOption() {
		return new OptionInstance<>(
				"option.tmd.baseExp",
				OptionInstance.noTooltip(),
				(optionText, value) -> Options.genericValueLabel(optionText, Component.literal(String.valueOf(value))),
				new OptionInstance.IntRange(0, 10000),
				Codec.INT,
				config.baseExp,
				newValue -> config.baseExp = newValue
		);
	}

	// 比率选项（滑动条 0-200 映射到 0-5.0）
	private OptionInstance<Double> createRatioOption() {
		// The slider holds integers 0 to 200, and xmap divides them by 40, giving steps of 0.025
		// up to 5.0. For example, slider 100 gives 2.5, and a stored ratio of 1.3 is placed at
		// round(52.0) = 52. The label rounds to two decimals.
		return new OptionInstance<>(
				"option.tmd.ratio",
				OptionInstance.noTooltip(),
				(optionText, value) -> Options.genericValueLabel(optionText,
						Component.literal(String.format("%.2f", value))),
				new OptionInstance.IntRange(0, 200)
						.xmap(val -> val / 40.0, ratio -> (int) Math.round(ratio * 40.0), true),
				Codec.DOUBLE,
				config.ratio,
				newValue -> config.ratio = newValue
		);
	}

	// 最大等级选项
	private OptionInstance<Integer> createMaxLevelOption() {
		// Range 0 to 1000; the label shows the plain integer.
		return new OptionInstance<>(
				"option.tmd.maxLevel",
				OptionInstance.noTooltip(),
				(optionText, value) -> Options.genericValueLabel(optionText, Component.literal(String.valueOf(value))),
				new OptionInstance.IntRange(0, 1000),
				Codec.INT,
				config.maxLevel,
				newValue -> config.maxLevel = newValue
		);
	}

	// 启用命令选项
	private OptionInstance<Boolean> createEnableCommandsOption() {
		return OptionInstance.createBoolean(
				"option.tmd.enableCommands",
				config.enableCommands,
				newValue -> config.enableCommands = newValue
		);
	}

	// 启用称号系统选项
	private OptionInstance<Boolean> createEnableTitleSystemOption() {
		return OptionInstance.createBoolean(
				"option.tmd.enableTitleSystem",
				config.enableTitleSystem,
				newValue -> config.enableTitleSystem = newValue
		);
	}

	// Getter 方法
	public ModConfig getConfig() { return config; }
}
