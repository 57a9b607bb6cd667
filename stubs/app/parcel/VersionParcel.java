// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 3) builds.
package app.parcel;

public final class VersionParcel {
    public final int intField1;
    public final int intField2;
    public final long longField4;
    public final String stringField3;

    public VersionParcel(int intField1, int intField2, long longField4, String stringField3) {
        this.intField1 = intField1;
        this.intField2 = intField2;
        this.longField4 = longField4;
        this.stringField3 = stringField3;
    }
}
