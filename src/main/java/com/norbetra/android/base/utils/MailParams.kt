/*
 * Mail recipients, with a subject and body that may each be null.
 */
package com.norbetra.android.base.utils

data class MailParams(val recipients: List<String>, val subject: String?, val body: String?)
