// Stand-in for GeckoLib 4's AnimationController: its handler, evaluated before each render, picks the animation and speed.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoItem> {
    private final T animatable;
    public final String name;
    private final AnimationStateHandler<T> handler;
    private double speed = 1;
    private RawAnimation animation;

    /**
     * transitionTicks is dropped and setAnimation switches at once, whereas GeckoLib transitions
     * over that many ticks.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.name = name;
        this.handler = handler;
    }

    public void setAnimationSpeed(double speed) { this.speed = speed; }

    public double getAnimationSpeed() { return speed; }

    public void setAnimation(RawAnimation animation) { this.animation = animation; }

    public RawAnimation getCurrentRawAnimation() { return animation; }

    /** Runs the handler for this frame. */
    public PlayState process() { return handler.handle(new AnimationState<>(animatable, this)); }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoItem> {
        PlayState handle(AnimationState<A> state);
    }
}
