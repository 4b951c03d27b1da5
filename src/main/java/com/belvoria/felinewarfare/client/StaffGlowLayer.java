/*
 * Draws a second, tinted, full-bright pass of the staff model over the normal one, but only while
 * StaffClientHooks reports a charge above zero for this staff.
 */
package com.belvoria.felinewarfare.client;

import com.belvoria.felinewarfare.common.SurgeType;
import com.belvoria.felinewarfare.item.StaffItem;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Glow overlay for the staffs: while a staff is being charged, its texture is re-rendered
 * full-bright with a blue (Bane) or yellow tint whose intensity follows the charge.
 */
public class StaffGlowLayer extends GeoRenderLayer<StaffItem> {
    public StaffGlowLayer(GeoRenderer<StaffItem> renderer) {
        super(renderer);
    }

    @Override
    public void render(class_4587 poseStack, StaffItem animatable, BakedGeoModel bakedModel,
                       class_1921 renderType, class_4597 bufferSource, class_4588 buffer,
                       float partialTick, int packedLight, int packedOverlay) {
        // chargeFraction returns 0 unless the resolved player is using this exact item, so
        // otherwise nothing is drawn.
        float charge = (float) StaffClientHooks.chargeFraction(animatable, animatable.getChargeTicks());
        if (charge <= 0.0F) return;

        float r, g, b;
        if (animatable.getSurgeType() == SurgeType.BANE) {
            r = 0.30F; g = 0.55F; b = 1.0F; // arcane blue
        } else {
            r = 1.0F; g = 0.92F; b = 0.30F; // yellow
        }
        // The glow pass uses the staff's own texture, so the tint follows the same texels.
        class_1921 glow = class_1921.method_42600(getTextureResource(animatable));
        // Light is forced to 0xF000F0 (full bright) with the default overlay. Alpha is charge ×
        // 0.45: 0.225 at half charge and at most 0.45.
        getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, glow,
                bufferSource.getBuffer(glow), partialTick, 0xF000F0,
                class_4608.field_21444, r, g, b, charge * 0.45F);
    }
}
