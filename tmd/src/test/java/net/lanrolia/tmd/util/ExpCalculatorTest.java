/*
 * Checks the ExpCalculator level curve against the default ModConfig. Costs grow, the totals add
 * up the per-level costs, stay within int range up to maxLevel and cap there, and the level lookup
 * inverts the totals.
 */
package net.lanrolia.tmd.util;

import net.lanrolia.tmd.config.ModConfig;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ExpCalculatorTest {
    private final ModConfig config = new ModConfig(); // baseExp 100, ratio 1.5, maxLevel 400

    @Test
    void curveGrowsAndItsTotalsStayWithinIntUpToMaxLevel() {
        assertEquals(100, ExpCalculator.getExpRequiredForLevelUp(0, config));
        for (int level = 0; level < config.maxLevel; level++) {
            int cost = ExpCalculator.getExpRequiredForLevelUp(level, config);
            assertTrue(ExpCalculator.getExpRequiredForLevelUp(level + 1, config) > cost);
            // ExperienceHandler spends exactly this cost per level, below 100, from 100 to 101 and above
            assertEquals(cost, ExpCalculator.getTotalExpForLevel(level + 1, config) - ExpCalculator.getTotalExpForLevel(level, config));
        }
        assertTrue(ExpCalculator.getTotalExpForLevel(config.maxLevel, config) > 0);
        // Totals stop growing at maxLevel, so level 410 has the same total as level 400.
        assertEquals(ExpCalculator.getTotalExpForLevel(config.maxLevel, config), ExpCalculator.getTotalExpForLevel(config.maxLevel + 10, config));

        ModConfig steep = new ModConfig();
        steep.ratio = 4.0;
        // With ratio 4 the total would exceed int, so it is clamped to Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, ExpCalculator.getTotalExpForLevel(steep.maxLevel, steep));
    }

    @Test
    void levelFromExpIsTheLevelTheTotalsReachAndShowsAsPlayersSeeIt() {
        assertEquals(0, ExpCalculator.getLevelFromExp(99, config).level());
        for (int level = 1; level <= config.maxLevel; level++) {
            int total = ExpCalculator.getTotalExpForLevel(level, config);
            assertEquals(level, ExpCalculator.getLevelFromExp(total, config).level());
            // One point short of a total gives the level below, so each level boundary is exact.
            assertEquals(level - 1, ExpCalculator.getLevelFromExp(total - 1, config).level());
        }
        // Even Integer.MAX_VALUE points give maxLevel and never more.
        assertEquals(config.maxLevel, ExpCalculator.getLevelFromExp(Integer.MAX_VALUE, config).level());

        assertEquals("Lv.101", ExpCalculator.getLevelFromExp(ExpCalculator.getTotalExpForLevel(101, config), config).displayName());
        // A value of 450 is shown as Lv.400, capped at maxLevel.
        assertEquals("Lv.400", ExpCalculator.getLevelInfo(450, config).displayName());
    }
}
