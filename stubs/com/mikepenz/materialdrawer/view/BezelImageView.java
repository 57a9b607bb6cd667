// Stand-in for MaterialDrawer BezelImageView: a plain ImageView for profile pictures.
package com.mikepenz.materialdrawer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BezelImageView extends ImageView {
    public BezelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
