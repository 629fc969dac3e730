package com.norbetra.android.core.network

/**
 * Marks data as a detailed network event representation.
 *
 * Used to carry detailed request/response information (for debugging or logcat output)
 * through the networking layer in a generic way.
 */
public interface NetworkDetail : NetworkData
