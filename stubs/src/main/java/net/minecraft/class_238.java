// Stand-in for Minecraft 1.20.1's AABB: an axis-aligned box.
package net.minecraft;

public class class_238 {
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2); field_1322 = Math.min(y1, y2); field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2); field_1325 = Math.max(y1, y2); field_1324 = Math.max(z1, z2);
    }

    public boolean method_994(class_238 o) {
        return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325
                && field_1325 > o.field_1322 && field_1321 < o.field_1324 && field_1324 > o.field_1321;
    }

    public class_238 method_1009(double x, double y, double z) {
        return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z);
    }

    public class_238 method_989(double x, double y, double z) {
        return new class_238(field_1323 + x, field_1322 + y, field_1321 + z, field_1320 + x, field_1325 + y, field_1324 + z);
    }

    /**
     * Where the segment from a to b enters this box: {fraction along it, axis 0-2 of the face crossed},
     * or null when it misses or starts inside.
     */
    public double[] clip(class_243 a, class_243 b) {
        double[] from = {a.field_1352, a.field_1351, a.field_1350};
        double[] d = {b.field_1352 - from[0], b.field_1351 - from[1], b.field_1350 - from[2]};
        double[] min = {field_1323, field_1322, field_1321};
        double[] max = {field_1320, field_1325, field_1324};
        double enter = -1, exit = 1;
        int axis = -1;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9) {
                if (from[i] <= min[i] || from[i] >= max[i]) return null;
                continue;
            }
            double t1 = (min[i] - from[i]) / d[i], t2 = (max[i] - from[i]) / d[i];
            double near = Math.min(t1, t2);
            if (near > enter) { enter = near; axis = i; }
            exit = Math.min(exit, Math.max(t1, t2));
        }
        // Minecraft's clip returns an Optional of the hit point; this gives the raw fraction and
        // axis, and null where Minecraft gives empty.
        return axis < 0 || enter < 0 || enter > exit ? null : new double[] {enter, axis};
    }
}
