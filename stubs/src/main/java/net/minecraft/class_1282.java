// Stand-in for Minecraft 1.20.1's DamageSource: a damage type with its direct and causing entities.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 direct;
    private final class_1297 causing;

    public class_1282(class_6880<class_8110> type, class_1297 direct, class_1297 causing) {
        this.type = type;
        this.direct = direct;
        this.causing = causing;
    }

    public class_8110 method_48792() { return type.value(); }

    /** getEntity: the entity that caused the damage. */
    public class_1297 method_5529() { return causing; }

    /** getDirectEntity. */
    public class_1297 method_5526() { return direct; }
}
