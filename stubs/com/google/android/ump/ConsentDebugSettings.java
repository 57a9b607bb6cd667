// Stand-in for UMP ConsentDebugSettings: the debug settings of a consent request; no server reads them here.
package com.google.android.ump;

public final class ConsentDebugSettings {
}
