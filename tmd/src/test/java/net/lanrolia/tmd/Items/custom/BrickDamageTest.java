/*
 * Checks the charged damage of both brick items: a base of 303, or 1010 against bosses, times one
 * plus twice the charge count. For example, 3 charges give 303 × 7 = 2121.
 */
package net.lanrolia.tmd.Items.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/// 东北砖的充能伤害：每层充能多两倍，Boss 的基础伤害更高
class BrickDamageTest {

    @Test
    void eachChargeAddsTwiceTheBaseDamageAndBossesHaveTheHigherBase() {
        assertEquals(303f, BrickDataItem.calculateDamage(0, false));
        assertEquals(5050f, BrickDataItem.calculateDamage(2, true));
        assertEquals(2121f, DonBeiBrickItem.calculateDamage(3, false));
        assertEquals(3030f, DonBeiBrickItem.calculateDamage(1, true));
    }
}
