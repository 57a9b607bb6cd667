// Stand-in for the Play-services client connection callback: told the connection result.
package client;

import status.ConnectionStatus;

public interface BindingCallback {
    void onReportServiceBinding(ConnectionStatus connectionStatus);
}
