// Stand-in for android-rate OnClickButtonListener: told which rate-dialog button was pressed.
package a3;

public interface e_2 {
    void a(int which);
}
