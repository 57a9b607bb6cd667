// Stand-in for Volley's post-delivery action: run after a response is delivered.
package com.android.volley;

public interface PostDeliveryRunnable extends Runnable {
}
