/*
 * Holds the platform notification permission name as a file-private constant.
 */
@file:JvmName("RequestNotificationPermissionUseCaseKt")

package com.norbetra.android.core.permissions

private const val NOTIFICATION_PERMISSION: String = "android.permission.POST_NOTIFICATIONS"
