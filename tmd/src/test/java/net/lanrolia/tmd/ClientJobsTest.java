/*
 * Each test starts one game through Host.run with console lines and searches the returned log with
 * contains, so these checks ignore entry order. Steve joins first and becomes entity #1, so the
 * first summoned mob is #2.
 */
package net.lanrolia.tmd;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/// 客户端的任务：加入提示、配置界面、蓄力与长按、模式键、HUD 与提示框、渲染器
class ClientJobsTest {

    @Test
    void renderersModelLayersAndTheFluidAreRegisteredAndJoiningTellsTheConfigKey() throws Exception {
        String log = Host.run("join Steve", "summon tmd:happy_entity 0 64 3", "render #2");
        assertTrue(log.contains("[model layer] tmd:pi_xiu_bi_xie#main"), log);
        assertTrue(log.contains("[renderer] tmd:tian_lu -> TianLuEntityRender (TianLuEntityModel)"), log);
        assertTrue(log.contains("[renderer] tmd:pl_xiu_tian_lu -> TianLuEntityRender (TianLuEntityModel)"), log);
        assertTrue(log.contains("[renderer] tmd:pl_xiu_bi_xie -> BiXieEntityRender (BiXieEntityModel)"), log);
        assertTrue(log.contains("[renderer] tmd:happy_entity -> HappyEntityRender (HappyEntityModel)"), log);
        // The mob summoned as #2 is drawn by the renderer registered above for its type.
        assertTrue(log.contains("[render] #2: HappyEntityRender"), log);
        // The still and flowing Meng Po fluids share one render entry that reuses the vanilla
        // water still texture.
        assertTrue(log.contains("[fluid render] tmd:meng_po_still, tmd:meng_po_flowing: still minecraft:block/water_still"), log);
        // The join hint names H, the key that the next test presses to open the configuration
        // screen.
        assertTrue(log.contains("[chat -> Steve] 按下键盘上的[H]键以打开配置界面"), log);
    }

    @Test
    void theConfigScreenChangesOptionsAndTextsAndSavesThemWhenLeft() throws Exception {
        // A directory kept in hand so the saved config can be read after the game process ends.
        Path game = Host.newGameDir();
        // Pressing H opens the screen. Clicks pick widgets by index, type fills the focused edit
        // box, enter confirms and escape leaves the screen, and the options are written when the
        // screen is left.
        String log = Host.run(game, "join Steve", "key Steve H down", "key Steve H up",
                "click 4", "click 12", "click 0", "type &cHi", "press enter", "click 12", "screen", "press enter",
                "click 17", "click 0", "type z", "click 1", "click 17", "screen", "click 1", "press escape", "modmenu", "screen");
        // The click entry shows widget 4 with the value on, while the later screen listing shows
        // it as off.
        assertTrue(log.contains("[screen] click 4: option \"options.generic_value[option.tmd.enableCommands, options.on]\""), log);
        assertTrue(log.contains("[screen] 4: option \"options.generic_value[option.tmd.enableCommands, options.off]\""), log);
        assertTrue(log.contains("[screen] 12: button \"options.joinMessage.none: &cHi\""), log);
        assertTrue(log.contains("[screen] 0: edit box \"&cHi\" (focused)"), log);
        assertTrue(log.contains("[screen] 0: edit box \"f\" (focused)"), log);
        String config = Files.readString(game.resolve("config/tmd-common.json"));
        // The typed ampersand code is stored with a section sign, so &cHi is saved as §cHi.
        assertTrue(config.contains("\"joinMessageNone\": \"§cHi\"") && config.contains("\"level\": \"§f\""), config);
    }

    @Test
    void holdingTheChargeKeyChargesTheBrickAndAnAttackReleasesItOnTheMobLookedAt() throws Exception {
        String log = Host.run("join Steve", "give Steve tmd:dong_bei_brick_1", "summon minecraft:warden 0 64 2",
                "key Steve V down", "tick 65", "key Steve V up", "look Steve #2", "attack Steve #2", "tick");
        // Holding V for 65 ticks reaches three of three charges. In the item tests one charge
        // shows 600.0 and two show 1100.0, so each charge adds 500 and three give 1600.0.
        assertTrue(log.contains("[chat -> Steve] msg.charge_brick.tick[3, 3, 1600.0]"), log);
        assertTrue(log.contains("[chat -> Steve] msg.charge_brick.full"), log);
        // The attack sends the charge count to the server, and the warden looked at then dies.
        assertTrue(log.contains("[packet <- Steve] NewChargeAttackPayload[charges=3]"), log);
        assertTrue(log.contains("[hurt] #2 399.0 -> 0.0 dead"), log);
    }

    @Test
    void aLongPressOnTheDongBeiBrickAddsAChargeShownOnTheHud() throws Exception {
        String log = Host.run("join Steve", "give Steve tmd:dong_bei_brick", "key Steve V down", "hud Steve", "tick 64", "hud Steve");
        // Before any holding the HUD shows 0/3; after 64 ticks of holding it shows 1/3.
        assertTrue(log.contains("[hud] tmd:freeze_hud text \"msg.tmd.hud_charge[0/3]\""), log);
        assertTrue(log.contains("[hud] tmd:freeze_hud text \"msg.tmd.hud_charge[1/3]\""), log);
        assertTrue(log.contains("[hud] tmd:magic text \"魔力: 100 / 100\""), log);
    }

    @Test
    void holdingTheModeKeySwitchesTheStaffsModeAndTheTooltipShowsIt() throws Exception {
        String log = Host.run("join Steve", "give Steve tmd:dragon_fireball_rod", "key Steve LEFT_SHIFT down", "tick",
                "use Steve", "tooltip Steve");
        // The tick between the key press and the use lets the key-state packet arrive before the
        // use.
        assertTrue(log.contains("[packet <- Steve] KeyStatePayload[pressed=true]"), log);
        assertTrue(log.contains("[chat -> Steve] message.tmd.mode_switched[mode.multiple]"), log);
        // The tooltip shows the mode just switched to.
        assertTrue(log.contains("[tooltip] tooltip.tmd.dragon.mode[mode.multiple]"), log);
    }
}
