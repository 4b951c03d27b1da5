// Stand-in for GeckoLib 4's AnimatableInstanceCache: one animation manager for the animatable.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class AnimatableInstanceCache {
    private final GeoItem animatable;
    private AnimatableManager manager;

    public AnimatableInstanceCache(GeoItem animatable) { this.animatable = animatable; }

    /**
     * Ignores the id, unlike GeckoLib's item cache, which keeps one manager per id.
     */
    public AnimatableManager getManagerForId(long id) {
        return manager == null ? manager = new AnimatableManager(animatable) : manager;
    }
}
