/*
 * Handles a push message, which may be null, together with its channel string, and is called like
 * a function through invoke.
 */
package com.norbetra.android.core.event

import com.norbetra.android.open_api.stable.PushMsg

interface ProcessMessageUseCase {
    operator fun invoke(message: PushMsg?, channel: String)
}
