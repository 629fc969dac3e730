package com.norbetra.android.core.google_pay

/**
 * In seconds, not milliseconds.
 */
private const val FINGERPRINTING_TIMEOUT_SECONDS = 5

/**
 * Only this parameter with the value SUCCESS counts as a successful outcome.
 */
private const val SUCCESS_REDIRECT_PARAM = "outcome"
private const val SUCCESS_REDIRECT_PARAM_SUCCESS = "SUCCESS"

private const val ARG_MODE = "mode"
