// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 0) builds.
package app.parcel;

public final class FlagOptions {
    public final boolean flagField2;
    public final boolean flagField3;
    public final boolean flagField4;

    public FlagOptions(boolean flagField2, boolean flagField3, boolean flagField4) {
        this.flagField2 = flagField2;
        this.flagField3 = flagField3;
        this.flagField4 = flagField4;
    }
}
