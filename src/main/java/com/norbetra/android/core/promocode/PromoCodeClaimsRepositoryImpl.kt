/*
 * Keeps the latest promo code claims response in a state flow and derives from it the single claim
 * to show and whether it can be used. Every API call here (load, select, deselect, claim)
 * publishes the returned claims with their tier id through updateWith, so every collector of
 * getShownPromoCodeFlow recomputes. On construction, a coroutine reloads the claims just after
 * each server-time midnight while the current data holds at least one claim.
 */
package com.norbetra.android.core.promocode

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.norbetra.android.core.R
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.isBusinessSelected
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.utils.convertToHttpException
import com.norbetra.android.open_api.generated.apis.PromoCodeClaimControllerApi
import com.norbetra.android.open_api.generated.models.PromoCodeClaim
import com.norbetra.android.open_api.generated.models.PromoCodeClaims
import com.norbetra.android.open_api.stable.ErrorResponse
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Repository that keeps track of all claims reported by the endpoint.
 *
 * This repository also provides a convenience method to create an observable from [allPromoCodesFlow] with the single
 * [ShownPromoCode] that should be displayed to user/selected for given passenger type, and applied to the next created
 * order.
 *
 * Note that business payer should still be able to _see_ promo code, but should be unable to use it.
 */
@SingleIn(CoreGraphScope::class)
class PromoCodeClaimsRepositoryImpl @Inject constructor(
    private val api: PromoCodeClaimControllerApi,
    private val jackson: ObjectMapper,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val serverTime: ServerTime,
    @param:MainCoroutineScope private val scope: CoroutineScope
) : PromoCodeClaimsRepository {

    /**
     * Null until the first successful API response, then holds the claims with the tier id they
     * were fetched for.
     */
    private val _allPromoCodesFlow = MutableStateFlow<PromoCodeClaimsData?>(null)

    override val allPromoCodesFlow: StateFlow<PromoCodeClaimsData?> = _allPromoCodesFlow

    init {
        // Runs after the property initializers above, because the scheduler reads
        // allPromoCodesFlow.
        scheduleLoadAllAtMidnight()
    }

    /**
     * Recomputes whenever payer profiles or claims change, or when tier eligibility or the
     * preorder date changes after deduplication. Nothing is emitted until every source has emitted
     * once.
     */
    override fun getShownPromoCodeFlow(
        promoCodeEligibleForTier: Flow<Boolean>,
        preorderDate: Flow<LocalDate?>
    ): Flow<ShownPromoCode?> = combine(
        payerProfilesRepository.payerProfiles,
        allPromoCodesFlow,
        promoCodeEligibleForTier.distinctUntilChanged(),
        preorderDate.distinctUntilChanged()
    ) { payerProfiles, data, eligibleForTier, preorderDate ->
        val today = serverTime.localDateTime.toLocalDate()
        // Picks the selected claim first. Otherwise it takes the earliest-ending claim whose
        // validFrom is null or not after today, and failing that the earliest-ending claim
        // overall. For example, if nothing is selected and A (from tomorrow, to the 10th) and B
        // (no start, to the 20th) exist, B is chosen.
        val currentlyShownClaimCandidate = data?.promoCodeClaims?.firstOrNull { it.selected }
            // No selected one: take the already valid one ending the soonest
            ?: data?.promoCodeClaims?.filter { it.validFrom?.let { from -> from <= today } ?: true }?.minByOrNull { it.validTo }
            // None valid yet: take the one ending the soonest
            ?: data?.promoCodeClaims?.minByOrNull { it.validTo }

        // Null payer profiles count as a non-business payer.
        val isBusinessPayer = payerProfiles?.isBusinessSelected ?: false
        // Null covers both missing data and an empty claim list.
        if (currentlyShownClaimCandidate == null) return@combine null
        // Validity is checked against the preorder date when one is given. Candidate choice above
        // always uses the server's today.
        val currentDate = preorderDate ?: today
        // Collects every matching reason, not just the first. Both bounds are inclusive: with
        // validTo on the 15th, a preorder on the 15th passes and one on the 16th adds
        // AfterValidityEnd.
        val unavailableReasons = buildList<PromoCodeUnavailableReason> {
            if (!currentlyShownClaimCandidate.selected) add(PromoCodeUnavailableReason.NotSelected)
            if (currentlyShownClaimCandidate.validFrom?.isAfter(currentDate) == true) {
                add(PromoCodeUnavailableReason.BeforeValidityStart)
            }
            if (currentlyShownClaimCandidate.validTo.isBefore(currentDate)) add(PromoCodeUnavailableReason.AfterValidityEnd)
            if (!eligibleForTier) add(PromoCodeUnavailableReason.WrongTier)
            if (isBusinessPayer) add(PromoCodeUnavailableReason.BusinessPayer)
        }
        // Because an unselected candidate always gets NotSelected, only a selected claim can be
        // Available.
        if (unavailableReasons.isNotEmpty())
            ShownPromoCode.Unavailable(currentlyShownClaimCandidate, unavailableReasons)
        else ShownPromoCode.Available(currentlyShownClaimCandidate)
    }

    /**
     * API exceptions reach the caller here. Only the midnight job swallows them.
     */
    override suspend fun loadAll(tierId: String?): List<PromoCodeClaim> {
        val promoCodeClaims = api.getPromoCodeClaims(tierId)
        updateWith(promoCodeClaims, tierId)
        return promoCodeClaims.claims
    }

    override suspend fun selectPromoCodeClaim(claimId: String, tierId: String?) {
        // The server's response replaces the whole stored claim list, not just the selected entry.
        val promoCodeClaims = api.selectClaim(claimId, tierId)
        updateWith(promoCodeClaims, tierId)
    }

    override suspend fun deselectAllClaims(tierId: String?) {
        val promoCodeClaims = api.deselectAllClaims(tierId)
        updateWith(promoCodeClaims, tierId)
    }

    /**
     * Returns null on success, otherwise a message to show. Input is trimmed and uppercased, so "
     * summer10 " is sent as "SUMMER10". A blank input returns the empty-code message without
     * calling the API.
     */
    override suspend fun claimPromoCode(promoCode: String, tierId: String?): StringHolder? {
        val promoCodeSanitized = promoCode.trim().uppercase()
        if (promoCodeSanitized.isEmpty()) return StringResource(R.string.enter_promo_code_error_empty)
        val error = try {
            val promoCodeClaims = api.claimPromoCode(promoCodeSanitized, tierId)
            updateWith(promoCodeClaims, tierId)
            return null
        } catch (e: Throwable) {
            // Cancellation is rethrown so it is never turned into a user message.
            if (e is CancellationException) throw e
            e
        }
        // Reads the error body as an ErrorResponse and uses its "title" detail verbatim. Any parse
        // failure, including a missing response or body, is logged and leads to the generic
        // unknown-error message.
        val translatedKey = error.convertToHttpException {
            var details: ErrorResponse<LinkedHashMap<String, String>>? = null
            try {
                details = jackson.readValue<ErrorResponse<LinkedHashMap<String, String>>>(
                    response()!!.errorBody()!!.byteStream()
                )
            } catch (e: Throwable) {
                Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, e)
            }
            details
        }?.details?.get("title")
        return when {
            translatedKey != null -> SimpleString(translatedKey)
            else -> StringResource(R.string.promo_code_claim_error_unknown)
        }
    }

    /** Method schedules loading all promo code claims at midnight, if there are any. */
    private fun scheduleLoadAllAtMidnight() {
        // Launch only while there are any claims
        val hasClaims = allPromoCodesFlow.map { it?.promoCodeClaims?.isNotEmpty() == true }.distinctUntilChanged()
        scope.launch {
            // collectLatest cancels the running loop when hasClaims changes. Emptying the claims
            // stops the reloads, and a later non-empty state restarts the timing.
            hasClaims.collectLatest { hasClaims ->
                if (!hasClaims) return@collectLatest
                while (true) {
                    val now = serverTime.localDateTime
                    // Targets one second after the next midnight. At 23:59:30 the delay is 31000
                    // ms.
                    val nextMidnight = now.toLocalDate().plusDays(1).atStartOfDay().plusSeconds(1) // + 1 sec
                    val durationUntilMidnight = Duration.between(now, nextMidnight).toMillis()
                    delay(durationUntilMidnight)
                    // Reloads without a tier id, and the result replaces the stored data.
                    runCatching { loadAll(null) } // failure is ignored... and we will try next midnight again
                }
            }
        }
    }

    private suspend fun updateWith(promoCodeClaims: PromoCodeClaims, tierId: String?) =
        _allPromoCodesFlow.emit(PromoCodeClaimsData(promoCodeClaims.claims, tierId))
}
