// Stand-in for Material BaseTransientBottomBar: a bar known to the bar manager through its callback.
package app.bar;

public class BaseBar {
    public final BarCallback managerCallback;

    public BaseBar(BarCallback managerCallback) {
        this.managerCallback = managerCallback;
    }
}
