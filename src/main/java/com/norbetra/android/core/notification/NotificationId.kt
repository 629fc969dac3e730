/*
 * Gives notification ids their own type, distinct from plain Int values.
 */
package com.norbetra.android.core.notification

@JvmInline
value class NotificationId(val id: Int)
