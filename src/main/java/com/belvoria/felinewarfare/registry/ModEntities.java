/*
 * Registers two entity types, each built from a constructor reference and the same class_1311
 * category. They differ only in the numbers passed to the builder and in their names.
 */
package com.belvoria.felinewarfare.registry;

import com.belvoria.felinewarfare.FelineWarfare;
import com.belvoria.felinewarfare.entity.SurgeEntity;
import com.belvoria.felinewarfare.entity.SurgeProjectileEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class ModEntities {
    private ModEntities() {}

    /**
     * The projectile gets 0.5 by 0.5 from method_17687, 4 from method_27299 and 10 from
     * method_27300, against 3.5 by 4.0, 10 and 20 for SURGE. The string given to method_5905
     * repeats the registry path.
     */
    public static final class_1299<SurgeProjectileEntity> SURGE_PROJECTILE = class_2378.method_10230(class_7923.field_41177,
            FelineWarfare.id("surge_projectile"), class_1299.class_1300.<SurgeProjectileEntity>method_5903(SurgeProjectileEntity::new, class_1311.field_17715)
                    .method_17687(0.5f, 0.5f).method_27299(4).method_27300(10).method_5905("surge_projectile"));

    public static final class_1299<SurgeEntity> SURGE = class_2378.method_10230(class_7923.field_41177,
            FelineWarfare.id("surge"), class_1299.class_1300.<SurgeEntity>method_5903(SurgeEntity::new, class_1311.field_17715)
                    .method_17687(3.5f, 4.0f).method_27299(10).method_27300(20).method_5905("surge"));

    public static void register() {}
}
