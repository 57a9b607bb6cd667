// Stand-in for the ads SDK's AdError: holds the error message.
package z2;

public class a_2 {
    public final String c;

    public a_2(String message) {
        this.c = message;
    }
}
