// Stand-in for Material SnackbarManager's record: the shown bar's callback, its duration and whether its timeout is paused.
package app.bar;

public final class BarRecord {
    public final BarCallback callback;
    public final int duration;
    public boolean paused;

    public BarRecord(BarCallback callback, int duration) {
        this.callback = callback;
        this.duration = duration;
    }
}
