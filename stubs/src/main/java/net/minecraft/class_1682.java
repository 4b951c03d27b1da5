// Stand-in for Minecraft 1.20.1's ThrowableProjectile (with Projectile's owner): flies by its motion, hits the first living entity or solid block on the way, falls by its gravity.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Unlike the game's projectile, no drag slows it each tick and only living entities can be hit.
 */
public abstract class class_1682 extends class_1297 {
    private UUID ownerUUID;

    protected class_1682(class_1299<? extends class_1682> type, class_1937 level) { super(type, level); }

    protected class_1682(class_1299<? extends class_1682> type, class_1309 shooter, class_1937 level) {
        this(type, level);
        method_5814(shooter.method_23317(), shooter.method_23320() - 0.1, shooter.method_23321());
        ownerUUID = shooter.method_5667();
    }

    /** getOwner: looked up by UUID in a server level. */
    public class_1297 method_24921() {
        return ownerUUID != null && method_37908() instanceof class_3218 level ? level.method_14190(ownerUUID) : null;
    }

    /** getGravity. */
    protected float method_7490() { return 0.03f; }

    /** shootFromRotation. */
    public void method_24919(class_1297 shooter, float xRot, float yRot, float roll, float speed, float inaccuracy) {
        double r = Math.PI / 180;
        // Ignores inaccuracy and the shooter's motion; the game adds a random spread and the
        // shooter's velocity.
        class_243 dir = new class_243(-Math.sin(yRot * r) * Math.cos(xRot * r), -Math.sin((xRot + roll) * r), Math.cos(yRot * r) * Math.cos(xRot * r));
        class_243 m = dir.method_1029().method_1021(speed);
        method_18800(m.field_1352, m.field_1351, m.field_1350);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_239 hit = findHit();
        if (hit != null) method_7488(hit);
        class_243 m = method_18798();
        method_5814(method_23317() + m.field_1352, method_23318() + m.field_1351, method_23321() + m.field_1350);
        if (!method_5740()) method_18800(m.field_1352, m.field_1351 - method_7490(), m.field_1350);
    }

    private class_239 findHit() {
        class_243 from = method_19538(), delta = method_18798(), to = from.method_1019(delta);
        double best = 2;
        class_239 hit = null;
        Set<class_2338> cells = new LinkedHashSet<>();
        int steps = (int) Math.ceil(Math.sqrt(delta.method_1026(delta)) / 0.1) + 1;
        for (int i = 0; i <= steps; i++) {
            class_243 p = from.method_1019(delta.method_1021(i / (double) steps));
            cells.add(class_2338.containing(p.field_1352, p.field_1351, p.field_1350));
        }
        for (class_2338 pos : cells) {
            class_265 shape = method_37908().method_8320(pos).method_26220(method_37908(), pos);
            double[] c = shape.method_1110() ? null : shape.method_1107().method_989(pos.method_10263(), pos.method_10264(), pos.method_10260()).clip(from, to);
            if (c != null && c[0] < best) {
                best = c[0];
                double d = new double[] {delta.field_1352, delta.field_1351, delta.field_1350}[(int) c[1]];
                class_2350 face = switch ((int) c[1]) {
                    case 0 -> d > 0 ? class_2350.field_11039 : class_2350.field_11034;
                    case 1 -> d > 0 ? class_2350.field_11033 : class_2350.field_11036;
                    default -> d > 0 ? class_2350.field_11043 : class_2350.field_11035;
                };
                hit = new class_3965(from.method_1019(delta.method_1021(c[0])), face, pos);
            }
        }
        class_1297 owner = method_24921();
        for (class_1309 e : method_37908().method_18467(class_1309.class, new class_238(from.field_1352, from.field_1351, from.field_1350,
                to.field_1352, to.field_1351, to.field_1350).method_1009(1, 1, 1))) {
            // The owner is never hit here, where the game lets a projectile hit its owner once it
            // has moved clear of it.
            if (e == owner || e.method_29504()) continue;
            double[] c = e.method_5829().method_1009(0.3, 0.3, 0.3).clip(from, to);
            if (c != null && c[0] < best) {
                best = c[0];
                hit = new class_3966(e, from.method_1019(delta.method_1021(c[0])));
            }
        }
        return hit;
    }

    /** onHit: hands the hit to the entity or block handler. */
    protected void method_7488(class_239 result) {
        if (result instanceof class_3966 e) method_7454(e);
        else if (result instanceof class_3965 b) method_24920(b);
    }

    /** onHitEntity. */
    protected void method_7454(class_3966 result) {}

    /** onHitBlock. */
    protected void method_24920(class_3965 result) {}

    @Override
    protected void method_5652(class_2487 tag) {
        // Only the owner is saved; the game also saves whether the projectile has left its owner.
        if (ownerUUID != null) tag.method_25927("Owner", ownerUUID);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        if (tag.method_25928("Owner")) ownerUUID = tag.method_25926("Owner");
    }
}
