// Stand-in for SlidingUpPanelLayout.PanelSlideListener: told the panel's offset (0 collapsed, 1 expanded).
package h9;

public interface c_2 {
    void a(float slideOffset);
}
