// Stand-in for a Play-services ads event: a type only, no members read.
package com.google.android.gms.internal.ads;

public class AdEvent {
}
