/*
 * Draws the surge projectile with a baked model at half size, lifted 0.15 blocks, fully block-lit,
 * and animated by its age. The pose changes sit inside a push/pop pair before the base renderer
 * runs.
 */
package com.belvoria.felinewarfare.client;

import com.belvoria.felinewarfare.FelineWarfare;
import com.belvoria.felinewarfare.entity.SurgeProjectileEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class SurgeProjectileRenderer extends class_897<SurgeProjectileEntity> {
    /**
     * The same texture serves the model's render type and the texture getter.
     */
    private static final class_2960 TEXTURE =
            new class_2960(FelineWarfare.MODID, "textures/entity/surge_projectile.png");
    private final SurgeProjectileModel model;

    public SurgeProjectileRenderer(class_5617.class_5618 context) {
        super(context);
        // This works only if FelineWarfareClient has registered LAYER_LOCATION.
        this.model = new SurgeProjectileModel(context.method_32167(SurgeProjectileModel.LAYER_LOCATION));
    }

    @Override
    protected int method_24087(SurgeProjectileEntity entity, class_2338 pos) {
        return 15; // full block light, so the projectile never goes dark
    }

    @Override
    public void method_3936(SurgeProjectileEntity entity, float entityYaw, float partialTicks,
                            class_4587 poseStack, class_4597 buffer, int packedLight) {
        // The matching pop comes before super, so the lift and scale don't carry into the base
        // render.
        poseStack.method_22903();
        poseStack.method_22904(0.0D, 0.15D, 0.0D); // lift the model onto the hitbox
        poseStack.method_22905(0.5F, 0.5F, 0.5F);  // draw the model at half size

        // Adding partialTicks smooths the animation between ticks, e.g. age 40 plus 0.5 gives
        // 40.5.
        float age = entity.field_6012 + partialTicks;
        model.method_2819(entity, 0, 0, age, 0, 0);
        class_4588 vc = buffer.getBuffer(model.method_23500(TEXTURE));
        // The color is (1, 1, 1, 1), so the texture is drawn untinted and opaque.
        model.method_2828(poseStack, vc, packedLight,
                class_4608.field_21444, 1, 1, 1, 1);

        poseStack.method_22909();
        super.method_3936(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public class_2960 method_3931(SurgeProjectileEntity entity) {
        return TEXTURE;
    }
}
