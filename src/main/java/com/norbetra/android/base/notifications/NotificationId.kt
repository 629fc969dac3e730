/*
 * Inline wrapper that gives notification Int ids their own type.
 */
package com.norbetra.android.base.notifications

@JvmInline
value class NotificationId(
    val id: Int
)
