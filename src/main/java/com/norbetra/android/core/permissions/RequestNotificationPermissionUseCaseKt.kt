@file:JvmName("RequestNotificationPermissionUseCaseKt")

package com.norbetra.android.core.permissions

/**
 * Same value as Manifest.permission.POST_NOTIFICATIONS, written as a literal string.
 */
private const val PERMISSION: String = "android.permission.POST_NOTIFICATIONS"
