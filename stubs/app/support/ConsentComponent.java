// Stand-in for the UMP component registry: one consent information and one form manager per application.
package app.support;

import android.content.Context;

import java.util.function.Supplier;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Context context;
    public final Supplier<Object> consentInfoProvider;
    public final Supplier<Object> formManagerProvider;

    private ConsentComponent(Context context) {
        this.context = context;
        ConsentInformation info = new ConsentInformation(context);
        PrivacyFormManager formManager = new PrivacyFormManager(info);
        this.consentInfoProvider = () -> info;
        this.formManagerProvider = () -> formManager;
    }

    public static synchronized ConsentComponent from(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentComponent(app);
        }
        return instance;
    }
}
