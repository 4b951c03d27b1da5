package com.belvoria.felinewarfare.event;

import com.belvoria.felinewarfare.FelineWarfare;
import com.belvoria.felinewarfare.registry.ModEffects;
import com.belvoria.felinewarfare.registry.ModSounds;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_161;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_4081;

/**
 * Who attacked whom in the current tick, and who cursed whom. Static state for the running
 * server, keyed by entity id like the surge bookkeeping in LivingEntityDamageMixin; cleared when
 * the server stops.
 */
public final class CurseRules {
    private CurseRules() {}

    /** The one criterion of the advancement, granted only here. */
    private static final String CURSED_BACK = "cursed_back";

    private record Attack(class_1297 attacker, long gameTime) {}

    // Latest attack per target entity id
    private static final Map<Integer, Attack> ATTACKS = new HashMap<>();
    // Entity id -> id of the entity that last cursed it
    private static final Map<Integer, Integer> CURSERS = new HashMap<>();

    /**
     * Only the latest attacker of a target is kept, with the game time of the attack.
     */
    public static void trackAttack(class_1309 target, class_1297 attacker, long gameTime) {
        ATTACKS.put(target.method_5628(), new Attack(attacker, gameTime));
    }

    /**
     * A harmful effect is refused while the target's attacker of this very tick is cursed.
     * Beneficial and neutral effects always pass.
     */
    public static boolean shouldBlockEffect(class_1309 target, class_1293 instance) {
        if (instance.method_5579().method_18792() != class_4081.field_18272) return false;
        class_1309 attacker = attackerNow(target);
        return attacker != null && attacker.method_6059(ModEffects.CURSE);
    }

    /**
     * The attacker of this tick becomes the entity's curser. A server player who curses the
     * entity that last cursed them earns the hidden advancement, once. A curse on oneself
     * records nothing.
     */
    public static void onCurseAdded(class_1309 entity) {
        class_1309 attacker = attackerNow(entity);
        if (attacker == null || attacker == entity) return;
        CURSERS.put(entity.method_5628(), attacker.method_5628());
        if (attacker instanceof class_3222 player
                && Integer.valueOf(entity.method_5628()).equals(CURSERS.get(player.method_5628()))) {
            class_161 advancement = player.method_5682().method_3851().method_12896(FelineWarfare.id("cursing_the_curser"));
            if (advancement != null && player.method_14236().method_12878(advancement, CURSED_BACK)) {
                player.method_17356(ModSounds.HIDDEN_ACHIEVEMENT, class_3419.field_15248, 1.0f, 1.0f);
            }
        }
    }

    /**
     * Drops attacks made before the given game time; attacks of that tick stay.
     */
    public static void cleanup(long gameTime) {
        ATTACKS.values().removeIf(a -> a.gameTime() < gameTime);
    }

    public static void clear() {
        ATTACKS.clear();
        CURSERS.clear();
    }

    /** The living attacker remembered for the entity at its level's current game time, if any. */
    private static class_1309 attackerNow(class_1309 target) {
        Attack attack = ATTACKS.get(target.method_5628());
        if (attack == null || attack.gameTime() != target.method_37908().method_8510()) return null;
        return attack.attacker() instanceof class_1309 living ? living : null;
    }
}
