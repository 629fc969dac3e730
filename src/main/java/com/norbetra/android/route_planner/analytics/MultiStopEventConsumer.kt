package com.norbetra.android.route_planner.analytics

import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.places.nameForAnalytics
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.route_planner.models.StopType

/**
 * Every method builds its event name or params from StopType.getLogName(), so renaming a log name
 * changes the event names sent.
 */
interface MultiStopEventConsumer : EventConsumer {

    // region Map
    fun eventScreenViewMap(type: StopType) = event("orderCreation${type.getLogName()}Map")
    /**
     * For example, StopType.Stop sends "onStopChooseOnMap".
     */
    fun eventMapSelect(type: StopType) = event("on${type.getLogName()}ChooseOnMap")
    fun eventAddressItem() = event("onAutocompleteItemSelected")
    fun eventFavoritePlace(type: StopType) = event("on${type.getLogName()}HistoryItem")
    fun eventMapAddressConfirm(type: StopType) = event("on${type.getLogName()}MapAddressConfirm")
    fun eventRouteConfirmed() = event("onRouteConfirmSelected")
    fun eventMapToList(type: StopType) = event("on${type.getLogName()}MapToText")
    fun eventPickerMapFirstMove(type: StopType) = event("set${type.getLogName()}MapMovedAtLeastOnce")
    // endregion

    // region TextPicker
    fun eventOrderCreation(type: StopType) = event("orderCreation${type.getLogName()}Text")
    // Written for the older two-stop screen, named like eventMapAddressConfirm.
    fun eventListAddressConfirm(type: StopType) = event("on${type.getLogName()}ListAddressConfirm")
    // endregion

    // region Shortcuts

    /**
     * @param shortType type of shortcut added
     */
    fun eventShortcutAdd(stopType: StopType, shortType: String) {
        event("onAddShortcut", "type" to shortType, "origin" to "routePlanner")
    }

    /**
     * @param shortType type of shortcut changed
     */
    fun namedPlaceChange(shortType: String) {
        event("onChangeShortcut", "type" to shortType, "origin" to "routePlanner")
    }

    /**
     * @param shortType type of shortcut to launcher
     */
    fun addToLauncher(shortType: String) {
        event("addToLauncher", "type" to shortType)
    }

    /**
     * @param type shortcut item
     */
    fun namedPlaceHide(type: PlaceType) {
        event("onShortcutDismissed", "type" to type.nameForAnalytics)
    }

    /**
     * @param type shortcut item
     */
    fun namedPlaceDelete(type: PlaceType) {
        event("onDeleteShortcut", "type" to type.nameForAnalytics, "origin" to "routePlanner")
    }

    /**
     * @param shortType type of the selected shortcut
     */
    fun eventShortcutSelect(stopType: StopType, shortType: String) {
        // Only this method lowercases the shortcut type, so "Work" is sent as "work"; the origin
        // param comes from stopType.
        event(
            "onShortcutSelected",
            "type" to shortType.lowercase(),
            stopType.toOriginParams()
        )
    }
    // endregion

    fun eventPoiSelect(stopType: StopType) = event("onPoiSelected", stopType.toOriginParams())

    /**
     * Origin is the lowercased log name, for example Destination gives "origin" to "destination".
     */
    private fun StopType.toOriginParams(): Pair<String, String> = "origin" to getLogName().lowercase()
}
