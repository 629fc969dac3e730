/*
 * Keep-alive lifecycle states; both running states count as showing the notification.
 */
package com.norbetra.android.core.notification

enum class KeepAliveServiceState {
    STOPPED,
    RUNNING,
    FAKE_RUNNING;

    val isShowingNotification: Boolean get() = this == RUNNING || this == FAKE_RUNNING
}
