// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 5) builds.
package app.parcel;

public final class IntParcel {
    public final int intField2;

    public IntParcel(int intField2) {
        this.intField2 = intField2;
    }
}
