/*
 * Points the GeckoLib model for StaffItem at the fixed scourge_staff geometry, texture and
 * animation files in the feline_warfare namespace, whatever the item instance passed in.
 */
package com.belvoria.felinewarfare.client;

import com.belvoria.felinewarfare.item.StaffItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class ScourgeStaffModel extends GeoModel<StaffItem> {
    @Override
    public class_2960 getModelResource(StaffItem animatable) {
        // The namespace here is a literal string, so it must stay equal to FelineWarfare.MODID.
        return new class_2960("feline_warfare", "geo/scourge_staff.geo.json");
    }

    @Override
    public class_2960 getTextureResource(StaffItem animatable) {
        return new class_2960("feline_warfare", "textures/item/scourge_staff.png");
    }

    @Override
    public class_2960 getAnimationResource(StaffItem animatable) {
        return new class_2960("feline_warfare", "animations/scourge_staff.animation.json");
    }
}
