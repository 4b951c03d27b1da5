// Stand-in for Minecraft 1.20.1's Entity: position, motion, rotation, box, synched data, removal and saving.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private static int nextId;
    public final class_1299<?> type;
    private final class_1937 level;
    private final int id = ++nextId;
    /**
     * The UUID depends only on the entity number, where Minecraft's is random.
     */
    private UUID uuid = new UUID(0x5EEDL, id);
    protected final class_2945 field_6011 = new class_2945();
    /**
     * The generator is seeded with the entity number, unlike Minecraft's unseeded one.
     */
    protected final class_5819 field_5974 = class_5819.method_43049(id);
    private double x, y, z;
    private class_243 motion = class_243.field_1353;
    private float xRot, yRot, yHeadRot;
    public int field_6012;
    public boolean field_5960, field_6007, field_6037;
    private boolean noGravity;
    private class_5529 removal;

    public class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
        method_5693();
    }

    protected abstract void method_5693();

    protected abstract void method_5749(class_2487 tag);

    protected abstract void method_5652(class_2487 tag);

    public void method_5773() {}

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public class_1937 method_37908() { return level; }
    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }

    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23320() { return y + type.height * 0.85; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.containing(x, y, z); }
    public double method_23322(double scale) { return x + type.width * (2 * field_5974.method_43058() - 1) * scale; }
    public double method_23319() { return y + type.height * field_5974.method_43058(); }
    public double method_23325(double scale) { return z + type.width * (2 * field_5974.method_43058() - 1) * scale; }

    public class_238 method_5829() {
        double w = type.width / 2;
        return new class_238(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public class_243 method_18798() { return motion; }
    public void method_18800(double x, double y, double z) { motion = new class_243(x, y, z); }

    public float method_36455() { return xRot; }
    public float method_36454() { return yRot; }
    public float method_5791() { return yHeadRot; }
    public void method_36457(float v) { xRot = v; }
    public void method_36456(float v) { yRot = v; }
    public void method_5847(float v) { yHeadRot = v; }

    public void method_5875(boolean v) { noGravity = v; }
    public boolean method_5740() { return noGravity; }

    public void method_31472() { method_5650(class_5529.field_26999); }
    public void method_5650(class_5529 reason) { removal = reason; }
    public boolean method_31481() { return removal != null; }

    /** saveWithoutId. */
    public class_2487 method_5647(class_2487 tag) {
        // Position is saved as three separate doubles, and motion and rotation are not saved,
        // unlike Minecraft's Pos, Motion and Rotation lists.
        tag.method_10549("X", x);
        tag.method_10549("Y", y);
        tag.method_10549("Z", z);
        tag.method_25927("UUID", uuid);
        method_5652(tag);
        return tag;
    }

    /** load. */
    public void method_5651(class_2487 tag) {
        method_5814(tag.method_10574("X"), tag.method_10574("Y"), tag.method_10574("Z"));
        uuid = tag.method_25926("UUID");
        method_5749(tag);
    }

    /** RemovalReason. */
    public enum class_5529 { field_26998, field_26999 }
}
