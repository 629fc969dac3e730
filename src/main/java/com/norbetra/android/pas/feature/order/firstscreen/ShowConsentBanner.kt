package com.norbetra.android.pas.feature.order.firstscreen

import android.app.Activity
import android.content.Context
import com.norbetra.android.core.consent.UsercentricsManager

/**
 * Present the `UsercentricsManager` banner when [context] is an Activity.
 * On a non-null result, forward the consent state as [FirstScreenEvent.ConsentUpdated].
 * When [context] is not an Activity, or the banner returns null, the call is a no-op.
 */
suspend fun showConsentBanner(
    context: Context,
    usercentricsManager: UsercentricsManager,
    onEvent: (FirstScreenEvent) -> Unit,
) {
    // A non-Activity context returns here, before the manager is called, so no banner appears.
    val activity = context as? Activity ?: return
    // The event copies displayStatus, controllerId and consents field by field from the banner
    // result.
    usercentricsManager.showBanner(activity)?.also { result ->
        onEvent(
            FirstScreenEvent.ConsentUpdated(
                displayStatus = result.displayStatus,
                controllerId = result.controllerId,
                consents = result.consents
            )
        )
    }
}
