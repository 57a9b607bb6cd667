// Stand-in for android-rate OnClickButtonListener: told which rate-dialog button was pressed.
package hotchemi.android.rate;

public interface OnClickButtonListener {
    void onClickButton(int which);
}
