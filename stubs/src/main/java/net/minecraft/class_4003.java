// Stand-in for Minecraft 1.20.1's TextureSheetParticle (with SingleQuadParticle's size): a particle drawn with one sprite.
package net.minecraft;

public abstract class class_4003 extends class_703 {
    public float field_17867 = 0.1f;
    public class_1058 sprite;

    protected class_4003(class_638 level, double x, double y, double z) { super(level, x, y, z); }

    protected class_4003(class_638 level, double x, double y, double z, double dx, double dy, double dz) { super(level, x, y, z, dx, dy, dz); }

    public void method_18141(class_1058 sprite) { this.sprite = sprite; }

    /** pickSprite: a random one of the set. */
    public void method_18140(class_4002 sprites) { method_18141(sprites.method_18139(field_3840)); }
}
