/*
 * Splits a surge's lifetime into SPAWN of 15 ticks, ACTIVE of 20 ticks per level and FADEOUT of 10
 * ticks, and gives the linear progress within the current phase. Example: level 2 lasts 65 ticks;
 * age 20 is ACTIVE with progress 5 / 40 = 0.125, and age 60 is FADEOUT with progress 0.5.
 */
package com.belvoria.felinewarfare.common;

/**
 * 洪流波次阶段——按实体存活的 tick 数判定。
 */
public enum SurgePhase {
    SPAWN, ACTIVE, FADEOUT;

    public static final int SPAWN_TICKS = 15;
    public static final int FADEOUT_TICKS = 10;

    // active duration: 20 ticks per surge level
    public static int activeTicks(int level) {
        return level * 20;
    }

    public static int totalTicks(int level) {
        return SPAWN_TICKS + activeTicks(level) + FADEOUT_TICKS;
    }

    public static SurgePhase at(float age, int level) {
        if (age < SPAWN_TICKS) return SPAWN;
        if (age < SPAWN_TICKS + activeTicks(level)) return ACTIVE;
        return FADEOUT;
    }

    /** 各阶段内 [0,1] 的线性进度 */
    public static float progress(float age, int level) {
        if (age < SPAWN_TICKS) return clamp01(age / SPAWN_TICKS);
        float elapsed = age - SPAWN_TICKS;
        int active = activeTicks(level);
        if (elapsed < active) return clamp01(elapsed / active);
        return clamp01((elapsed - active) / FADEOUT_TICKS);
    }

    private static float clamp01(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }
}
