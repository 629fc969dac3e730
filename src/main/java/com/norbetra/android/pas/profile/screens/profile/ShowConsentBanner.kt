/*
 * Feeds the consent manager's banner into the profile screen's events: it suspends until
 * showBanner returns, then maps the status field by field into ConsentUpdated for onEvent.
 */
package com.norbetra.android.pas.profile.screens.profile

import android.app.Activity
import android.content.Context

import com.norbetra.android.core.consent.UsercentricsManager

// Shows the consent banner when hosted in an activity and reports the result, if any.
internal suspend fun showConsentBanner(
    context: Context,
    usercentricsManager: UsercentricsManager,
    onEvent: (ProfileEvent) -> Unit
) {
    // as? matches only an actual Activity, so an application context or a ContextWrapper returns
    // early with no banner and no event.
    val activity = context as? Activity ?: return
    val status = usercentricsManager.showBanner(activity)
    // A null status sends no event.
    if (status != null) {
        onEvent(
            ProfileEvent.ConsentUpdated(
                displayStatus = status.displayStatus,
                controllerId = status.controllerId,
                consents = status.consents,
                consentsChanged = status.consentsChanged
            )
        )
    }
}
