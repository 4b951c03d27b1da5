/*
 * Keeps one entity per thread, set before processing and queried through isSuppressed; without
 * clear, later queries on that thread still see the old entity.
 */
package com.belvoria.felinewarfare.common;

import com.belvoria.felinewarfare.registry.ModEffects;

import net.minecraft.class_1309;

/**
 * 在当前线程中记录正在处理的实体，供其他代码判断该实体是否处于诅咒状态。
 */
public final class CurseContext {

    private CurseContext() {}

    private static final ThreadLocal<class_1309> ENTITY = new ThreadLocal<>();

    public static void set(class_1309 entity) {
        ENTITY.set(entity);
    }

    public static void clear() {
        ENTITY.remove();
    }

    /** 当前记录的实体是否处于诅咒状态 */
    public static boolean isSuppressed() {
        class_1309 entity = ENTITY.get();
        // Returns false when nothing has been set on this thread.
        return entity != null && entity.method_6059(ModEffects.CURSE);
    }
}
