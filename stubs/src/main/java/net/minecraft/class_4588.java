// Stand-in for Minecraft 1.20.1's VertexConsumer: records each vertex (position, colour, uv, overlay, light, normal).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector4f;

/**
 * Unlike Minecraft's interface, endVertex here copies all fourteen slots, so a field that is not
 * set again repeats the previous vertex's value.
 */
public class class_4588 {
    public final List<float[]> vertices = new ArrayList<>();
    private final float[] v = new float[14];

    public class_4588 method_22918(Matrix4f m, float x, float y, float z) {
        Vector4f p = m.transform(new Vector4f(x, y, z, 1));
        v[0] = p.x; v[1] = p.y; v[2] = p.z;
        return this;
    }

    public class_4588 method_22915(float r, float g, float b, float a) { v[3] = r; v[4] = g; v[5] = b; v[6] = a; return this; }
    public class_4588 method_1336(int r, int g, int b, int a) { return method_22915(r / 255f, g / 255f, b / 255f, a / 255f); }
    public class_4588 method_22913(float u, float w) { v[7] = u; v[8] = w; return this; }
    public class_4588 method_22922(int overlay) { v[9] = overlay; return this; }
    public class_4588 method_22916(int light) { v[10] = light; return this; }
    public class_4588 method_22914(float x, float y, float z) { v[11] = x; v[12] = y; v[13] = z; return this; }
    public void method_1344() { vertices.add(v.clone()); }
}
