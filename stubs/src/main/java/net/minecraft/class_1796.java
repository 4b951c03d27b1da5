// Stand-in for Minecraft 1.20.1's ItemCooldowns: per-item cooldowns that tick down with their player.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, int[]> cooldowns = new HashMap<>();
    private int tickCount;

    public boolean method_7904(class_1792 item) { return method_7905(item, 0) > 0; }

    /** getCooldownPercent: the share of the cooldown still to run. */
    public float method_7905(class_1792 item, float partialTick) {
        int[] c = cooldowns.get(item);
        if (c == null) return 0;
        return Math.max(0, Math.min(1, (c[1] - (tickCount + partialTick)) / (c[1] - c[0])));
    }

    public void method_7906(class_1792 item, int ticks) { cooldowns.put(item, new int[] {tickCount, tickCount + ticks}); }

    public void method_7903() {
        tickCount++;
        cooldowns.values().removeIf(c -> c[1] <= tickCount);
    }
}
