package com.norbetra.android.core.server.interceptor

/**
 * Builder that HttpLoggingInterceptor passes to logSummary, backed by a fresh StringBuilder.
 */
internal class SummaryStringBuilder : CustomStringBuilder(StringBuilder()), NetworkSummary
