// Stand-in for the Play-services ConnectionResult: 0 is success.
package status;

public final class ConnectionStatus {
    public int statusCode;
}
