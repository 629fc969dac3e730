/*
 * Holds the email shown when editing starts, or null when no profile email is known.
 */
package com.norbetra.android.pas.profile.screens.email

data class EditEmailState(
    val initialEmail: String? = null
)
