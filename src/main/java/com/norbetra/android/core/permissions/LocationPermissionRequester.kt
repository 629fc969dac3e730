package com.norbetra.android.core.permissions

/**
 * @param isUserInitiated `true` when the request comes from a user action;
 *   `false` for app-initiated requests.
 */
fun interface LocationPermissionRequester {

    /**
     * Returns nothing, so callers cannot see the outcome from this call.
     */
    operator fun invoke(isUserInitiated: Boolean)
}
