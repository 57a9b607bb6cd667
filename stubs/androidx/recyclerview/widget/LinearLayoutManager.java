// Stand-in for androidx LinearLayoutManager: records the orientation; RecyclerView lays rows out vertically.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
