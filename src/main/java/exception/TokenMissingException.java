/*
 * An unchecked exception with the fixed message "token missing".
 */
package exception;

/**
 * No login token is stored, so a request that needs one is not sent.
 */
public class TokenMissingException extends RuntimeException {

    public TokenMissingException() {
        super("token missing");
    }
}
