package com.as.cargolink.utils;

import android.util.Patterns;

/**
 * Text checks of the sign-in and sign-up forms.
 */
public class StringUtils {

    /** True for a non-empty text that has the form of an e-mail address. */
    public static boolean isValidEmail(CharSequence email) {
        return email != null && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
