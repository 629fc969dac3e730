package com.norbetra.android.core.event

/**
 * Callbacks for handled messages.
 */
interface PasCallbacks {

    /**
     * Callback for a message received on a channel.
     */
    fun onMessage(message: Any, channel: String)

}
