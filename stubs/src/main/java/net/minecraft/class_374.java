// Stand-in for Minecraft 1.20.1's ToastComponent: records the sounds its toasts play.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_374 {
    public final List<class_3414> sounds = new ArrayList<>();
}
