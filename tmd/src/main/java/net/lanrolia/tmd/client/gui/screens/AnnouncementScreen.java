/*
 * Client screen that shows one Announcement as a bold title, a date line, a separator and
 * word-wrapped body text, with a Done button in the bottom-right corner. init splits the body into
 * lines and adds a Renderable that calls renderAnnouncement every frame. That method lays the
 * content out top-down from a running y position. The Done button and Esc both go through onClose,
 * which runs the caller's callback before returning to the parent screen.
 */
package net.lanrolia.tmd.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.data.v1.Announcement;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class AnnouncementScreen extends Screen {
	private final Announcement announcement;
	private final Screen parent;
	private final Runnable onClose;
	private List<String> contentLines;

	// 颜色常量
	private static final int COLOR_TITLE = 0xFFFFFFFF;
	private static final int COLOR_DATE = 0xFFAAAAAA;
	private static final int COLOR_CONTENT = 0xFFE0E0E0;
	private static final int COLOR_NO_CONTENT = 0xFFFF6666;
	private static final int COLOR_SEPARATOR = 0xFF888888;

	public AnnouncementScreen(@Nullable Screen parent, Announcement announcement, Runnable onClose) {
		super(Component.translatable("screen.tmd.announcement.title"));
		this.parent = parent;
		this.announcement = announcement;
		this.onClose = onClose;
		TemplateMod.LOGGER.info("AnnouncementScreen 构造: id={}, title={}, content={}",
				announcement.id(), announcement.title(), announcement.content());
	}

	@Override
	protected void init() {
		super.init();

		// 按换行符分割内容
		String raw = announcement.content();
		if (raw != null && !raw.isEmpty()) {
			// split drops trailing empty strings, so blank lines at the end of the content are not
			// shown. Interior blank lines are kept and become half-line gaps.
			contentLines = new ArrayList<>(List.of(raw.split("\n")));
		} else {
			contentLines = new ArrayList<>();
		}

		// 关闭按钮（右下角）
		int bw = 100, bh = 20;
		// Placed from the current width and height, so a re-run of init after a resize moves the
		// button.
		int x = this.width - bw - 10;
		int y = this.height - bh - 10;
		addRenderableWidget(Button.builder(Component.translatable("gui.done"), btn -> onClose())
				.bounds(x, y, bw, bh).build());

		addRenderableOnly(new Renderable() {
			@Override
			public void extractRenderState(@NonNull GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
				renderAnnouncement(graphics);
			}
		});

		TemplateMod.LOGGER.info("内容行数: {}", contentLines.size());
	}

	private void renderAnnouncement(GuiGraphicsExtractor graphics) {
		int pad = 20;
		int left = 20;
		// top advances past each drawn element, so a missing title or date pulls the later content
		// upward.
		int top = pad;

		// 标题
		if (announcement.title() != null && !announcement.title().isEmpty()) {
			Component titleComp = Component.literal(announcement.title())
					.withStyle(style -> style.withBold(true));
			graphics.text(font, titleComp, left, top, COLOR_TITLE);
			top += font.lineHeight + 12;
		}

		// 日期
		if (announcement.date() != null && !announcement.date().isEmpty()) {
			Component dateComp = Component.literal("📅 " + announcement.date());
			graphics.text(font, dateComp, left, top, COLOR_DATE);
			top += font.lineHeight + 16;
		}

		// 分隔线
		graphics.fill(left, top - 4, this.width - pad, top - 3, COLOR_SEPARATOR);
		top += 10;

		// 内容
		if (!contentLines.isEmpty()) {
			int maxWidth = this.width - 2 * pad;
			for (String line : contentLines) {
				if (line.trim().isEmpty()) {
					// 空行：添加半行空白
					top += font.lineHeight / 2;
				} else {
					List<String> wrapped = wrapText(line, maxWidth);
					for (String wline : wrapped) {
						graphics.text(font, wline, left, top, COLOR_CONTENT);
						top += font.lineHeight + 2;
					}
				}
			}
		} else {
			graphics.text(font, Component.translatable("announcement.noContent"), left, top, COLOR_NO_CONTENT);
		}
	}

	private List<String> wrapText(String text, int maxWidth) {
		List<String> lines = new ArrayList<>();
		if (text.isEmpty()) {
			lines.add(text);
			return lines;
		}
		// Splits before and after every whitespace character and each listed full-width
		// punctuation mark, so Chinese text can break at punctuation. Tokens are then packed
		// greedily. For example, if only "Hello " fits, "Hello world" becomes the tokens "Hello",
		// " " and "world", giving the lines "Hello " and "world".
		String[] words = text.split("(?<=\\s)|(?=\\s)|(?<=[，。！？；：、])|(?=[，。！？；：、])");
		StringBuilder cur = new StringBuilder();
		for (String w : words) {
			if (font.width(cur + w) <= maxWidth) {
				cur.append(w);
			} else {
				if (cur.length() > 0) {
					lines.add(cur.toString());
					cur.setLength(0);
				}
				if (font.width(w) > maxWidth) {
					// A token too wide on its own is broken one character at a time, and
					// characters that alone exceed maxWidth are skipped.
					for (char ch : w.toCharArray()) {
						String s = String.valueOf(ch);
						if (font.width(s) <= maxWidth) {
							if (font.width(cur + s) > maxWidth) {
								lines.add(cur.toString());
								cur.setLength(0);
							}
							cur.append(s);
						}
					}
				} else {
					cur.append(w);
				}
			}
		}
		if (cur.length() > 0) {
			lines.add(cur.toString());
		}
		return lines;
	}

	@Override
	public boolean shouldCloseOnEsc() {
		return super.shouldCloseOnEsc();
	}

	@Override
	public void onClose() {
		// onClose may be null; the callback runs before the parent screen is restored.
		if (onClose != null) onClose.run();
		this.minecraft.setScreen(this.parent);
	}

	@Override
	public boolean isPauseScreen() {
		// Returning false keeps a single-player game running while the screen is open.
		return false;
	}
}
