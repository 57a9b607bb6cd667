// Stand-in for Volley's post-delivery action: run after a response is delivered.
package androidx.appcompat.widget;

public interface j_2 extends Runnable {
}
