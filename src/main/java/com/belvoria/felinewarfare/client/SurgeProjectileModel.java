/*
 * Builds and animates the one-part model of the surge projectile. createBodyLayer defines a part
 * named "cube", and the constructor looks that part up by the same name in the baked root.
 * method_2819 turns the part by the entity's age each frame, and method_2828 draws only that part
 * with the caller's light, overlay and colour.
 */
package com.belvoria.felinewarfare.client;

import com.belvoria.felinewarfare.FelineWarfare;
import com.belvoria.felinewarfare.entity.SurgeProjectileEntity;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * One small cube that tumbles as the projectile ages.
 */
public class SurgeProjectileModel extends class_583<SurgeProjectileEntity> {
    public static final class_5601 LAYER_LOCATION =
            new class_5601(FelineWarfare.id("surge_projectile"), "main");

    private final class_630 cube;

    public SurgeProjectileModel(class_630 root) {
        // The name here is the one given to the child in createBodyLayer.
        this.cube = root.method_32086("cube");
    }

    /**
     * A 4x4x4 cube centred on the pivot, in sixteenths of a block.
     */
    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        // The box spans -2 to 2 on each axis with texture offset 0,0, and its pivot is offset 2 on
        // the second axis only.
        mesh.method_32111().method_32117("cube",
                class_5606.method_32108().method_32101(0, 0).method_32097(-2.0f, -2.0f, -2.0f, 4.0f, 4.0f, 4.0f),
                class_5603.method_32090(0.0f, 2.0f, 0.0f));
        // The 16 by 16 texture size is what the box's faces at offset 0,0 are laid out in.
        return class_5607.method_32110(mesh, 16, 16);
    }

    @Override
    public void method_2819(SurgeProjectileEntity entity, float limbSwing, float limbSwingAmount,
                            float ageInTicks, float netHeadYaw, float headPitch) {
        // The angles grow with age and never wrap: at ageInTicks 10 they are 3.0 and 2.0, and the
        // unequal rates keep the two turns out of step.
        cube.field_3675 = ageInTicks * 0.3f;
        cube.field_3654 = ageInTicks * 0.2f;
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 buffer, int packedLight, int packedOverlay,
                            float red, float green, float blue, float alpha) {
        // Only the cube is drawn, so the colour and alpha the caller passes reach every vertex.
        cube.method_22699(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
