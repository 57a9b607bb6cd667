// Stand-in for the ads SDK's LoadAdError: the error a failed ad load reports.
package w4;

public final class k_2 extends z2.a_2 {
    public k_2(String message) {
        super(message);
    }
}
