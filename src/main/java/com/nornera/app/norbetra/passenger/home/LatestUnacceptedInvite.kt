/*
 * Gives the last listed invite whose id is not accepted; null when the feature is off, invites is
 * null or empty, or all are accepted.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.open_api.generated.models.CompanyInvite

internal suspend fun latestUnacceptedInvite(
    invites: List<CompanyInvite>?,
    acceptedInvites: Set<String>,
    isAcceptInviteFeatureActive: Boolean
): CompanyInvite? {
    return if (isAcceptInviteFeatureActive && invites != null) {
        // Searched from the end of the list
        for (invite in invites.asReversed()) {
            if (invite.inviteId !in acceptedInvites) {
                return invite
            }
        }
        null
    } else null
}
