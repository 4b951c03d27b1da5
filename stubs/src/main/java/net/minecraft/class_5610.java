// Stand-in for Minecraft 1.20.1's PartDefinition: cubes, pose and child parts, baked into a ModelPart.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<float[]> cubes;
    private final class_5603 pose;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(List<float[]> cubes, class_5603 pose) {
        this.cubes = cubes;
        this.pose = pose;
    }

    /** addOrReplaceChild. */
    public class_5610 method_32117(String name, class_5606 cubes, class_5603 pose) {
        class_5610 child = new class_5610(cubes.cubes, pose);
        children.put(name, child);
        return child;
    }

    class_630 bake() {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, c) -> parts.put(name, c.bake()));
        // Only the pivot is baked here; Minecraft's also applies the pose's rotations and the
        // texture size.
        class_630 part = new class_630(cubes, parts);
        part.field_3657 = pose.x();
        part.field_3656 = pose.y();
        part.field_3655 = pose.z();
        return part;
    }
}
