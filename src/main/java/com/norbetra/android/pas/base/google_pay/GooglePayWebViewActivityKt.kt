package com.norbetra.android.pas.base.google_pay

/**
 * Intent args
 */
private const val ARG_MODE = "mode"

/**
 * Params for redirection
 */
private const val SUCCESS_REDIRECT_PARAM = "outcome"
/**
 * Value of the outcome redirect parameter that counts as success.
 */
private const val SUCCESS_REDIRECT_PARAM_SUCCESS = "SUCCESS"

/**
 * Currently, we store static value here
 */
private const val FINGERPRINTING_TIMEOUT_SECONDS = 5
