/*
 * Unchecked exception built from a message, a cause, or both; each constructor hands its arguments
 * straight to RuntimeException.
 */
package app.exception;

public final class WrappedException extends RuntimeException {

    public WrappedException(String str) {
        super(str);
    }

    public WrappedException(String str, Throwable th) {
        super(str, th);
    }

    public WrappedException(Throwable th) {
        super(th);
    }
}
