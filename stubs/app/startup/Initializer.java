// Stand-in for androidx.startup Initializer: builds one component after the initializers it depends on.
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer {
    /** The Initializer classes that must run first. */
    List dependencies();

    Object create(Context context);
}
