// Stand-in for the Play-services OnConnectionFailedListener: told a failed connection result.
package client;

import status.ConnectionStatus;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionStatus connectionStatus);
}
