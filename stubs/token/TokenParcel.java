// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 8) builds.
package token;

public final class TokenParcel {
    public final int intField2;
    public final String stringField1;

    public TokenParcel(int intField2, String stringField1) {
        this.intField2 = intField2;
        this.stringField1 = stringField1;
    }
}
