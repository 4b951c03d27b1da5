/*
 * After setupAnim finishes, raises the arm that holds a StaffItem while method_6115 is true for
 * the entity. It overwrites the three rotation angles vanilla has just set for that arm.
 */
package com.belvoria.felinewarfare.mixin;

import com.belvoria.felinewarfare.item.StaffItem;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_572.class)
public abstract class HumanoidModelMixin {

    @Shadow public class_630 field_27433;
    @Shadow public class_630 field_3401;

    @Inject(method = "setupAnim(Lnet/minecraft/world/entity/LivingEntity;FFFFF)V",
            at = @At("RETURN"))
    private void fw$staffArmPose(class_1309 entity, float limbSwing, float limbSwingAmount,
                                  float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        if (!entity.method_6115()) return;
        if (!(entity.method_6030().method_7909() instanceof StaffItem)) return;

        // Maps the hand in use to an arm: the main hand takes method_6068 directly and the off
        // hand takes its opposite, so the raised part follows the entity's main-arm setting.
        boolean mainHand = entity.method_6058() == class_1268.field_5808;
        class_1306 arm = mainHand ? entity.method_6068() : entity.method_6068().method_5928();
        class_630 armPart = arm == class_1306.field_6183 ? field_3401 : field_27433;

        armPart.field_3654 = -1.75F; // ~100 degrees upward
        // Yaw and roll flip sign between the two arms, so each arm is angled away from the body by
        // the same amount.
        armPart.field_3675 = arm == class_1306.field_6183 ? -0.15F : 0.15F; // outward
        armPart.field_3674 = arm == class_1306.field_6183 ? -0.1F : 0.1F; // slight tilt outward
    }
}
