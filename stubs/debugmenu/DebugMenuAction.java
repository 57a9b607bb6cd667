// Stand-in for an ads SDK debug menu entry: one action to run.
package debugmenu;

public interface DebugMenuAction {
    void perform();
}
