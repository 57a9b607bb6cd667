// Stand-in for a media controller callback: receives the forwarded volume and stop commands.
package client;

public interface ClientCallbacks extends connection.ConnectionCallback {
}
