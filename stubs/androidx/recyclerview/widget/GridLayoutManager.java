// Stand-in for androidx GridLayoutManager: one column, so rows are laid out as the vertical list.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager() {
        super(1);
    }
}
