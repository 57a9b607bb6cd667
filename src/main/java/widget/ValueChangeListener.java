package widget;

/** Told when the user moves a Slider. */
public interface ValueChangeListener {
    void updateProgress(int value);
}
