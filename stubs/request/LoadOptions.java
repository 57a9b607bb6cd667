// Stand-in for Glide's BaseRequestOptions: transformation and size multiplier (no disk cache here).
package request;

import cache.CacheStrategy;
import transform.ImageTransformation;

public class LoadOptions {
    public ImageTransformation transformation;
    public float sizeMultiplier = 1f;

    public LoadOptions diskCacheStrategy(CacheStrategy strategy) {
        return this;
    }

    public LoadOptions transform(ImageTransformation transformation) {
        this.transformation = transformation;
        return this;
    }

    /** The loaded image is scaled by this factor. */
    public LoadOptions sizeMultiplier(float multiplier) {
        sizeMultiplier = multiplier;
        return this;
    }
}
