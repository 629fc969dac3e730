/*
 * Keeps the chosen payer type in SharedPreferences and mirrors it into a StateFlow for observers.
 * Assigning type saves the new value and pushes it to the flow only when it differs from the old
 * one. Both the property and the flow start from the stored value, falling back to PERSONAL when
 * nothing is stored.
 */
package com.nornera.app.norbetra.passenger.order.models

import android.content.SharedPreferences
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@SingleIn(PassengerGraphScope::class)
class SelectedPayerType @Inject constructor(
    private val preferences: SharedPreferences,
) {
    var type by Delegates.observable(loadPayerType()) { _, old, new ->
        if (new != old) {
            savePayerType(new)
            _selectedPayer.value = new
        }
    }

    /**
     * Read again from preferences rather than from type; both reads happen during construction, so
     * they agree.
     */
    internal val _selectedPayer: MutableStateFlow<String> = MutableStateFlow(loadPayerType())
    val selectedPayer: StateFlow<String> = _selectedPayer.asStateFlow()

    private fun loadPayerType(): String =
        preferences.getString(PAYER_TYPE, "PERSONAL") ?: "PERSONAL"

    private fun savePayerType(payerType: String) {
        // commit writes synchronously, so the value is stored before the setter returns.
        preferences
            .edit()
            .putString(PAYER_TYPE, payerType)
            .commit()
    }

    companion object {
        private const val PAYER_TYPE = "PAYER_TYPE"
    }
}
