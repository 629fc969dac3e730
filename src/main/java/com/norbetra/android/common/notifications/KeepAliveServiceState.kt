package com.norbetra.android.common.notifications

public enum class KeepAliveServiceState {
    STOPPED,
    RUNNING,

    /**
     * Set instead of starting the service when location permission is missing,
     * so the notification is still treated as shown.
     */
    FAKE_RUNNING;

    /**
     * Also true for FAKE_RUNNING, even though no service runs in that state.
     */
    public fun isShowingNotification(): Boolean {
        return (this == RUNNING || this == FAKE_RUNNING)
    }
}
