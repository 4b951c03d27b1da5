// Stand-in for Fabric API's ItemTooltipCallback: called by the stand-in ItemStack after it builds its tooltip.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;
import net.fabricmc.fabric.api.Event;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>();

    void getTooltip(class_1799 stack, class_1836 context, List<class_2561> lines);
}
