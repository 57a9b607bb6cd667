// Stand-in for a renamed library object with an int setting: J stores it.
package e5;

public class i_2 {
    public int value;

    public void J(int value) {
        this.value = value;
    }
}
