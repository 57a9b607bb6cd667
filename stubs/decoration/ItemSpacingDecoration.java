// Stand-in for a RecyclerView item decoration: a small gap below each row.
package decoration;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives each row a 4dp bottom margin, replacing non-margin params with match-parent/wrap-content.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void spaceRow(View row) {
        int gap = (int) (4 * row.getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = row.getLayoutParams();
        ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params
                : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        margins.bottomMargin = gap;
        row.setLayoutParams(margins);
    }
}
