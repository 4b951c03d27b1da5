// Stand-in for Minecraft 1.20.1's EntityRendererProvider and its Context, whose bakeLayer builds a registered layer.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    /** Context. */
    class class_5618 {
        /** bakeLayer. */
        public class_630 method_32167(class_5601 layer) { return EntityModelLayerRegistry.definition(layer).method_32109(); }
    }
}
