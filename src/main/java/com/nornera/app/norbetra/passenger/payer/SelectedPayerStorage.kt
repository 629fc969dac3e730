/*
 * Keeps the selected payer type in SharedPreferences and mirrors it in a state flow, which is
 * seeded from the stored value when the object is built. update commits the preference first and
 * then publishes the new value to the flow.
 */
package com.nornera.app.norbetra.passenger.payer

import android.content.SharedPreferences
import com.norbetra.android.open_api.generated.models.PayerType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class SelectedPayerStorage @Inject constructor(
    private val preferences: SharedPreferences
) {

    internal val type: MutableStateFlow<PayerType> = MutableStateFlow(
        getPayerType()
    )

    internal fun update(payerType: PayerType) {
        // commit writes synchronously, so the preference is saved before the flow changes.
        preferences.edit().putString(PAYER_TYPE_KEY, payerType.value).commit()
        type.value = payerType
    }

    private fun getPayerType(): PayerType {
        val type = preferences.getString(PAYER_TYPE_KEY, PayerType.PERSONAL.value)
        return type?.let { PayerType.valueOf(it) } ?: PayerType.PERSONAL
    }

    companion object {
        private const val PAYER_TYPE_KEY = "PAYER_TYPE"
    }
}
