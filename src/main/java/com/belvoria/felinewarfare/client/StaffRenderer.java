/*
 * Renders staffs in two ways: the GeckoLib model with its glow layer in world and hand contexts,
 * and a flat quad showing one frame of a horizontal spritesheet in the GUI.
 * StaffClientHooks.guiFrame picks the frame, from 0 to 11 while charging and from 0 to 23 during
 * cooldown.
 */
package com.belvoria.felinewarfare.client;

import com.belvoria.felinewarfare.item.StaffItem;

import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_811;

import org.joml.Matrix4f;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class StaffRenderer extends GeoItemRenderer<StaffItem> {
    /**
     * A sheet holding GUI_FRAMES (24) frames side by side along U.
     */
    private final class_2960 aniTexture;

    public StaffRenderer(GeoModel<StaffItem> model, class_2960 aniTexture) {
        super(model);
        this.aniTexture = aniTexture;
        // The glow layer is added once per renderer, so every non-GUI render of a staff gets the
        // charge overlay.
        addRenderLayer(new StaffGlowLayer(this));
    }

    @Override
    public void method_3166(class_1799 stack, class_811 transformType, class_4587 poseStack,
                            class_4597 bufferSource, int packedLight, int packedOverlay) {
        // World/hand contexts render the GeckoLib model.
        if (transformType != class_811.field_4317) {
            super.method_3166(stack, transformType, poseStack, bufferSource, packedLight, packedOverlay);
            return;
        }

        // Inventory/GUI: one frame of the charge-rotation spritesheet. Holding right-click advances
        // the frames with the charge; during the cooldown its progress picks the frame.
        renderGuiSprite(stack, poseStack, bufferSource, packedLight, packedOverlay);
    }

    /**
     * Draws one frame of the sheet as a quad. The frames sit side by side along U,
     * so the frame index selects the U range.
     */
    private void renderGuiSprite(class_1799 stack, class_4587 poseStack, class_4597 bufferSource,
                                 int packedLight, int packedOverlay) {
        // A stack that is not a StaffItem shows frame 0.
        int frame = 0;
        if (stack.method_7909() instanceof StaffItem staff) {
            frame = StaffClientHooks.guiFrame(staff, staff.getChargeTicks());
        }
        // Example: frame 5 gives u0 = 5/24 ≈ 0.208 and u1 = 6/24 = 0.25.
        float u0 = frame / (float) StaffClientHooks.GUI_FRAMES;
        float u1 = (frame + 1) / (float) StaffClientHooks.GUI_FRAMES;

        Matrix4f matrix = poseStack.method_23760().method_23761();
        class_4588 vc = bufferSource.getBuffer(class_1921.method_23580(aniTexture));
        // The quad covers the unit square in x and y at depth 0.5. v is 1 at y = 0, so the top row
        // of the sheet is drawn at the top.
        float z = 0.5F;
        vertex(vc, matrix, 0F, 0F, z, u0, 1F, packedLight, packedOverlay);
        vertex(vc, matrix, 1F, 0F, z, u1, 1F, packedLight, packedOverlay);
        vertex(vc, matrix, 1F, 1F, z, u1, 0F, packedLight, packedOverlay);
        vertex(vc, matrix, 0F, 1F, z, u0, 0F, packedLight, packedOverlay);
    }

    /**
     * Writes one vertex: opaque white so the texture is not tinted, the given UV, overlay and
     * light, and a normal along +z. The attributes go in the order the buffer's vertex format
     * expects.
     */
    private static void vertex(class_4588 vc,
                               Matrix4f matrix, float x, float y, float z,
                               float u, float v, int packedLight, int packedOverlay) {
        vc.method_22918(matrix, x, y, z)
                .method_1336(255, 255, 255, 255)
                .method_22913(u, v)
                .method_22922(packedOverlay)
                .method_22916(packedLight)
                .method_22914(0F, 0F, 1F)
                .method_1344();
    }
}
