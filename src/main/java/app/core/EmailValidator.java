package app.core;

import android.util.Patterns;

/**
 * Checks the form of an email address typed by the user (login and the new-member form).
 */
public class EmailValidator {

    /**
     * True when the text has the form of an email address; the server decides whether it exists.
     */
    public static boolean isValid(CharSequence email) {
        // Null gives false without calling the pattern; matches() requires the whole text to fit.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
