// Stand-in for Glide's UnitModelLoader fetcher: a fetcher whose data is the value it was made with.
package sources;

import com.bumptech.glide.load.data.e_2;

public final class LoaderSource implements e_2 {
    public final Object value;

    public LoaderSource(Object value) {
        this.value = value;
    }

    @Override
    public Object open() {
        return value;
    }
}
