// Stand-in for androidx OnApplyWindowInsetsListener: gets a view's insets and returns what is left of them.
package app.compat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
