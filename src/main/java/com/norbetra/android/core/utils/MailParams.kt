/*
 * Carries recipients, optional subject and body to openMailClient's overload.
 */
package com.norbetra.android.core.utils

public data class MailParams constructor(
    val recipients: List<String>,
    val subject: String?,
    val body: String?,
)
