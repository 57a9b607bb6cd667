// Stand-in for Glide's BaseRequestOptions: disk-cache strategy, transformation and size multiplier.
package request;

import cache.CacheStrategy;
import transform.ImageTransformation;

public class LoadOptions {
    public CacheStrategy cacheStrategy = CacheStrategy.DEFAULT;
    public ImageTransformation transformation;
    public float sizeMultiplier = 1f;

    /** diskCacheStrategy. */
    public LoadOptions d(CacheStrategy strategy) {
        cacheStrategy = strategy;
        return this;
    }

    public LoadOptions transform(ImageTransformation transformation) {
        this.transformation = transformation;
        return this;
    }

    /** sizeMultiplier: the loaded image is scaled by this factor. */
    public LoadOptions n(float multiplier) {
        sizeMultiplier = multiplier;
        return this;
    }
}
