// Stand-in for GeckoLib 4's AnimatableManager: the controllers an animatable registers.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;
import software.bernie.geckolib.animatable.GeoItem;

public class AnimatableManager {
    /**
     * A list keeps same-named controllers, which GeckoLib's name-keyed map would merge.
     */
    public final List<AnimationController<?>> controllers = new ArrayList<>();

    public AnimatableManager(GeoItem animatable) { animatable.registerControllers(new ControllerRegistrar(controllers)); }

    public record ControllerRegistrar(List<AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?> controller) {
            controllers.add(controller);
            return this;
        }
    }
}
