// Stand-in for a library object with an int setting: setValue stores it.
package e5;

public class i_2 {
    public int value;

    public void setValue(int value) {
        this.value = value;
    }
}
