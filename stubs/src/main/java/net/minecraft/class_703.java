// Stand-in for Minecraft 1.20.1's Particle: position, motion, life, colour, size and roll, moved and aged each tick.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    public double field_3858, field_3838, field_3856, field_3874, field_3854, field_3871, field_3852, field_3869, field_3850;
    public int field_3866, field_3847 = 20;
    public float field_3844, field_28786 = 0.98f, field_3861 = 1, field_3842 = 1, field_3859 = 1, field_3841 = 1, field_3839, field_3857;
    public boolean field_3862 = true, removed;
    private static long seeds;
    /**
     * Seeded from a running count so runs repeat, while Minecraft gives each particle an unseeded
     * source.
     */
    protected final class_5819 field_3840 = class_5819.method_43049(seeds++);

    protected class_703(class_638 level, double x, double y, double z) {
        field_3851 = level;
        field_3858 = field_3874 = x;
        field_3838 = field_3854 = y;
        field_3856 = field_3871 = z;
    }

    protected class_703(class_638 level, double x, double y, double z, double dx, double dy, double dz) {
        this(level, x, y, z);
        field_3852 = dx;
        field_3869 = dy;
        field_3850 = dz;
    }

    /** tick. */
    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        field_3869 -= 0.04 * field_3844;
        method_3069(field_3852, field_3869, field_3850);
        field_3852 *= field_28786;
        field_3869 *= field_28786;
        field_3850 *= field_28786;
    }

    public void method_3085() { removed = true; }

    /**
     * There is no collision check here, whereas Minecraft's move stops a particle at blocks when
     * physics is on.
     */
    public void method_3069(double dx, double dy, double dz) {
        field_3874 += dx;
        field_3854 += dy;
        field_3871 += dz;
    }

    /** getLightColor. */
    public int method_3068(float partialTick) { return 0; }

    public abstract class_3999 method_18122();
}
