// Stand-in for an ads feature switch: BACKGROUND_LOAD is the background-load switch, getValue() its value (off).
package com.google.android.gms.internal.ads;

public final class FeatureSwitch {
    public static final FeatureSwitch BACKGROUND_LOAD = new FeatureSwitch(Boolean.FALSE);
    public final Object value;

    public FeatureSwitch(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
