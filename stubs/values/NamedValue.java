// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 11) builds.
package values;

public final class NamedValue {
    public final int intField2;
    public final String stringField1;

    public NamedValue(int intField2, String stringField1) {
        this.intField2 = intField2;
        this.stringField1 = stringField1;
    }
}
