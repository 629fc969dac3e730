/*
 * Carries a PasRide across Android Parcel boundaries by keeping every field of it, with nested
 * values held as their own wrapper types, and rebuilding the model through toSource. writeToParcel
 * and Creator.createFromParcel share no field tags: the reader simply consumes values in the order
 * the writer produced them. Adding, removing or reordering a field therefore means changing both
 * methods in the same position. Optional nested wrappers, the rating, the recipient phase and the
 * taxi request list carry an int presence flag, while optional strings and time values rely on
 * Parcel's own null handling.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.ParticipationKind
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RecipientRidePhase
import com.norbetra.android.open_api.generated.models.RideDetailType
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.open_api.generated.models.RideStatusGroup
import java.time.Duration
import java.time.Instant
import kotlinx.parcelize.parcelableCreator

/**
 * All properties are private, so code outside this class reaches the data only through toSource or
 * the parcel; the generated equals compares lists element by element.
 */
data class PasRideWrapper(
    private val cancellable: Boolean,
    private val detailType: RideDetailType,
    private val participationKinds: List<ParticipationKind>,
    private val pickupTimeEditable: Boolean,
    private val rateable: Boolean,
    private val rideId: String,
    private val serviceName: String,
    private val status: RideStatus,
    private val statusGroup: RideStatusGroup,
    private val stops: List<RideStopWrapper>,
    private val userId: String,
    private val arrivalWindow: TimeIntervalWrapper?,
    private val at: Instant?,
    private val depot: DeliveryDepotWrapper?,
    private val driverInfo: PasRideDriverInfoWrapper?,
    private val earliestAllowedPreOrder: Duration?,
    private val finishedAt: Instant?,
    private val firstStopArrivalAt: Instant?,
    private val flight: FlightWrapper?,
    private val latestAllowedPreOrder: Duration?,
    private val noteForDriver: String?,
    private val orderId: String?,
    private val orderedAt: Instant?,
    private val orderer: PasRideContactWrapper?,
    private val otherPersonOrderInfo: OtherPersonOrderInfoWrapper?,
    private val paymentDetails: PasRidePaymentDetailsWrapper?,
    private val preOrderDisclaimer: String?,
    private val rating: Int?,
    private val recipient: PasRideContactWrapper?,
    private val recipientRidePhase: RecipientRidePhase?,
    private val requestedPickupAt: Instant?,
    private val sender: PasRideContactWrapper?,
    private val shareUrl: String?,
    private val startedAt: Instant?,
    private val taxiRequests: List<RideRequestWrapper>?,
    private val tierId: String?,
    private val verificationCode: String?
) : Parcelable {

    // Builds a fresh PasRide by passing scalar and enum fields straight through and converting
    // each nested wrapper with its own toSource. The safe calls keep absent values null, and map
    // keeps list order.
    fun toSource(): PasRide {
        return PasRide(
            cancellable = cancellable,
            detailType = detailType,
            participationKinds = participationKinds,
            pickupTimeEditable = pickupTimeEditable,
            rateable = rateable,
            rideId = rideId,
            serviceName = serviceName,
            status = status,
            statusGroup = statusGroup,
            stops = stops.map { it.toSource() },
            userId = userId,
            arrivalWindow = arrivalWindow?.toSource(),
            at = at,
            depot = depot?.toSource(),
            driverInfo = driverInfo?.toSource(),
            earliestAllowedPreOrder = earliestAllowedPreOrder,
            finishedAt = finishedAt,
            firstStopArrivalAt = firstStopArrivalAt,
            flight = flight?.toSource(),
            latestAllowedPreOrder = latestAllowedPreOrder,
            noteForDriver = noteForDriver,
            orderId = orderId,
            orderedAt = orderedAt,
            orderer = orderer?.toSource(),
            otherPersonOrderInfo = otherPersonOrderInfo?.toSource(),
            paymentDetails = paymentDetails?.toSource(),
            preOrderDisclaimer = preOrderDisclaimer,
            rating = rating,
            recipient = recipient?.toSource(),
            recipientRidePhase = recipientRidePhase,
            requestedPickupAt = requestedPickupAt,
            sender = sender?.toSource(),
            shareUrl = shareUrl,
            startedAt = startedAt,
            taxiRequests = taxiRequests?.map { it.toSource() },
            tierId = tierId,
            verificationCode = verificationCode,
        )
    }

    // Stateless reader that must consume values in exactly the order writeToParcel emits them.
    // Required strings use !!, so a null in one of those slots throws NullPointerException. Enum
    // values go through valueOf, which throws IllegalArgumentException for a name the local enum
    // lacks.
    class Creator : Parcelable.Creator<PasRideWrapper> {
        override fun createFromParcel(parcel: Parcel): PasRideWrapper {
            // Instants and durations come back through readSerializable and a nullable cast,
            // matching writeSerializable, which writes no separate presence flag. Nested wrappers
            // are read inline right after their flag, with no length prefix.
            return PasRideWrapper(
                cancellable = parcel.readInt() != 0,
                detailType = RideDetailType.valueOf(parcel.readString()!!),
                participationKinds = buildList {
                    // The element count comes first. A count of 0 gives an empty list, and repeat
                    // does nothing for a negative count, so that also gives an empty list.
                    repeat(parcel.readInt()) {
                        add(
                            ParticipationKind.valueOf(parcel.readString()!!)
                        )
                    }
                },
                pickupTimeEditable = parcel.readInt() != 0,
                rateable = parcel.readInt() != 0,
                rideId = parcel.readString()!!,
                serviceName = parcel.readString()!!,
                status = RideStatus.valueOf(parcel.readString()!!),
                statusGroup = RideStatusGroup.valueOf(parcel.readString()!!),
                stops = buildList {
                    repeat(parcel.readInt()) {
                        // The reified parcelableCreator looks up RideStopWrapper's creator. Each
                        // stop is read inline with no flag, so a stop can never come back as null.
                        add(parcelableCreator<RideStopWrapper>().createFromParcel(parcel))
                    }
                },
                userId = parcel.readString()!!,
                arrivalWindow = if (parcel.readInt() != 0) parcelableCreator<TimeIntervalWrapper>().createFromParcel(parcel) else null,
                at = parcel.readSerializable() as Instant?,
                depot = if (parcel.readInt() != 0) parcelableCreator<DeliveryDepotWrapper>().createFromParcel(parcel) else null,
                driverInfo = if (parcel.readInt() != 0) parcelableCreator<PasRideDriverInfoWrapper>().createFromParcel(parcel) else null,
                earliestAllowedPreOrder = parcel.readSerializable() as Duration?,
                finishedAt = parcel.readSerializable() as Instant?,
                firstStopArrivalAt = parcel.readSerializable() as Instant?,
                flight = if (parcel.readInt() != 0) FlightWrapper.CREATOR.createFromParcel(parcel) else null,
                latestAllowedPreOrder = parcel.readSerializable() as Duration?,
                noteForDriver = parcel.readString(),
                orderId = parcel.readString(),
                orderedAt = parcel.readSerializable() as Instant?,
                orderer = if (parcel.readInt() != 0) PasRideContactWrapper.CREATOR.createFromParcel(parcel) else null,
                otherPersonOrderInfo = if (parcel.readInt() != 0) OtherPersonOrderInfoWrapper.CREATOR.createFromParcel(parcel) else null,
                paymentDetails = if (parcel.readInt() != 0) parcelableCreator<PasRidePaymentDetailsWrapper>().createFromParcel(parcel) else null,
                preOrderDisclaimer = parcel.readString(),
                rating = if (parcel.readInt() != 0) parcel.readInt() else null,
                recipient = if (parcel.readInt() != 0) PasRideContactWrapper.CREATOR.createFromParcel(parcel) else null,
                recipientRidePhase = if (parcel.readInt() != 0) RecipientRidePhase.valueOf(parcel.readString()!!) else null,
                requestedPickupAt = parcel.readSerializable() as Instant?,
                sender = if (parcel.readInt() != 0) PasRideContactWrapper.CREATOR.createFromParcel(parcel) else null,
                shareUrl = parcel.readString(),
                startedAt = parcel.readSerializable() as Instant?,
                taxiRequests = if (parcel.readInt() != 0) {
                    // A flag of 1 followed by a count of 0 gives an empty list, so an empty list
                    // and an absent list stay distinct after a round trip.
                    buildList {
                        repeat(parcel.readInt()) {
                            add(RideRequestWrapper.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    // A flag of 0 means the writer stored nothing further for this field, so
                    // reading goes straight on to tierId.
                    null
                },
                tierId = parcel.readString(),
                verificationCode = parcel.readString(),
            )
        }

        /**
         * Parcel uses this for typed array reads; every slot starts as null until it is filled.
         */
        override fun newArray(size: Int): Array<PasRideWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on PasRideWrapper, which is where Android's
         * reflective Parcel lookup expects it. The shared Creator keeps no state, so one instance
         * serves every read.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PasRideWrapper> = Creator()
    }

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable wrappers, enums and lists are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (cancellable) 1 else 0)
        dest.writeString(detailType.name)
        // The size is written before the names so the reader knows how many strings to consume;
        // for example, two kinds write 2 and then two names.
        dest.writeInt(participationKinds.size)
        participationKinds.forEach {
            dest.writeString(it.name)
        }
        dest.writeInt(if (pickupTimeEditable) 1 else 0)
        dest.writeInt(if (rateable) 1 else 0)
        dest.writeString(rideId)
        dest.writeString(serviceName)
        dest.writeString(status.name)
        dest.writeString(statusGroup.name)
        dest.writeInt(stops.size)
        // Each stop writes its own fields inline and receives the caller's flags unchanged.
        stops.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(userId)
        // When present, the flag 1 is followed by the window's own fields; when absent, only the
        // single int 0 is written.
        if (arrivalWindow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            arrivalWindow.writeToParcel(dest, flags)
        }
        // writeSerializable records null itself, so the Instant and Duration fields need no
        // separate flag.
        dest.writeSerializable(at)
        if (depot == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            depot.writeToParcel(dest, flags)
        }
        if (driverInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            driverInfo.writeToParcel(dest, flags)
        }
        dest.writeSerializable(earliestAllowedPreOrder)
        dest.writeSerializable(finishedAt)
        dest.writeSerializable(firstStopArrivalAt)
        // FlightWrapper's fields follow only when the flag is 1; the reader uses
        // FlightWrapper.CREATOR for this slot.
        if (flight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            flight.writeToParcel(dest, flags)
        }
        dest.writeSerializable(latestAllowedPreOrder)
        // writeString handles null, and readString returns it, so optional strings go without a
        // flag.
        dest.writeString(noteForDriver)
        dest.writeString(orderId)
        dest.writeSerializable(orderedAt)
        // The same layout serves orderer, recipient and sender: a flag, then the contact's fields,
        // all read with PasRideContactWrapper.CREATOR.
        if (orderer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            orderer.writeToParcel(dest, flags)
        }
        if (otherPersonOrderInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            otherPersonOrderInfo.writeToParcel(dest, flags)
        }
        if (paymentDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentDetails.writeToParcel(dest, flags)
        }
        dest.writeString(preOrderDisclaimer)
        // An Int cannot mark its own absence, so a flag comes first. A rating of 5 writes 1 and
        // then 5, while a null rating writes only 0.
        if (rating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rating)
        }
        if (recipient == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recipient.writeToParcel(dest, flags)
        }
        // The enum is stored by name after its flag, so the value depends on constant names, not
        // ordinals.
        if (recipientRidePhase == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(recipientRidePhase.name)
        }
        dest.writeSerializable(requestedPickupAt)
        if (sender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sender.writeToParcel(dest, flags)
        }
        dest.writeString(shareUrl)
        dest.writeSerializable(startedAt)
        // When the list is present, the writer emits the flag 1, then the size, then each request
        // inline.
        if (taxiRequests == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(taxiRequests.size)
            taxiRequests.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // tierId and verificationCode are the last two values written, so the reader must also
        // consume them last.
        dest.writeString(tierId)
        dest.writeString(verificationCode)
    }
}
