/*
 * Declares the screen's content, which holds no real data.
 */
package com.norbetra.android.pas.login.notification_permission

import com.norbetra.android.core.mvi.MVIContent

internal data class NotificationPermissionContent(
    val placeholder: Unit = Unit,
) : MVIContent
