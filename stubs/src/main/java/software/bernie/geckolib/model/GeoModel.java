// Stand-in for GeckoLib 4's GeoModel: the model, texture and animation files of an animatable, the model baked from its .geo.json.
package software.bernie.geckolib.model;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import software.bernie.geckolib.cache.object.BakedGeoModel;

public abstract class GeoModel<T> {
    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);

    /** Reads the cubes of every bone of the model file. */
    public BakedGeoModel getBakedModel(class_2960 location) {
        // This stub reparses the file on each call, keeping only cube origins and sizes; GeckoLib
        // returns a cached, fully baked model with bones, pivots and rotations.
        var json = class_5455.readJson("assets/" + location.method_12836() + "/" + location.method_12832());
        if (json == null) throw new IllegalStateException("Missing model " + location);
        List<float[]> cubes = new ArrayList<>();
        for (JsonElement bone : json.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
            var boneCubes = bone.getAsJsonObject().getAsJsonArray("cubes");
            if (boneCubes == null) continue;
            for (JsonElement c : boneCubes) {
                var o = c.getAsJsonObject().getAsJsonArray("origin");
                var s = c.getAsJsonObject().getAsJsonArray("size");
                cubes.add(new float[] {o.get(0).getAsFloat(), o.get(1).getAsFloat(), o.get(2).getAsFloat(),
                        s.get(0).getAsFloat(), s.get(1).getAsFloat(), s.get(2).getAsFloat()});
            }
        }
        return new BakedGeoModel(cubes);
    }
}
