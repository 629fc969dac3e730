/*
 * Turns order-creation UI actions into named analytics events. Each method sends one fixed event
 * name through Analytics.event, sometimes with a small map of string parameters derived from its
 * arguments. Methods that take a PlaceType, mode or availability pick the event name or parameter
 * with a when, and several of them return without logging when no case matches. The shortcut
 * events share one parameter builder, so their maps carry the same type and origin keys. Only the
 * pickup-choice event also goes to EventsClient, and the class holds no state beyond its two
 * collaborators.
 */
package com.nornera.app.norbetra.passenger.order

import com.nornera.api.taxi.entity.RegionInfo
import com.nornera.api.taxi.value.Poi
import com.nornera.app.norbetra.common.geo.AddressType
import com.nornera.app.norbetra.passenger.Analytics
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.order.choosePlaces.ChoosePlacesViewModel
import com.nornera.app.norbetra.passenger.order.models.Address
import com.nornera.app.norbetra.passenger.order.models.FavoritePlace
import com.nornera.app.norbetra.passenger.order.models.PoiItem
import com.nornera.app.norbetra.passenger.order.models.ShortcutItem
import com.nornera.app.norbetra.passenger.order.models.SuggestionItem
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.pas.feature.order.data.PlaceType
import com.norbetra.android.pas.feature.order.data.Shortcut
import com.norbetra.api.model.value.OrderingHint
import java.util.Locale
import javax.inject.Inject

/**
 * Scoped with SingleIn to the passenger graph, so one instance is shared there; no method keeps
 * state, so call order does not matter.
 */
@SingleIn(PassengerGraphScope::class)
class CreateOrderAnalytics @Inject constructor(
		val analytics: Analytics,
		val eventsClient: EventsClient
) {

	fun logBroadcast() {
		analytics.event("onBroadcastBroadcast")
	}

	fun logCancelSurveyShown(featureVariant: String) {
		analytics.event("cancelOrderSurveyDisplayed", hashMapOf("mode" to featureVariant))
	}

	fun logOverviewCreated(andPassengerState: AndPassengerState) {
		// The parameter is the string "true" only when missingProfileField equals
		// Passenger.RequiredFields.NONE; any other missing field gives "false".
		analytics.event("ORDER_CREATION_OVERVIEW", hashMapOf(
			"isProfileComplete" to (andPassengerState.missingProfileField == Passenger.RequiredFields.NONE).toString()
		))
	}

	fun logOrderNoteSelected(noteId: String?) {
		// A null note id is sent as an empty string, so the id key is always present.
		analytics.event("orderNoteSelected", hashMapOf("id" to noteId.orEmpty()))
	}

	/** The old order map drew the taxis around: their count. */
	fun logUpdateTaxisOnMap(taxiSearchInfo: com.nornera.api.taxi.value.TaxiSearchInfo) {
		// A null taxi list counts as 0, so the count is always a decimal string; for example,
		// three taxis give "3".
		analytics.event("updateTaxisOnMap", hashMapOf("count" to (taxiSearchInfo.taxis?.size ?: 0).toString()))
	}

	fun logOrderNoteReset() {
		analytics.event("orderNoteReset")
	}

	fun logOrderingHintNoThanks() {
		analytics.event("cOrderingHintNoThanks")
	}

	fun logOrderingHintAction(hint: OrderingHint) {
		// The "" + "type" concatenation runs before the infix to, because + binds tighter, so the
		// key is just "type".
		analytics.event("cOrderingHintAction", hashMapOf("" +
				"type" to hint.type
		))
	}

	fun logOrderingHintEvent(hint: OrderingHint) {
		// Nullable values are allowed here; the same "" + prefix leaves the first key as "title".
		val params = hashMapOf<String, String?>("" +
				"title" to hint.title,
				"actionTitle" to hint.actionTitle,
				"message" to hint.message,
				"noteId" to hint.note,
				"type" to hint.type
		)
		// Nulls are replaced with empty strings before sending, so all five keys reach
		// Analytics.event; a hint with only a type sends title, actionTitle, message and noteId as
		// "".
		analytics.event("orderingHint", params.mapValues { it.value ?: "" })
	}

	fun logPaymentSelectCash() {
		analytics.event("onPaymentSelectCash")
	}

	fun logPaymentSelectCard() {
		analytics.event("onPaymentSelectCard")
	}

	fun logPaymentSelectCredit() {
		analytics.event("onPaymentSelectCredit")
	}

	fun logSelectOrderTimeNow() {
		analytics.event("onPickupTimeNow")
	}

	fun logSelectOrderTimeXMin() {
		analytics.event("onPickupTime15Min")
	}

	fun logSelectOrderTimeDate() {
		analytics.event("onPickupTimeLater")
	}

	fun logSetScheduledPickupTime() {
		analytics.event("onSetScheduledPickupTime")
	}

	fun logOnProfileSelectPersonal() {
		analytics.event("onProfileSelectPersonal")
	}

	fun logOnProfileSelectBusiness() {
		analytics.event("onProfileSelectBusiness")
	}

	fun logOnProfileSelectCompany() {
		analytics.event("onProfileSelectCompany")
	}

	fun logSchedulePriceEstimateInfo() {
		analytics.event("onSchedulePriceEstimateInfo")
	}

	fun logPickupMapMoved() {
		analytics.event("setPickupMapMovedAtLeastOnce")
	}

	fun logDestinationMapMoved() {
		analytics.event("setDestinationMapMovedAtLeastOnce")
	}

	fun logAddShortcut(type: Shortcut.Type, placeType: PlaceType) {
		// Add, change, delete and select all pass the PlaceType's logText as origin, so their maps
		// differ only in event name.
		analytics.event("onShortcutAdd", shortcutParams(type, placeType.logText))
	}

	fun logChangeShortcut(type: Shortcut.Type, placeType: PlaceType) {
		analytics.event("onShortcutChange", shortcutParams(type, placeType.logText))
	}

	fun logDeleteShortcut(type: Shortcut.Type, placeType: PlaceType) {
		analytics.event("onShortcutDelete", shortcutParams(type, placeType.logText))
	}

	/** The shortcut events' parameters: the shortcut type in lower case and where it was used. */
	private fun shortcutParams(type: Shortcut.Type, origin: String) = hashMapOf(
			"type" to type.getStringValue().lowercase(Locale.getDefault()),
			"origin" to origin
	)

	fun logOnPickFromMapSelected(placeType: PlaceType) {
		// Each PlaceType case sends its own event name with no parameters; the same
		// pickup/destination split recurs in the other when-based methods below.
		when (placeType) {
			PlaceType.PICKUP -> analytics.event("onPickupChooseOnMap")
			PlaceType.DESTINATION -> analytics.event("onDestinationChooseOnMap")
		}
	}

	fun logOnHistoryPlaceSelected(placeType: PlaceType) {
		when (placeType) {
			PlaceType.PICKUP -> analytics.event("onPickupHistoryItem")
			PlaceType.DESTINATION -> analytics.event("onDestinationHistoryItem")
		}
	}

	fun logPoiSelected(poi: Poi) {
		// Only the position's place name is logged as a parameter.
		analytics.event("onPoiSelected", hashMapOf("placeName" to poi.position.placeName))
	}

	fun logShortcutSelected(type: Shortcut.Type, placeType: PlaceType) {
		analytics.event("onShortcutSelected", shortcutParams(type, placeType.logText))
	}

	fun logOnShortcutDismissed(type: Shortcut.Type, placeType: PlaceType) {
		// Builds inline the same type and origin map that shortcutParams returns, including
		// lower-casing with the device's default locale.
		analytics.event("onShortcutDismissed", hashMapOf(
				"type" to type.getStringValue().lowercase(Locale.getDefault()),
				"origin" to placeType.logText
		))
	}

	fun logOnAddressConfirmedFromMap(placeType: PlaceType) {
		when (placeType) {
			PlaceType.PICKUP -> analytics.event("onPickupMapAddressConfirm")
			PlaceType.DESTINATION -> analytics.event("onDestinationMapAddressConfirm")
		}
	}

	fun logOnAddressConfirmedFromList(placeType: PlaceType) {
		when (placeType) {
			PlaceType.PICKUP -> analytics.event("onPickupTextAddressConfirm")
			PlaceType.DESTINATION -> analytics.event("onDestinationTextAddressConfirm")
		}
	}

	fun logOnMapToList(placeType: PlaceType) {
		when (placeType) {
			PlaceType.PICKUP -> analytics.event("onPickupMapToText")
			PlaceType.DESTINATION -> analytics.event("onDestinationMapToText")
		}
	}

	fun logOnShortcutChooseOnMap() {
		analytics.event("onShortcutChooseOnMap")
	}

	fun logOnShortcutMapToText() {
		analytics.event("onShortcutMapToText")
	}

	fun logOnShortcutAdded(type: Shortcut.Type, addressType: AddressType) {
		// Here the origin comes from AddressType rather than PlaceType; any value other than
		// PICKUP or DESTINATION is logged as "?".
		val order = when (addressType) {
			AddressType.PICKUP -> "pickup"
			AddressType.DESTINATION -> "destination"
			else -> "?"
		}
		analytics.event("onShortcutAdded", shortcutParams(type, order))
	}

	fun logSnapHistoryItem() {
		analytics.event("snapHistoryItem")
	}

	fun tryLogSnappedHistoryPlaceConfirmed(locationAndAddress: LocationAndAddress?) {
		// Logs nothing for a null argument or for any origin other than FAVORITE_PLACE_SNAP.
		locationAndAddress?.let {
			if (locationAndAddress.addressOrigin == LocationAndAddress.AddressOrigin.FAVORITE_PLACE_SNAP) {
				// The distance passes through toInt before formatting, so a floating value such as
				// 12.7 is sent as "12".
				analytics.event("snapHistoryItemConfirmed", hashMapOf("distance" to locationAndAddress.distanceToOriginalLocation.toInt().toString()))
			}
		}
	}

	fun logOnPlaceListItemSelected(placeType: PlaceType, suggestionItem: SuggestionItem) {
		// Each suggestion subtype maps to a source label; for example, a FavoritePlace is logged
		// as "history", and a subtype not listed gives "unknown".
		val item = when (suggestionItem) {
			is Address -> "search"
			is FavoritePlace -> "history"
			is PoiItem -> "poi"
			is ShortcutItem -> "shortcut"
			else -> "unknown"
		}

		// The same item label is sent under a pickup or destination event name chosen by
		// placeType.
		when (placeType) {
			PlaceType.PICKUP -> analytics.event("onPickupTextSelect", hashMapOf("item" to item))
			PlaceType.DESTINATION -> analytics.event("onDestinationTextSelect", hashMapOf("item" to item))
		}
	}

	fun logChoosePlacesViewState(placeType: PlaceType, mode: ChoosePlacesViewModel.Mode) {

			// Only the MAP and LIST modes have event names; any other mode yields null.
			val event = when (placeType) {
				PlaceType.PICKUP -> {
					when (mode) {
						ChoosePlacesViewModel.Mode.MAP -> "orderCreationPickupMap"
						ChoosePlacesViewModel.Mode.LIST -> "orderCreationPickupText"
						else -> null
					}
				}
				PlaceType.DESTINATION -> {
					when (mode) {
						ChoosePlacesViewModel.Mode.MAP -> "orderCreationDestinationMap"
						ChoosePlacesViewModel.Mode.LIST -> "orderCreationDestinationText"
						else -> null
					}
				}
			}

			// A null event means nothing is sent, so modes without a name are skipped without
			// logging.
			event?.let {
				analytics.event(it)
			}

	}

	fun logUnsupportedArea(availability: RegionInfo.Availability) {
		// Availability values other than the three listed return before logging, so no
		// unsupportedArea event is sent for them.
		val info = when (availability) {
			RegionInfo.Availability.IN_COUNTRY -> "inCountry"
			RegionInfo.Availability.PLANNED -> "planned"
			RegionInfo.Availability.NA -> "notAvailable"
			else -> return
		}

		analytics.event("unsupportedArea", hashMapOf("type" to info))
	}

	fun logOrderCreationConfirmPickup() {
		analytics.event("orderCreationConfirmPickup")
	}

	fun logOrderCreationChoosePickup() {
		// This is the only event also forwarded to EventsClient, under the same name and after the
		// Analytics call.
		analytics.event("orderCreationChoosePickup")
		eventsClient.logEvent("orderCreationChoosePickup")
	}

	fun logShowDeliveryDetailsForm() {
		analytics.event("deliveryDetailsForm")
	}

	fun logShowDeliveryPickupDetailsForm() {
		analytics.event("deliveryPickupForm")
	}

	fun logDashboardPickupConfirm() {
		analytics.event("dashboardPickupConfirm")
	}

	fun logDashboardPickupEdit() {
		analytics.event("dashboardPickupEdit")
	}

	fun logOverviewPaymentDetails() {
		analytics.event("overviewPaymentDetails")
	}

	fun logPaymentSectionClose() {
		analytics.event("paymentSectionClose")
	}

	fun logProjectCodeEnter() {
		analytics.event("projectCodeEnter")
	}

	fun logProjectCodeHistory() {
		analytics.event("projectCodeHistory")
	}

	fun logDashboardTurnOnLocation() {
		analytics.event("dashboardTurnOnLocation")
	}

	fun logDashboardPickupEnter() {
		analytics.event("dashboardPickupEnter")
	}

	fun logScheduleOpened() {
		analytics.event("onScheduleSection")
	}

	fun logOnScheduleRideSuccess() {
		analytics.event("onScheduleRideSuccess")
	}

	fun logProjectCodeApplied() {
		analytics.event("projectCodeApplied")
	}

	fun logSpecialRequestsOpened() {
		analytics.event("specialRequestsOpened")
	}
}
