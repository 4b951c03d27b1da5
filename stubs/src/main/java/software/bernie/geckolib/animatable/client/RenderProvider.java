// Stand-in for GeckoLib 4's RenderProvider: how the client reaches an item's renderer.
package software.bernie.geckolib.animatable.client;

import net.minecraft.class_1799;
import net.minecraft.class_756;
import software.bernie.geckolib.animatable.GeoItem;

public interface RenderProvider {
    class_756 getCustomRenderer();

    /** The provider of a stack's item, as GeckoLib looks it up when the item is drawn. */
    static RenderProvider of(class_1799 stack) {
        return (RenderProvider) ((GeoItem) stack.method_7909()).getRenderProvider().get();
    }
}
