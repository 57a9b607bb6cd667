// Stand-in for RecyclerView.ViewHolder: holds one row view.
package androidx.recyclerview.widget;

import android.view.View;

public class e1_2 {
    public final View a;

    public e1_2(View itemView) {
        this.a = itemView;
    }
}
