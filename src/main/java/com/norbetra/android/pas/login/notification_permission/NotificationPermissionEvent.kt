/*
 * Declares the screen's event type, with no events defined.
 */
package com.norbetra.android.pas.login.notification_permission

import com.norbetra.android.core.mvi.ViewEvent

internal sealed class NotificationPermissionEvent : ViewEvent
