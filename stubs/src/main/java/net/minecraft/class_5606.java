// Stand-in for Minecraft 1.20.1's CubeListBuilder: boxes in sixteenths of a block.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    final List<float[]> cubes = new ArrayList<>();

    public static class_5606 method_32108() { return new class_5606(); }

    /** texOffs: the texture is a placeholder here, so offsets are not kept. */
    public class_5606 method_32101(int u, int v) { return this; }

    public class_5606 method_32097(float x, float y, float z, float w, float h, float d) {
        cubes.add(new float[] {x, y, z, w, h, d});
        return this;
    }
}
