package com.norbetra.android.core.payer

import com.norbetra.android.open_api.generated.models.PayerCardStatus
import com.norbetra.android.open_api.generated.models.PayerType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * isProjectCodeAssigned treats null, empty and whitespace-only codes such as "  " as unassigned.
 * Since selectedProjectCode is mutable, any caller can change that result.
 */
interface PayersRepository {

    /**
     * Flow of all [Payers].
     */
    val payers: StateFlow<Payers?>

    /**
     * Flow of currently selected [Payer].
     */
    val selectedPayer: StateFlow<Payer?>

    /**
     * Flow of currently selected project code. Null or blank implies no project code is assigned.
     */
    val selectedProjectCode: MutableStateFlow<String?>

    /**
     * Returns [Payer] with [payerId].
     */
    fun findPayerById(payerId: String): Payer?

    /**
     * Updates Payer list
     *
     * @param payers Payers to store
     */
    fun updatePayers(payers: Payers)

    /**
     * Deactivates Business payer
     */
    fun deactivateBusiness()

    /**
     * Updates card statuses of the payers.
     */
    fun updateCardStatus(cardStatuses: List<PayerCardStatus>)

    /**
     * Returns true if project code is assigned to currently selected payer
     */
    fun isProjectCodeAssigned() = selectedProjectCode.value.isNullOrBlank().not()

    /**
     * Sets selected payer by its type.
     */
    fun selectPayer(payerType: PayerType)

    /**
     * Removes card from the payer with payerId.
     */
    fun deleteCardForPayer(payerId: String)

    /**
     * A personal payer is always present and the others are optional. pendingCorporate is typed as
     * any Payer, not as Corporate.
     */
    data class Payers(
        val personal: Payer.Personal,
        val business: Payer.Business? = null,
        val corporate: Payer.Corporate? = null,
        val pendingCorporate: Payer? = null,
    ) {
        // Null entries are dropped and the order is fixed, so the list holds one to four payers.
        // Only personal and corporate gives [personal, corporate].
        fun asList(): List<Payer> = listOfNotNull(
            personal,
            business,
            corporate,
            pendingCorporate
        )
    }
}
