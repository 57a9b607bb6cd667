package app.listeners;

/** Callback invoked when the app open ad flow has finished. */
public interface AdCompleteListener {
    /**
     * Called by showAd when no ad is ready, and after a shown ad is dismissed or fails. It is not
     * called when an ad is already showing.
     */
    public void onComplete();
}
