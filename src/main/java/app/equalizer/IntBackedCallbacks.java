/*
 * Wraps one int, value, with a kind code that decides how the constructors set it and how
 * getIntValue and applyTo use it. get and getLocalVersion return value as it is, applyTo pushes it
 * into a target object, and getIntValue remaps it through a fixed table when kind is 2. kind is
 * fixed at construction, while value is public and can be changed later.
 */
package app.equalizer;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.internal.ads.RemoteInterface;
import com.google.android.gms.internal.ads.e40;
import com.google.android.gms.internal.ads.hn0;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.sp;
import com.google.android.gms.internal.ads.ValueProvider;
import com.google.android.gms.internal.ads.BaseBinderProxy;
import com.google.android.gms.internal.ads.wv0;
import com.google.android.gms.internal.ads.RemoteInterfaceProxy;

import e5.i_2;
import com.google.android.gms.dynamite.ModuleVersions;

public final class IntBackedCallbacks implements ModuleVersions, n30, e40, wv0, ValueProvider {

    /**
     * Set at construction; the copy constructor forces 10 and the (int, Object) constructor forces
     * 13.
     */
    public final int kind;
    public int value;

    public IntBackedCallbacks(int kind) {
        this.kind = kind;
        // Kind 9 starts value at 2, and every other kind starts at -1.
        if (kind != 9) {
            this.value = -1;
            return;
        }
        this.value = 2;
    }

    public IntBackedCallbacks(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public IntBackedCallbacks(int level, int instance, int kind) {
        this.kind = kind;
        // Only kind 2 keeps the second argument, so new IntBackedCallbacks(5, 29, 2) holds 29,
        // while kind 3 with the same numbers holds 5.
        switch (kind) {
            case 2:
                this.value = instance;
                break;
            default:
                this.value = level;
        }
    }

    public IntBackedCallbacks(IntBackedCallbacks instance) {
        this.kind = 10;
        // Copies only value; the source's kind is not carried over.
        this.value = instance.value;
    }

    public IntBackedCallbacks(int level, Object instance) {
        this.kind = 13;
        // The Object argument is ignored.
        this.value = level;
    }

    @Override
    public final Object get() {
        // Both branches return value boxed as an Integer, so kind does not change the result.
        switch (kind) {
            case 11:
                return value;
            default:
                return value;
        }
    }

    public final int getIntValue() {
        // For kind 2, value is looked up in a fixed table: 29 returns 12, 22 returns 1073741824,
        // and any unlisted value such as 7 returns 0. Other kinds return value unchanged.
        switch (this.kind) {
            case 2:
                switch (this.value) {
                    case 2:
                        return 10;
                    case 5:
                        return 11;
                    case 29:
                        return 12;
                    case 42:
                        return 16;
                    case 22:
                        return 1073741824;
                    case 23:
                        return 15;
                    default:
                        return 0;
                }
            default:
                return this.value;
        }
    }

    @Override
    public final int getLocalVersion(Context context, String type) {
        return this.value;
    }

    @Override
    public final int getRemoteVersion(Context context, String resourceName, boolean flag) {
        // Returns 0 whatever kind and value hold.
        return 0;
    }

    /**
     * Kinds 4 and 6 call setValue on an i_2, kind 5 on an hn0, and kind 7 on an sp. Any other kind
     * writes value into a parcel sent by transactAndReadExceptionReturnVoid with code 7. An argument of the wrong type for
     * the kind throws ClassCastException.
     */
    @Override
    public final void applyTo(Object complexFragment) {
        switch (this.kind) {
            case 4:
                ((i_2) complexFragment).setValue(this.value);
                break;
            case 5:
                ((hn0) complexFragment).setValue(this.value);
                break;
            case 6:
                ((i_2) complexFragment).setValue(this.value);
                break;
            case 7:
                ((sp) complexFragment).setValue(this.value);
                break;
            default:
                // The default branch needs an object that is a RemoteInterfaceProxy; value is
                // appended to the parcel obtained from it.
                BaseBinderProxy proxy = (RemoteInterfaceProxy) ((RemoteInterface) complexFragment);
                Parcel parcel = proxy.obtainAndWriteInterfaceToken();
                parcel.writeInt(this.value);
                proxy.transactAndReadExceptionReturnVoid(parcel, 7);
                break;
        }
    }

}
