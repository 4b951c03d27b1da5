package com.belvoria.felinewarfare.item;

import net.minecraft.class_1792;

/**
 * The mana core, a crafting part of the staffs. It behaves as a plain item.
 */
public class ManaCoreItem extends class_1792 {
    public ManaCoreItem(class_1792.class_1793 properties) {
        super(properties);
    }
}
