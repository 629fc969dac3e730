/*
 * Creates a NotificationBuilder for a given channel id and passes along the injected Context, so
 * callers need no Context of their own.
 */
package com.nornera.app.norbetra.common.notifications

import android.content.Context

import com.nornera.app.norbetra.common.injection.CommonScope

import javax.inject.Inject

@CommonScope
class NotificationBuilderFactory @Inject constructor(private val context: Context) {
    fun create(channelId: String): NotificationBuilder {
        return NotificationBuilder(context, channelId)
    }
}
