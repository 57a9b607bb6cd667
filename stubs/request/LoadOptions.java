// Stand-in for Glide's BaseRequestOptions: transformation and size multiplier (no disk cache here).
package request;

import cache.CacheStrategy;
import transform.ImageTransformation;

public class LoadOptions {
    public ImageTransformation transformation;
    public float sizeMultiplier = 1f;

    /** diskCacheStrategy. */
    public LoadOptions d(CacheStrategy strategy) {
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
