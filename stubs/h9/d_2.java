// Stand-in for SlidingUpPanelLayout.PanelState: the two states the app sets.
package h9;

public enum d_2 {
    COLLAPSED, EXPANDED
}
