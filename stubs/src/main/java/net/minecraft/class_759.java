// Stand-in for Minecraft 1.20.1's ItemInHandRenderer: draws an item a living entity holds through its GeckoLib renderer.
package net.minecraft;

import software.bernie.geckolib.animatable.client.RenderProvider;

public class class_759 {
    public void method_3233(class_1309 entity, class_1799 stack, class_811 context, boolean leftHand, class_4587 poseStack, class_4597 buffers, int packedLight) {
        RenderProvider.of(stack).getCustomRenderer().method_3166(stack, context, poseStack, buffers, packedLight, class_4608.field_21444);
    }
}
