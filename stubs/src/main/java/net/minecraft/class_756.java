// Stand-in for Minecraft 1.20.1's BlockEntityWithoutLevelRenderer: draws an item with a built-in entity model.
package net.minecraft;

public class class_756 {
    /** renderByItem. */
    public void method_3166(class_1799 stack, class_811 context, class_4587 poseStack, class_4597 buffers, int packedLight, int packedOverlay) {}
}
