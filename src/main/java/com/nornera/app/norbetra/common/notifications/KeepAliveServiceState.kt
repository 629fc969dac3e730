package com.nornera.app.norbetra.common.notifications

enum class KeepAliveServiceState {
    STOPPED,
    RUNNING,

    // Service is not started because location permission is missing, but it is treated as running
    FAKE_RUNNING;

    /**
     * Whether we are supposed to display a persistent Android notification?
     *
     * @return true if expecting notification to be visible, else false
     */
    fun isShowingNotification(): Boolean {
        // FAKE_RUNNING counts as showing a notification although no service posts one, so callers
        // treat it like RUNNING.
        return this == RUNNING || this == FAKE_RUNNING
    }
}
