/*
 * Turns the order overview stream into two UI states: a price estimate and a clock time of arrival
 * at the destination. The init block collects OrderOverviewDataSwitch.orderOverview and routes
 * each emission to the taxi or delivery handler, or to a Loading state. Both handlers cancel the
 * single shared ETA job first. Every ticker is launched through startUpdatingEta, which also
 * cancels the previous one, so only one per-minute ticker runs at a time. Scheduled taxi orders
 * get a one-off ETA from their date, and immediate ones get a ticker anchored on the current time.
 */
package com.nornera.app.norbetra.passenger.order.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.formatter.PriceRoundingModes
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.norbetra.android.open_api.generated.models.DeliveryOrderOverview
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.basepas.openapi.models.OverviewData
import com.norbetra.android.open_api.generated.models.RidePrice

import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * orderingParams is read at each update rather than copied, for the order time and the selected
 * tier.
 */
class EstimatesViewModel @Inject constructor(
    private val orderingParams: OrderingParams,
    private val featureFlagHelper: FeatureFlagHelper,
    private val moneyFormatter: MoneyFormatter,
    private val overviewDataSwitch: OrderOverviewDataSwitch,
) : ViewModel() {
    /**
     * startUpdatingEta replaces this job, and each overview handler cancels it, so a stale ticker
     * cannot overwrite a newer ETA.
     */
    private var updatingEtaJob: Job? = null

    /**
     * Holds the formatted arrival time. It is null when the flag is off, when no start time is
     * known, or while an overview loads.
     */
    private val _destinationEta = MutableLiveData<String>()
    val destinationEta: LiveData<String> = _destinationEta

    private val _priceEstimateState = MutableLiveData<PriceEstimateState>()
    val priceEstimateState: LiveData<PriceEstimateState> = _priceEstimateState

    init {
        // The collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            overviewDataSwitch.orderOverview.collect { orderOverview ->
                when (orderOverview) {
                    is OrderOverviewDataSwitch.OrderOverview.DeliveryOverview -> handleDeliveryOverview(orderOverview.deliveryOrderOverview)
                    is OrderOverviewDataSwitch.OrderOverview.TaxiOverview -> handleTaxiOverview(orderOverview.overviewData)
                    is OrderOverviewDataSwitch.OrderOverview.Loading -> {
                        // The label follows the order type the same way handlePriceEstimate picks
                        // it, so the caption stays the same when data arrives.
                        _priceEstimateState.value = PriceEstimateState.Loading(orderOverview.type.toPriceLabel())
                        _destinationEta.value = null
                    }
                    // Nothing is loaded yet, so the views keep their state.
                    null -> Unit
                }
            }
        }
    }

    /**
     * The flag is read on every ETA computation rather than cached, so a change takes effect on
     * the next tick.
     */
    private val destinationEtaEnabled: Boolean
        get() = featureFlagHelper.getBooleanVariation("show-eta-to-destination", false)

    internal fun handleTaxiOverview(response: OverviewData) {
        updatingEtaJob?.cancel()
        // A scheduled order has a fixed start, so one computation is enough. Otherwise the ETA
        // moves with the clock and needs the ticker.
        if (orderingParams.orderTime is OrderTime.Date) {
            handleDestinationEtaEstimate(
                response.arrivalDuration,
                response.rideDuration,
                orderingParams,
            )
        } else {
            startUpdatingEta(response.arrivalDuration, response.rideDuration)
        }
        // Both ends use the pre-discount amount when there is one, so the range shows the
        // undiscounted price.
        handlePriceEstimate(
            response.minEstimatedPrice?.getPriceWithoutDiscount(),
            response.maxEstimatedPrice?.getPriceWithoutDiscount(),
            orderingParams,
            fixedPrice = false,
        )
    }

    internal fun handleDeliveryOverview(response: DeliveryOrderOverview) {
        // Today's delivery overview carries no arrival or ride duration, so no ticker starts and
        // the last ETA value is left as it was.
        updatingEtaJob?.cancel()
        // The price offer is the selected tier's (the first tier's when none is selected). Without
        // one, the price state is not touched and keeps its previous value, such as Loading.
        val priceOffer = (response.tiers.firstOrNull { it.tierId == orderingParams.selectedTierId }
            ?: response.tiers.firstOrNull())?.priceOffer ?: return
        // A delivery has one price and no upper bound, so the single-value branch with the
        // currency symbol is used.
        handlePriceEstimate(
            priceOffer.price,
            null,
            orderingParams,
            fixedPrice = true,
        )
    }

    private fun startUpdatingEta(
        arrivalDuration: Duration,
        rideDuration: Duration,
    ) {
        updatingEtaJob?.cancel()
        updatingEtaJob = viewModelScope.launch {
            while (true) {
                handleDestinationEtaEstimate(arrivalDuration, rideDuration, orderingParams)
                // The loop runs until cancelled. The captured durations stay fixed, and only the
                // current time advances between ticks.
                delay(60 * 1000L)
            }
        }
    }

    private fun handlePriceEstimate(
        minEstimatedPrice: Money?,
        maxEstimatedPrice: Money?,
        orderingParams: OrderingParams,
        fixedPrice: Boolean,
    ) {
        // Without a minimum there is nothing to show, so the state is Disabled whatever the
        // maximum is.
        if (minEstimatedPrice == null) {
            _priceEstimateState.value = PriceEstimateState.Disabled
            return
        }

        val label =
            StringResource(
                stringId =
                    if (fixedPrice) {
                        R.string.order_price
                    } else {
                        R.string.preorder_estimated_price
                    },
            )

        val estimate: StringHolder =
            if (maxEstimatedPrice == null) {
                SimpleString(
                    moneyFormatter.formatPrice(
                        price = minEstimatedPrice.amount,
                        roundingMode = PriceRoundingModes.ROUNDED,
                        ccy = minEstimatedPrice.ccy,
                        includeCurrencySymbol = true,
                    ),
                )
            } else {
                // Only the upper bound carries the currency symbol. For example, min 12 and max 15
                // give "12 – 15", with the symbol placed on 15.
                StringTemplate(
                    template = "%s – %s",
                    arguments =
                        listOf(
                            moneyFormatter.formatPrice(
                                price = minEstimatedPrice.amount,
                                roundingMode = PriceRoundingModes.ROUNDED,
                                ccy = minEstimatedPrice.ccy,
                                includeCurrencySymbol = false,
                            ),
                            moneyFormatter.formatPrice(
                                price = maxEstimatedPrice.amount,
                                roundingMode = PriceRoundingModes.ROUNDED,
                                ccy = maxEstimatedPrice.ccy,
                                includeCurrencySymbol = true,
                            ),
                        ),
                )
            }

        // infoDialog is true only for scheduled orders, where orderTime is OrderTime.Date.
        _priceEstimateState.value =
            PriceEstimateState.PriceEstimateData(
                label = label,
                estimate = estimate,
                infoDialog = orderingParams.orderTime is OrderTime.Date,
            )
    }

    private fun handleDestinationEtaEstimate(
        arrivalDuration: Duration,
        rideDuration: Duration,
        orderingParams: OrderingParams,
    ) {
        if (!destinationEtaEnabled) {
            _destinationEta.value = null
            return
        }

        // For example, 5 min to pickup plus a 20 min ride gives 25 min, which is 1500 seconds.
        val tripDuration = arrivalDuration + rideDuration

        // Scheduled orders count from their booked date, and any other order time counts from now.
        val startTime =
            when (val time = orderingParams.orderTime) {
                is OrderTime.Date -> time.date.toInstant()
                else -> Instant.now()
            }

        // Only whole seconds are added, so from a 14:00 start the 1500 s above lands at 14:25. A
        // null start leaves the ETA null.
        val etaInstant = startTime?.plusSeconds(tripDuration.seconds)

        _destinationEta.value =
            etaInstant?.let {
                // The time uses the short localized style in the system default zone.
                DateTimeFormatter
                    .ofLocalizedTime(FormatStyle.SHORT)
                    .withZone(ZoneId.systemDefault())
                    .format(it)
            }
    }

    /**
     * Falls back to the charged price when there is no pre-discount price.
     */
    private fun RidePrice.getPriceWithoutDiscount(): Money = priceBeforeDiscount ?: price

    /**
     * It is used only for the Loading state.
     */
    private fun OrderOverviewDataSwitch.OrderOverviewType.toPriceLabel(): StringHolder {
        val resId =
            when (this) {
                OrderOverviewDataSwitch.OrderOverviewType.TAXI -> R.string.preorder_estimated_price
                OrderOverviewDataSwitch.OrderOverviewType.DELIVERY -> R.string.order_price
            }

        return StringResource(stringId = resId)
    }

    /**
     * Disabled applies when there is no minimum price, Loading while an overview is pending, and
     * PriceEstimateData once a price is formatted.
     */
    sealed class PriceEstimateState {
        object Disabled : PriceEstimateState()

        data class PriceEstimateData(
            val label: StringHolder,
            val estimate: StringHolder,
            val infoDialog: Boolean,
        ) : PriceEstimateState()

        data class Loading(
            val label: StringHolder,
        ) : PriceEstimateState()
    }
}
