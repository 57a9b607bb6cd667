// Stand-in for Glide's UnitModelLoader fetcher: a fetcher whose data is the value it was made with.
package sources;

import com.bumptech.glide.load.data.DataFetcher;

public final class LoaderSource implements DataFetcher {
    public final Object value;

    public LoaderSource(Object value) {
        this.value = value;
    }

    @Override
    public Object open() {
        return value;
    }
}
