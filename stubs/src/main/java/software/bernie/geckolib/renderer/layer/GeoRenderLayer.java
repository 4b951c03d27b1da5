// Stand-in for GeckoLib 4's GeoRenderLayer: drawn after its renderer's model.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;

/**
 * Lacks the pre-render and per-bone hooks of GeckoLib's layer; as in GeckoLib, render draws
 * nothing unless a subclass overrides it.
 */
public abstract class GeoRenderLayer<T extends GeoItem> {
    protected final GeoRenderer<T> renderer;

    public GeoRenderLayer(GeoRenderer<T> renderer) { this.renderer = renderer; }

    public GeoRenderer<T> getRenderer() { return renderer; }

    protected class_2960 getTextureResource(T animatable) { return renderer.getTextureLocation(animatable); }

    public void render(class_4587 poseStack, T animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 bufferSource,
                       class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {}
}
