// Stand-in for androidx LinearLayoutManager: takes the orientation; RecyclerView lays rows out vertically.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public LinearLayoutManager(int orientation) {
    }
}
