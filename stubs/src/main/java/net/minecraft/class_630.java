// Stand-in for Minecraft 1.20.1's ModelPart: a pivot, rotations, cubes (in sixteenths) and children; rendering emits each cube's six faces.
package net.minecraft;

import java.util.List;
import java.util.Map;
import org.joml.Matrix4f;

public final class class_630 {
    public float field_3657, field_3656, field_3655;
    public float field_3654, field_3675, field_3674;
    private final List<float[]> cubes;
    private final Map<String, class_630> children;

    public class_630(List<float[]> cubes, Map<String, class_630> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public class_630 method_32086(String name) { return children.get(name); }

    /** render. */
    public void method_22699(class_4587 poseStack, class_4588 vc, int light, int overlay, float r, float g, float b, float alpha) {
        // Every part draws, since this stub has no visibility flag like the one Minecraft's
        // ModelPart has.
        poseStack.method_22903();
        Matrix4f m = poseStack.method_23760().method_23761().translate(field_3657 / 16, field_3656 / 16, field_3655 / 16)
                .rotateZYX(field_3674, field_3675, field_3654);
        for (float[] c : cubes) {
            for (int axis = 0; axis < 3; axis++) {
                for (int side = 0; side < 2; side++) {
                    float[] n = new float[3];
                    n[axis] = side * 2 - 1;
                    for (int k = 0; k < 4; k++) {
                        float[] p = new float[3];
                        int u = (axis + 1) % 3, w = (axis + 2) % 3;
                        p[axis] = c[axis] + side * c[axis + 3];
                        p[u] = c[u] + (k == 1 || k == 2 ? c[u + 3] : 0);
                        p[w] = c[w] + (k >= 2 ? c[w + 3] : 0);
                        // Texture coordinates stay 0,0 and normals are not rotated, whereas
                        // Minecraft maps the cube's UVs and transforms normals by the pose.
                        vc.method_22918(m, p[0] / 16, p[1] / 16, p[2] / 16).method_22915(r, g, b, alpha).method_22913(0, 0)
                                .method_22922(overlay).method_22916(light).method_22914(n[0], n[1], n[2]).method_1344();
                    }
                }
            }
        }
        for (class_630 child : children.values()) child.method_22699(poseStack, vc, light, overlay, r, g, b, alpha);
        poseStack.method_22909();
    }
}
