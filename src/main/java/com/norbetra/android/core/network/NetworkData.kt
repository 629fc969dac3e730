package com.norbetra.android.core.network

/**
 * Base interface for network-related data used by HTTP logging.
 *
 * This interface provides a way to pass arbitrary string-based data
 * (logs, summaries, or details) to consumers without being tied to
 * any specific logging library or framework.
 */
public interface NetworkData {
    /**
     * Consumers get the logged text through toString().
     */
    override fun toString(): String
}
