/*
 * Converts server payer records into the app's Payer models and writes them to PayersRepository.
 * updatePayers replaces the whole set. changePaymentType sends a payment-type change to the server
 * and merges the payer it returns through addOrUpdatePayer. Records are matched on their type
 * string. Card status comes from CardValidationClient, not from the record. Partial updates read
 * the repository's current snapshot, so they do nothing until a full update has stored one.
 */
package com.nornera.app.norbetra.passenger.payer

import com.nornera.api.taxi.value.BusinessInfo
import com.nornera.api2.taxi.UserManagementApi
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.order.payment.CardValidationClient
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.Payer.Business
import com.norbetra.android.core.payer.Payer.Corporate
import com.norbetra.android.core.payer.Payer.CreditCardType
import com.norbetra.android.core.payer.Payer.Payment
import com.norbetra.android.core.payer.Payer.Personal
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.payer.PayersRepository.Payers
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.PaymentType
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@SingleIn(PassengerGraphScope::class)
class PayersRamlAdapter @Inject constructor(
    private val cardValidationClient: CardValidationClient,
    private val payersRepository: PayersRepository,
    private val passenger: Passenger,
    private val userManagementApi: UserManagementApi,
    private val serverCallbackService: ServerCallbackService
) {

    /**
     * Builds a full Payers snapshot and drops records of an unrecognised type. Only the first
     * payer of each kind is kept. The list must hold at least one PERSONAL record, because first()
     * throws when none is found; a missing business or corporate payer simply becomes null.
     */
    fun updatePayers(payerRaml: List<com.nornera.api.taxi.value.Payer>, pendingPayerRaml: com.nornera.api.taxi.value.Payer?) {
        val payers = payerRaml.mapNotNull {
            it.toPayer()
        }

        val pendingPayer = pendingPayerRaml?.toPayer()

        payersRepository.updatePayers(
            Payers(
                personal = payers.filterIsInstance<Personal>().first(),
                business = payers.filterIsInstance<Business>().firstOrNull(),
                corporate = payers.filterIsInstance<Corporate>().firstOrNull(),
                pendingCorporate = pendingPayer
            )
        )
    }

    fun changePaymentType(
        type: PaymentType,
        payerId: String,
        onSuccess: (() -> Unit)? = null,
        onPostExecute: (() -> Unit)? = null
    ) {
        // The request is made for the current passenger. On success the returned payer is merged
        // into the repository before the caller's onSuccess runs, and the caller's onPostExecute
        // runs after the base handling.
        userManagementApi.setPaymentType(passenger.userId, payerId, type.value).enqueue(serverCallbackService.getCallback(
            object : ServerCallback<com.nornera.api.taxi.value.Payer> {
                override fun onSuccess(response: com.nornera.api.taxi.value.Payer?) {
                    super.onSuccess(response)
                    addOrUpdatePayer(response)
                    onSuccess?.invoke()
                }

                override fun onPostExecute() {
                    super.onPostExecute()
                    onPostExecute?.invoke()
                }
            },
            true
        ))
    }

    @Deprecated(message = "Load updated payers from B4F")
    fun addOrUpdatePayer(payerRaml: com.nornera.api.taxi.value.Payer?) {
        // Returns without change when no snapshot is stored yet, or when the record is null or of
        // an unrecognised type. Otherwise only the slot for the payer's kind is replaced: a
        // BUSINESS record swaps business and leaves personal and corporate as they were.
        val payers = payersFlow.value ?: return
        val payer = payerRaml?.toPayer() ?: return

        val newPayers = when (payer) {
            is Personal -> payers.copy(personal = payer)
            is Business -> payers.copy(business = payer)
            is Corporate -> payers.copy(corporate = payer)
        }

        payersRepository.updatePayers(newPayers)
    }

    /**
     * Types are matched exactly, so a lower-case "corporate" yields null. Corporate payers get a
     * project code mode but no payment, and their business info is read without a null check,
     * while a business payer may have none.
     */
    @Suppress("KotlinConstantConditions")
    private fun com.nornera.api.taxi.value.Payer.toPayer(): Payer? = when (type) {
        "CORPORATE" -> Corporate(
            id = localId,
            businessInfo = business.toBusinessInfo(),
            projectCodeMode = toProjectCodeMode()
        )

        "BUSINESS" -> Business(
            id = localId,
            businessInfo = business?.toBusinessInfo(),
            payment = toPayment(),
        )

        "PERSONAL" -> Personal(
            id = localId,
            payment = toPayment(),
        )

        else -> null
    }

    private fun com.nornera.api.taxi.value.Payer.toPayment() = Payment(
        selectedType = toPaymentType(),
        creditCard = toCreditCardDetail(),
        tokenDigest = tokenDigest,
    )

    /**
     * Yields null when the record has no card. The card type is upper-cased with Locale.ROOT
     * before matching, so "visa" maps to VISA, and "amex" or a null type maps to OTHER. The status
     * is looked up by the payer's local id and defaults to UNKNOWN.
     */
    private fun com.nornera.api.taxi.value.Payer.toCreditCardDetail() = creditCard?.let {
        Payment.CreditCardDetail(
            maskedNumber = it.maskedNumber,
            cardType = when (it.cardType?.uppercase(Locale.ROOT)) {
                "VISA" -> CreditCardType.VISA
                "MASTERCARD" -> CreditCardType.MASTERCARD
                else -> CreditCardType.OTHER
            },
            imageUrl = it.imageUrl,
            cardStatus = cardValidationClient.getStatus(localId) ?: CardStatus.UNKNOWN,
        )
    }

    /**
     * valueOf needs the exact enum constant name and throws IllegalArgumentException otherwise;
     * toProjectCodeMode behaves the same way.
     */
    private fun com.nornera.api.taxi.value.Payer.toPaymentType(): PaymentType = PaymentType.valueOf(paymentType)

    private fun BusinessInfo.toBusinessInfo() = Payer.BusinessInfo(
        id = id,
        company = Payer.BusinessInfo.Company(
            companyName = company.companyName,
            displayName = company.displayName,
        ),
        adminEmail = admin.email,
    )

    private fun com.nornera.api.taxi.value.Payer.toProjectCodeMode() = Payer.ProjectCodeMode.valueOf(projectCodeMode)

    private val payersFlow: StateFlow<Payers?> = payersRepository.payers
}
