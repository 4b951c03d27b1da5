// Stand-in for GeckoLib 4's GeoRenderer.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.BakedGeoModel;

/**
 * This stub declares only two of GeoRenderer's methods.
 */
public interface GeoRenderer<T extends GeoItem> {
    class_2960 getTextureLocation(T animatable);

    void reRender(BakedGeoModel model, class_4587 poseStack, class_4597 bufferSource, T animatable, class_1921 renderType,
                  class_4588 buffer, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
