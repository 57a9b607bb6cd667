// Stand-in for appcompat AlertController.AlertParams: mIconId is the icon a DialogBuilderOrText-built dialog shows.
package androidx.appcompat.app;

public final class AlertParams {
    public int mIconId;
}
