package com.norbetra.android.core.network

/**
 * Marks data as a summarized network event representation.
 *
 * Used for lighter-weight logging or analytics where only key information is needed.
 */
public interface NetworkSummary : NetworkData
