// Stand-in for Minecraft 1.20.1's RandomSource, seeded.
package net.minecraft;

import java.util.Random;

/**
 * Offers only these three draws from a seeded java.util.Random; Minecraft's RandomSource has many
 * more methods.
 */
public class class_5819 {
    private final Random random;

    private class_5819(long seed) { random = new Random(seed); }

    /** create(seed). */
    public static class_5819 method_43049(long seed) { return new class_5819(seed); }

    public int method_43048(int bound) { return random.nextInt(bound); }
    public double method_43058() { return random.nextDouble(); }
    public float method_43057() { return random.nextFloat(); }
}
