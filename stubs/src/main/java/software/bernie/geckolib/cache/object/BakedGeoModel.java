// Stand-in for GeckoLib 4's BakedGeoModel: the cubes of a .geo.json file (origin and size, in sixteenths).
package software.bernie.geckolib.cache.object;

import java.util.List;

public record BakedGeoModel(List<float[]> cubes) {}
