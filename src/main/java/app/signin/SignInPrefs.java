/*
 * Holds one process-wide SignInPrefs around the private SharedPreferences file
 * "com.google.android.gms.signin". getInstance creates it lazily under instanceLock, so concurrent
 * first calls still share one instance.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import app.support.Checks;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefs {
    public static final ReentrantLock instanceLock=new ReentrantLock();
    public static SignInPrefs instance;
    public final ReentrantLock lock=new ReentrantLock();
    public final SharedPreferences prefs;
    public SignInPrefs(Context context) {
        prefs=context.getSharedPreferences("com.google.android.gms.signin",Context.MODE_PRIVATE);


        }
        public static SignInPrefs getInstance(Context context) {
            Checks.notNull(context);
            instanceLock.lock();
            try {
                if (instance==null)
                    instance=new SignInPrefs(context.getApplicationContext());
                return instance;
            } finally {
                instanceLock.unlock();
            }


    }
}// SignInPrefs
