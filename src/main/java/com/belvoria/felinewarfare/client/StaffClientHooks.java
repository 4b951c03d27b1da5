package com.belvoria.felinewarfare.client;

import com.belvoria.felinewarfare.item.StaffItem;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;

/**
 * Client-only helpers for the staff renderers.
 */
public final class StaffClientHooks {
    private StaffClientHooks() {}

    /** Frame count of the in-inventory charge-rotation spritesheet. */
    public static final int GUI_FRAMES = 24;

    // The entity whose item is currently being rendered; without one, the local player is used.
    private static final ThreadLocal<class_1309> RENDERING_ENTITY = new ThreadLocal<>();

    /**
     * Pair each call with clearRenderingEntity on the same thread. Otherwise later renders keep
     * reading the old entity.
     */
    public static void setRenderingEntity(class_1309 entity) { RENDERING_ENTITY.set(entity); }

    public static void clearRenderingEntity() { RENDERING_ENTITY.remove(); }

    private static class_1657 resolvePlayer() {
        if (RENDERING_ENTITY.get() instanceof class_1657 player) return player;
        // This can be null when no local player exists. Every caller checks for that.
        return class_310.method_1551().field_1724; // GUI/offhand contexts fall back to the local player
    }

    /** 0–1 fraction of the charge state when THIS staff is the one being held/charged. */
    public static double chargeFraction(StaffItem item, int chargeTicks) {
        class_1657 player = resolvePlayer();
        if (player != null && player.method_6115() && player.method_6030().method_7909() == item) {
            // Returns the use count divided by chargeTicks, capped at 1; for example, 10 of 20
            // gives 0.5. Math.max stops a division by zero when chargeTicks is 0 or less.
            return Math.min(1.0, player.method_6048() / (double) Math.max(1, chargeTicks));
        }
        return 0.0;
    }

    /** Hand-item spin speed multiplier (charged view). 1 = idle, 1+ when charged, low when on cooldown. */
    public static double spinSpeed(StaffItem item, int chargeTicks) {
        class_1657 player = resolvePlayer();
        if (player == null) return 1.0;
        if (player.method_6115() && player.method_6030().method_7909() == item) {
            // Ranges from 1.0 up to 3.5 at full charge.
            return 1.0 + chargeFraction(item, chargeTicks) * 2.5;
        }
        if (player.method_7357().method_7904(item)) return 0.35;
        return 1.0;
    }

    /** Inventory sprite frame: advances during the charge hold, runs through the frames during the cooldown. */
    public static int guiFrame(StaffItem item, int chargeTicks) {
        class_1657 player = resolvePlayer();
        if (player == null) return 0;
        if (player.method_6115() && player.method_6030().method_7909() == item) {
            // Charging uses only the first half of the sheet, frames 0 to 11. For example,
            // fraction 0.5 gives frame 6.
            return Math.min(GUI_FRAMES / 2 - 1, (int) (chargeFraction(item, chargeTicks) * (GUI_FRAMES / 2)));
        }
        var cds = player.method_7357();
        if (cds.method_7904(item)) {
            float pct = cds.method_7905(item, 0.0F); // 1.0 → 0.0 as the cooldown runs out
            // The cooldown runs across all 24 frames. At 25% remaining, (1 - 0.25) * 24 = 18. The
            // min stops pct 0 from yielding frame 24.
            return Math.min(GUI_FRAMES - 1, (int) ((1.0F - pct) * GUI_FRAMES));
        }
        return 0;
    }
}
