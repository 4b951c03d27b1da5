// Stand-in for GeckoLib 4's GeoItem (with GeoAnimatable): an animated item and its render provider.
package software.bernie.geckolib.animatable;

import com.google.common.base.Suppliers;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

public interface GeoItem {
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);

    AnimatableInstanceCache getAnimatableInstanceCache();

    void createRenderer(Consumer<Object> consumer);

    Supplier<Object> getRenderProvider();

    /** The render provider the item hands to createRenderer, made on first use. */
    static Supplier<Object> makeRenderer(GeoItem item) {
        return Suppliers.memoize(() -> {
            AtomicReference<Object> provider = new AtomicReference<>();
            item.createRenderer(provider::set);
            return provider.get();
        });
    }
}
