// Stand-in for Material SnackbarManager.Callback: how the manager tells a bar to go away.
package app.bar;

public interface BarCallback {
    void dismiss();
}
