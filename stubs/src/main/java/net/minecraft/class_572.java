// Stand-in for Minecraft 1.20.1's HumanoidModel: its arms, posed by setupAnim.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_572<T extends class_1309> {
    public class_630 field_3401 = new class_630(List.of(), Map.of());
    public class_630 field_27433 = new class_630(List.of(), Map.of());

    /** setupAnim: arms hang down unless something poses them. */
    public void method_17087(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        for (class_630 arm : new class_630[] {field_3401, field_27433}) arm.field_3654 = arm.field_3675 = arm.field_3674 = 0;
    }
}
