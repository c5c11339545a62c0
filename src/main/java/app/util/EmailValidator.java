package app.util;

import android.util.Patterns;

/**
 * Checks the shape of an email address before it is sent (add-member and login screens).
 */
public class EmailValidator {

    /**
     * True when the whole text is one email address (name@domain.tld); surrounding spaces make it
     * invalid, so callers that accept them trim first.
     */
    public static boolean isValid(String email) {
        // matches() needs the whole text to fit the pattern. Null gives false rather than
        // throwing.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
