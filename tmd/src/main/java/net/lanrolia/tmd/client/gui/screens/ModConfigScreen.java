/*
 * Config screen that lists the mod's options in two-column rows and writes every change into one
 * ModConfig, loaded when the screen is built. Slider and toggle rows come from a ModOptions that
 * wraps the same config. Text and colour fields use buttons that open a NewEditTextScreen. When a
 * value comes back, the button updates the config, saves it and relabels itself. The config is
 * saved again when the screen is removed, which persists the slider and toggle changes that
 * ModOptions applies only in memory.
 */
package net.lanrolia.tmd.client.gui.screens;

import java.util.Collections;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.Component;
import net.lanrolia.tmd.client.ModOptions;
import net.lanrolia.tmd.config.ModConfig;

import org.jspecify.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class ModConfigScreen extends OptionsSubScreen {

	private static final Component TITLE = Component.translatable("config.tmd.title");
	/**
	 * Field initializers run before the constructor body, so config is already loaded when
	 * ModOptions is built from it.
	 */
	private final ModConfig config = ModConfig.load();
	private final ModOptions modOptions;

	public ModConfigScreen(@Nullable Screen lastScreen) {
		super(lastScreen, Minecraft.getInstance().options, TITLE);
		this.modOptions = new ModOptions(config);
	}

	@Override
	protected void addOptions() {
		// 先检查 list 是否已初始化，避免 NPE
		if (this.list == null) {
			return;
		}
		// addSmall pairs options two per row, so these eight options fill four rows.
		this.list.addSmall(
				this.modOptions.mode, this.modOptions.baseExp,
				this.modOptions.ratio, this.modOptions.maxLevel,
				this.modOptions.enableCommands, this.modOptions.enableTitleSystem,
				this.modOptions.announcementEnabled,
				this.modOptions.enableScoreboard
		);
		this.list.addSmall(
				this.modOptions.showRank, this.modOptions.enableJoinMessage
		);
		this.list.addSmall(
				this.modOptions.enableJoinEffect, this.modOptions.effectParticleCount
		);
		this.list.addSmall(
				createTextEditButton(
						Component.translatable("options.joinMessage.none").getString(),
						this.config.rankConfig.joinMessageNone,
						(newValue) -> {
							this.config.rankConfig.joinMessageNone = newValue;
							this.config.save();
						}
				),
				createTextEditButton(
						Component.translatable("options.joinMessage.vip").getString(),
						this.config.rankConfig.joinMessageVIP,
						(newValue) -> {
							this.config.rankConfig.joinMessageVIP = newValue;
							this.config.save();
						}
				)
		);
		this.list.addSmall(
				createTextEditButton(
						Component.translatable("options.joinMessage.mvp").getString(),
						this.config.rankConfig.joinMessageMVP,
						(newValue) -> {
							this.config.rankConfig.joinMessageMVP = newValue;
							this.config.save();
						}
				),
				createTextEditButton(
						Component.translatable("options.joinMessage.admin").getString(),
						this.config.rankConfig.joinMessageADMIN,
						(newValue) -> {
							this.config.rankConfig.joinMessageADMIN = newValue;
							this.config.save();
						}
				)
		);
		// The singletonList form adds a row holding a single button.
		this.list.addSmall(Collections.singletonList(
				createTextEditButton(
						Component.translatable("options.effectSound").getString(),
						this.config.rankConfig.effectSound,
						(newValue) -> {
							this.config.rankConfig.effectSound = newValue;
							this.config.save();
						}
				)
		));
		this.list.addSmall(
				createColorEditButton(
						Component.translatable("options.titleColor").getString(),
						this.config.titleColor.level,
						newValue -> this.config.titleColor.level = newValue
				),
				createColorEditButton(
						Component.translatable("options.dimensionColor").getString(),
						this.config.titleColor.dimension,
						newValue -> this.config.titleColor.dimension = newValue
				)
		);
		this.list.addSmall(
				createColorEditButton(
						Component.translatable("options.playerColor").getString(),
						this.config.titleColor.player,
						newValue -> this.config.titleColor.player = newValue
				),
				createColorEditButton(
						Component.translatable("options.separatorColor").getString(),
						this.config.titleColor.separator,
						newValue -> this.config.titleColor.separator = newValue
				)
		);
		this.list.addSmall(
				createColorEditButton(
						Component.translatable("options.rankColor").getString(),
						this.config.rankConfig.rankColor,
						newValue -> this.config.rankConfig.rankColor = newValue
				),
				createTextEditButton(
						Component.translatable("options.editPrefix").getString(),
						this.config.defaultPrefix,
						newValue -> this.config.defaultPrefix = newValue
				)
		);
		this.list.addSmall(Collections.singletonList(
				createTextEditButton(
						Component.translatable("options.editSuffix").getString(),
						this.config.defaultSuffix,
						newValue -> this.config.defaultSuffix = newValue
				)
		));
		this.list.addSmall(Collections.singletonList(
				createTextEditButton(
						Component.translatable("options.announcementUrl").getString(),
						this.config.announcementUrl,
						newValue -> {
                            this.config.announcementUrl = newValue;
                            this.config.save();
                        }
				)
		));
	}

	private Button createTextEditButton(String label, String currentValue, Consumer<String> setter) {
		// The one-element array lets the click handler remember the last saved value across
		// clicks, because the lambda can only capture effectively final locals. Values are shown
		// and edited with '&' in place of '§' and converted back on save. A stored "§aHi" opens as
		// "&aHi", and entering "&bYo" stores "§bYo" and relabels the button with "&bYo".
		String[] value = {currentValue};
		return Button.builder(Component.literal(label + ": " + fromLegacy(currentValue)), button -> {
			NewEditTextScreen editScreen = new NewEditTextScreen(this, label, fromLegacy(value[0]), (newValue) -> {
				value[0] = toLegacy(newValue);
				// The setter runs before save, so the file written already holds the new value.
				setter.accept(value[0]);
				this.config.save();
				button.setMessage(Component.literal(label + ": " + fromLegacy(newValue)));
			});
			this.minecraft.setScreen(editScreen);
		}).width(150).build();
	}

	/**
	 * 创建颜色编辑按钮，点击后进入文本编辑界面（单字符十六进制颜色代码）
	 */
	private Button createColorEditButton(String label, String currentColor, Consumer<String> setter) {
		String display = displayColorCode(currentColor);
		// Editing works on a single hex character. The editor opens with the prefix stripped, and
		// whatever comes back is normalized before it is stored, so invalid input becomes "§f".
		String[] color = {currentColor};
		return Button.builder(Component.literal(label + ": " + display), button -> {
			NewEditTextScreen editScreen = new NewEditTextScreen(this, label,
					stripColorPrefix(color[0]),
					(newValue) -> {
						String normalized = normalizeColorCode(newValue);
						color[0] = normalized;
						setter.accept(normalized);
						this.config.save();
						button.setMessage(Component.literal(label + ": " + displayColorCode(normalized)));
					});
			this.minecraft.setScreen(editScreen);
		}).width(150).build();
	}

	/**
	 * 规范化颜色代码为 "§"+单个十六进制字符 的格式，无效时返回白色 "§f"
	 */
	private static String normalizeColorCode(String input) {
		// Accepts either '§' followed by a hex character, keeping only that character, or exactly
		// one hex character; letter case is preserved. For example, "§c" and "§cX" give "§c", "E"
		// gives "§E", and "zz" or null give "§f".
		if (input == null) return "§f";
		String trimmed = input.trim();
		// 允许 § 符号开头（当前值）或只有单个字符（去掉§后的内容）
		if (trimmed.startsWith("§")) {
			if (trimmed.length() >= 2) {
				char c = trimmed.charAt(1);
				if (isValidColorChar(c)) {
					return "§" + c;
				}
			}
		} else if (trimmed.length() == 1) {
			char c = trimmed.charAt(0);
			if (isValidColorChar(c)) {
				return "§" + c;
			}
		}
		return "§f"; // 默认白色
	}

	private static boolean isValidColorChar(char c) {
		return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
	}

	/**
	 * 将颜色代码规范化后转换为按钮显示的颜色块，如 "§a█"
	 */
	private static String displayColorCode(String code) {
		// The full block after the code shows the button's label as a swatch in that colour.
		return normalizeColorCode(code) + "█";
	}

	/**
	 * 将规范化颜色代码（如 "§a"）剥去§前缀，变成单字符"a"用于编辑
	 */
	private static String stripColorPrefix(String code) {
		String normalized = normalizeColorCode(code);
		// normalizeColorCode returns two characters, so this yields the hex digit; for example,
		// "§a" gives "a".
		return normalized.length() == 2 ? String.valueOf(normalized.charAt(1)) : "f";
	}

	private static String fromLegacy(String text) {
		// Null becomes an empty string, so labels and editors never receive null.
		return text == null ? "" : text.replace('§', '&');
	}

	private static String toLegacy(String text) {
		return text == null ? "" : text.replace('&', '§');
	}

	@Override
	public void removed() {
		// Final save when leaving the screen, covering edits that were applied only in memory.
		this.config.save();
		super.removed();
	}
}
