// Stand-in for Glide and its RequestManager: starts an image request for a model.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class GlideRequestManager {
    public final Context context;

    private GlideRequestManager(Context context) {
        this.context = context;
    }

    public static GlideRequestManager get(Context context) {
        return new GlideRequestManager(context.getApplicationContext());
    }

    /** The request manager of an activity. */
    public GlideRequestManager getRequestManager(Activity activity) {
        return new GlideRequestManager(activity);
    }

    public static GlideRequestManager with(Activity activity) {
        return new GlideRequestManager(activity);
    }

    public RequestBuilder load(Object model) {
        return new RequestBuilder(context, model);
    }
}
