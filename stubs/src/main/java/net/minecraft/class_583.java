// Stand-in for Minecraft 1.20.1's EntityModel (with Model's render type).
package net.minecraft;

public abstract class class_583<T extends class_1297> {
    /** renderType. */
    public class_1921 method_23500(class_2960 texture) { return class_1921.method_23578(texture); }

    /** setupAnim. */
    public abstract void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    /** renderToBuffer. */
    public abstract void method_2828(class_4587 poseStack, class_4588 buffer, int packedLight, int packedOverlay, float r, float g, float b, float a);
}
