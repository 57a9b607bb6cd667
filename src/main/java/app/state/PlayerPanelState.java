package app.state;

/** Holder of the offline player's "panel open" flag: set by PanelSlideListener, read by the back callback. */
public final class PlayerPanelState {
    public static boolean panelOpen;
}
