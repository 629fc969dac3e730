/*
 * Gives notification ids their own type, kept as a plain Int where unboxed.
 */
package com.norbetra.android.infra.base.notifications

@JvmInline
value class NotificationId(val id: Int)
