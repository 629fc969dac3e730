/*
 * Sends each notification deeplink to handleNotificationDeeplink; through collectLatest, a newer
 * deeplink cancels a handler that is still suspended.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.core.notification.NotificationDeeplinkHolder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeFragmentViewModel.collectNotificationDeeplinks(
    flow: Flow<NotificationDeeplinkHolder.NotificationDeeplink>
) { flow.collectLatest { deeplink -> handleNotificationDeeplink(deeplink) } }
