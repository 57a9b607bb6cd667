// Stand-in for Play services SafeParcelWriter: writes the safe-parcel layout that SafeParcelReader reads.
package parcelwriter;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fixed-size fields get a header with their size in the high 16 bits. Others get 0xFFFF there and
 * a size int that is patched once the payload is written. A null value writes no field.
 */
public final class SafeParcelWriter {
    /** Writes a header with a size placeholder and returns the position after it. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginVariable(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishVariable(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt((8 << 16) | id);
        parcel.writeLong(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginVariable(parcel, id);
            parcel.writeString(value);
            finishVariable(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginVariable(parcel, id);
            parcel.writeBundle(value);
            finishVariable(parcel, start);
        }
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginVariable(parcel, id);
            parcel.writeStrongBinder(value);
            finishVariable(parcel, start);
        }
    }

    /** The payload is the value's own writeToParcel, which the reader hands to the creator. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginVariable(parcel, id);
            value.writeToParcel(parcel, flags);
            finishVariable(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        if (value != null) {
            int start = beginVariable(parcel, id);
            parcel.writeTypedArray(value, flags);
            finishVariable(parcel, start);
        }
    }

    private static int beginVariable(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishVariable(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
