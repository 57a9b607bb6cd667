// Stand-in for the Play-services ApiException: a failure carrying a status code.
package api;

public class StatusException extends Exception {
    public Status status;

    /** The status of the failed call. */
    public static final class Status {
        public int code;
    }
}
