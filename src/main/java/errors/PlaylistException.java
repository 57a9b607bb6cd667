package errors;

/** A stored song order that cannot be used for the list just loaded. */
public class PlaylistException extends Exception {
    public PlaylistException(String message) {
        super(message);
    }
}
