// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 10) builds.
package values;

public final class KeyValuePair {
    public final String stringField1;
    public final String stringField2;

    public KeyValuePair(String stringField1, String stringField2) {
        this.stringField1 = stringField1;
        this.stringField2 = stringField2;
    }
}
