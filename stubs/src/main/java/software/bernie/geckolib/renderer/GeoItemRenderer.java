// Stand-in for GeckoLib 4's GeoItemRenderer: evaluates the item's controllers, draws its model, then its render layers.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_630;
import net.minecraft.class_756;
import net.minecraft.class_811;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoItemRenderer<T extends class_1792 & GeoItem> extends class_756 implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    private final List<GeoRenderLayer<T>> layers = new ArrayList<>();

    public GeoItemRenderer(GeoModel<T> model) { this.model = model; }

    public GeoItemRenderer<T> addRenderLayer(GeoRenderLayer<T> layer) {
        layers.add(layer);
        return this;
    }

    @Override
    public class_2960 getTextureLocation(T animatable) { return model.getTextureResource(animatable); }

    @Override
    @SuppressWarnings("unchecked")
    public void method_3166(class_1799 stack, class_811 context, class_4587 poseStack, class_4597 buffers, int packedLight, int packedOverlay) {
        T animatable = (T) stack.method_7909();
        // This stub ignores the display context, always uses manager 0 and moves no bones, unlike
        // GeckoLib's renderer, which animates the model's bones.
        animatable.getAnimatableInstanceCache().getManagerForId(0).controllers.forEach(AnimationController::process);
        BakedGeoModel baked = model.getBakedModel(model.getModelResource(animatable));
        class_1921 type = class_1921.method_23578(getTextureLocation(animatable));
        class_4588 buffer = buffers.getBuffer(type);
        // Partial tick is fixed at 0 here, where GeckoLib passes the frame's partial tick.
        reRender(baked, poseStack, buffers, animatable, type, buffer, 0, packedLight, packedOverlay, 1, 1, 1, 1);
        for (GeoRenderLayer<T> layer : layers) layer.render(poseStack, animatable, baked, type, buffers, buffer, 0, packedLight, packedOverlay);
    }

    @Override
    public void reRender(BakedGeoModel baked, class_4587 poseStack, class_4597 bufferSource, T animatable, class_1921 renderType,
                         class_4588 buffer, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        new class_630(baked.cubes(), Map.of()).method_22699(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
