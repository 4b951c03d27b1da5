// Stand-in for Minecraft 1.20.1's EntityRenderer: shadow, light, texture and render.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected float field_4673;

    protected class_897(class_5617.class_5618 context) {}

    public void method_3936(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 buffer, int packedLight) {}

    public abstract class_2960 method_3931(T entity);

    /** getBlockLightLevel: the level's light, none here. */
    protected int method_24087(T entity, class_2338 pos) { return 0; }

    /** getPackedLightCoords: block light in bits 4-7, sky light in 20-23. */
    public final int method_24088(T entity, float partialTick) { return method_24087(entity, entity.method_24515()) << 4 | 15 << 20; }

    public float shadowRadius() { return field_4673; }
}
