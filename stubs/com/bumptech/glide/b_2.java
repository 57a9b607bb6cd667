// Stand-in for Glide and its RequestManager: starts an image request for a model.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class b_2 {
    public final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    /** Glide.get. */
    public static b_2 b(Context context) {
        return new b_2(context.getApplicationContext());
    }

    /** The request manager of an activity. */
    public b_2 c(Activity activity) {
        return new b_2(activity);
    }

    /** Glide.with. */
    public static b_2 e(Activity activity) {
        return new b_2(activity);
    }

    /** load. */
    public n_2 l(Object model) {
        return new n_2(context, model);
    }
}
