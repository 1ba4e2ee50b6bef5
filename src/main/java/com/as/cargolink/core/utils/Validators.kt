/*
 * Checks for sign-up or login input: email against Android's email pattern, and a null email is
 * rejected.
 */
package com.`as`.cargolink.core.utils

import android.util.Patterns

object Validators {

    fun isValidEmail(email: String?): Boolean {
        return if (email == null) {
            false
        } else Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValidName(name: String): Boolean {
        // Any non-empty string passes, even whitespace only.
        return name.isNotEmpty()
    }

    fun isValidPassword(password: String): Boolean {
        // Example: "abc12" fails, "abc123" passes.
        return password.length >= 6
    }

}
