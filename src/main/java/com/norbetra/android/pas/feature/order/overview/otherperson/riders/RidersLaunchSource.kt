/*
 * Records how the riders screen was opened: directly by the user, or by a prompt that carries its
 * ContactsTextKind.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders

import com.norbetra.android.open_api.generated.models.ContactsTextKind

sealed interface RidersLaunchSource {
    data object User : RidersLaunchSource
    data class Prompt(val kind: ContactsTextKind) : RidersLaunchSource
}
