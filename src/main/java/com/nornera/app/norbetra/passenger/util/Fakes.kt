/*
 * Builds fixed sample objects for the alert shown when a passenger cancels a taxi ride, so code
 * that displays that alert can run without a real cancel response. The alert data wraps a cancel
 * response made of a notification modal, with Czech title and body text, and an order prefill from
 * fakeTaxiOrderPrefill. Every call creates new objects, and nothing is cached or shared between
 * calls.
 */
package com.nornera.app.norbetra.passenger.util

import com.norbetra.android.core.ride.cancel.RideAlertsHolder
import com.norbetra.android.open_api.generated.models.ActionType
import com.norbetra.android.open_api.generated.models.AnonymousPassenger
import com.norbetra.android.open_api.generated.models.BooleanSpecialRequest
import com.norbetra.android.open_api.generated.models.CancelOngoingTaxiRideResponse
import com.norbetra.android.open_api.generated.models.NotificationModal
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PaymentType
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.open_api.generated.models.StopDefinition
import com.norbetra.android.open_api.generated.models.TaxiOrderPrefill

/**
 * Puts the modal and a fresh prefill under a literal ride id string. The arguments are positional,
 * so their order must follow each generated model's constructor.
 */
fun fakeTaxiRideCancelledByPassengerData():
  RideAlertsHolder.AlertData.TaxiRideCancelledByPassengerData =
    RideAlertsHolder.AlertData.TaxiRideCancelledByPassengerData(
        "rideId",
        CancelOngoingTaxiRideResponse(
            NotificationModal(
                "Mrzí nás, že jste se s řidičem nenašli \uD83D\uDD0E",
                "Můžete ihned objednat jízdu s jiným řidičem a věříme, " +
                    "že to už vyjde. Z naší strany ještě určitě ověříme, zda řidič" +
                    " postupoval správně. ",
            ),
            fakeTaxiOrderPrefill(),
        ),
    )

/**
 * Returns a taxi order with two stops, pickup first and drop-off second in list order. It also
 * carries one luggage request, a note for the driver, an anonymous passenger and card payment.
 */
fun fakeTaxiOrderPrefill(): TaxiOrderPrefill =
    TaxiOrderPrefill(
        "400071339",
        OverviewServiceType.TAXI,
        listOf(
            StopDefinition(
                Position(
                    50.09298881053835,
                    14.446643963456152,
                    "Vzorová 12/3, Město 1, 100 00",
                ),
                ActionType.PICKUP,
            ),
            StopDefinition(
                Position(
                    50.10831588383698,
                    14.443373686749498,
                    "Ukázková 456, 200 00 Město 2",
                ),
                ActionType.DROP_OFF,
            ),
        ),
        listOf(BooleanSpecialRequest("LUGGAGE")),
        "Poaznámka pro řidiče",
        AnonymousPassenger(
            "Karel Vzor",
            "+420555010203",
        ),
        PaymentType.CARD,
    )
