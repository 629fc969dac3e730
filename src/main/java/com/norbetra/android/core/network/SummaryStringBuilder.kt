/*
 * Summary text buffer built on CustomStringBuilder and typed as NetworkSummary.
 */
package com.norbetra.android.core.network

internal class SummaryStringBuilder : CustomStringBuilder(StringBuilder()), NetworkSummary
