package com.norbetra.android.core.server

import java.io.IOException

import retrofit2.HttpException

private const val TAG = "ApiProcessor"

/**
 * Retry only on I/O failures and HTTP 5xx; 4xx and other errors never retry.
 */
internal fun Throwable.canRetry() =
        this is IOException || this is HttpException && code() >= 500
