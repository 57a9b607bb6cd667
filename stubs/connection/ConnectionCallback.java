// Stand-in for a media browser connection callback: volume and stop commands.
package connection;

public interface ConnectionCallback {
    void dispatchVolume(int code);

    void dispatchStop();
}
