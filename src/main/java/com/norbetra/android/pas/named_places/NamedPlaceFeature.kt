/*
 * Runs the named-place screen as a single-instance feature whose result is an OutputEvent. start
 * builds the feature's Dagger component from the core component, the config client and the input
 * place. It hands that builder to the inherited start and returns whatever event comes back.
 * openScreen and closeScreen show and hide NamedPlaceFragment as a dialog through MainNavigator.
 * The class returned by openScreen is the same class that closeScreen passes to hideDialog.
 */
package com.norbetra.android.pas.named_places

import androidx.fragment.app.Fragment
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.features.SingleInstanceFeature
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.places.ShortcutPlace
import com.norbetra.android.pas.named_places.di.DaggerNamedPlaceComponent
import com.norbetra.android.pas.named_places.di.NamedPlaceComponent
import kotlin.reflect.KClass

object NamedPlaceFeature : SingleInstanceFeature<NamedPlaceComponent, NamedPlaceFeature.OutputEvent>() {

    data class InputParams(val namedPlace: NamedPlace)

    sealed interface OutputEvent {
        /**
         * The sealed interface declares this as its only subtype, so callers can match on it
         * exhaustively.
         */
        data class NamedPlaceConfirmed(val shortcutPlace: ShortcutPlace) : OutputEvent
    }

    suspend fun start(
        mainNavigator: MainNavigator,
        coreComponent: CoreComponent,
        pasConfigClient: PasConfigClient,
        inputParams: InputParams
    ): OutputEvent {
        return start(mainNavigator) {
            DaggerNamedPlaceComponent.factory()
                .create(coreComponent, pasConfigClient, inputParams)
        }
    }

    /**
     * Always creates a new fragment instance and shows it as a dialog.
     */
    override fun openScreen(mainNavigator: MainNavigator): KClass<out Fragment> {
        val fragment = NamedPlaceFragment()
        mainNavigator.showDialog(fragment)
        return NamedPlaceFragment::class
    }

    override fun closeScreen(mainNavigator: MainNavigator, runAfterTransaction: AfterRemovedRunnable) {
        // The runnable is called from hideDialog's callback, not directly here.
        mainNavigator.hideDialog(NamedPlaceFragment::class) { runAfterTransaction() }
    }
}
