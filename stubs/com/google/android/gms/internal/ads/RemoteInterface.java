// Stand-in for an ads-SDK remote interface (AIDL): the type of a binder service.
package com.google.android.gms.internal.ads;

public interface RemoteInterface {
}
