/*
 * Lists every event the first order screen can send as a ViewEvent: lifecycle start, map
 * measurement, navigation, pickup and service choice, consent, notification permission, promo
 * dialog and menu actions. Being sealed, it lets a `when` over these events be checked for
 * exhaustiveness at compile time.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.consent.ConsentDisplayStatus
import com.norbetra.android.core.consent.ConsentItem
import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.core.places.Place
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.open_api.generated.models.ServiceBox

sealed class FirstScreenEvent : ViewEvent {
    data object OnStart : FirstScreenEvent()

    /**
     * Carries two integer edges of the measured map area; nothing here checks that top is not
     * greater than bottom.
     */
    data class MapAreaMeasured(val top: Int, val bottom: Int) : FirstScreenEvent()

    data object OpenSearch : FirstScreenEvent()

    data object EditPickup : FirstScreenEvent()

    data object LocationPermissionRequested : FirstScreenEvent()

    data object Close : FirstScreenEvent()

    data object CenterMap : FirstScreenEvent()

    data class SelectService(val serviceBox: ServiceBox) : FirstScreenEvent()

    data class SelectPickup(val place: Place) : FirstScreenEvent()

    /**
     * Bundles the consent display status with its controller id and consent items; an empty list
     * is not rejected here.
     */
    data class ConsentUpdated(
        val displayStatus: ConsentDisplayStatus,
        val controllerId: String,
        val consents: List<ConsentItem>
    ) : FirstScreenEvent()

    data object UpdateNotificationsPermissionState : FirstScreenEvent()

    data object RequestNotificationsPermission : FirstScreenEvent()

    data object ServicePromoDialogClosed : FirstScreenEvent()

    /**
     * Keeps the chosen service together with the user's "don't show again" choice, so one event
     * answers both.
     */
    data class ServicePromoDialogContinued(val serviceBox: ServiceBox, val dontShowAgain: Boolean) : FirstScreenEvent()

    /**
     * Identifies a shortcut by its position and place type rather than by a full Place.
     */
    data class SelectShortcut(val position: Position, val type: PlaceType): FirstScreenEvent()

    data object OpenMenu : FirstScreenEvent()

    data object ShowPayerProfilesDialog : FirstScreenEvent()
}
