// Stand-in for the Play-services ApiException: a failure carrying a status code.
package api;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(int code) {
        super(String.valueOf(code));
        this.status = new Status(code);
    }

    /** The status of the failed call. */
    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
