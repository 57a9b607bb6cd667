/*
 * Declares one callback that receives an int value.
 */
package app.equalizer;

public interface ValueCallback {
    void onValueChanged(int newValue);
}
