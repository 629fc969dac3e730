/*
 * Carries a ride between Android components by flattening all of its fields into a Parcel and
 * rebuilding them, then turning the result into the generated PasRide model. writeToParcel emits
 * the fields in one fixed sequence, and the private Parcel constructor reads them back in that
 * same sequence. CREATOR hands that constructor to the framework, and toSource converts nested
 * wrapper objects back with their own toSource methods. Nullable nested objects, enums, lists and
 * the rating are preceded by an int presence flag, 1 for present and 0 for absent, while nullable
 * strings and Serializable values are written without one.
 */
package com.norbetra.android.basepas.parcelable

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
 * Parameters are the required fields first and then the nullable ones, each group in alphabetical
 * order. The Parcel constructor passes its arguments by position, so reordering, adding or
 * removing a parameter means changing both the read and write sequences the same way.
 */
data class PasRideWrapper(
    private val cancellable: Boolean,
    private val detailType: RideDetailType,
    private val participationKinds: List<ParticipationKind>,
    private val pickupTimeEditable: Boolean,
    private val rateable: Boolean,
    private val rideId: String,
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
    private val specialRequests: List<SpecialRequestWrapper>?,
    private val startedAt: Instant?,
    private val taxiSpecialRequests: String?,
    private val tierId: String?,
    private val verificationCode: String?
) : Parcelable {

  // Each argument consumes the next value that writeToParcel wrote, so the argument order is the
  // wire format. Booleans come back as any nonzero int. Required strings and enum names use !!, so
  // a null read there throws instead of building a partial object.
  private constructor(parcel: Parcel) : this(
      parcel.readInt() != 0,
      RideDetailType.valueOf(parcel.readString()!!),
      List(parcel.readInt()) { index ->
        val name = parcel.readString()!!
        // valueOf throws IllegalArgumentException when the string names no constant of
        // ParticipationKind; the same holds for every enum read by name here.
        ParticipationKind.valueOf(name)
      },
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readString()!!,
      RideStatus.valueOf(parcel.readString()!!),
      RideStatusGroup.valueOf(parcel.readString()!!),
      List(parcel.readInt()) { parcelableCreator<RideStopWrapper>().createFromParcel(parcel) },
      parcel.readString()!!,
      if (parcel.readInt() != 0) parcelableCreator<TimeIntervalWrapper>().createFromParcel(parcel) else null,
      parcel.readSerializable() as Instant?,
      if (parcel.readInt() != 0) DeliveryDepotWrapper.CREATOR.createFromParcel(parcel) else null,
      if (parcel.readInt() != 0) PasRideDriverInfoWrapper.CREATOR.createFromParcel(parcel) else null,
      parcel.readSerializable() as Duration?,
      parcel.readSerializable() as Instant?,
      parcel.readSerializable() as Instant?,
      if (parcel.readInt() != 0) FlightWrapper.CREATOR.createFromParcel(parcel) else null,
      parcel.readSerializable() as Duration?,
      parcel.readString(),
      parcel.readString(),
      parcel.readSerializable() as Instant?,
      if (parcel.readInt() != 0) PasRideContactWrapper.CREATOR.createFromParcel(parcel) else null,
      if (parcel.readInt() != 0) OtherPersonOrderInfoWrapper.CREATOR.createFromParcel(parcel) else null,
      if (parcel.readInt() != 0) PasRidePaymentDetailsWrapper.CREATOR.createFromParcel(parcel) else null,
      parcel.readString(),
      if (parcel.readInt() != 0) parcel.readInt() else null,
      if (parcel.readInt() != 0) PasRideContactWrapper.CREATOR.createFromParcel(parcel) else null,
      if (parcel.readInt() != 0) RecipientRidePhase.valueOf(parcel.readString()!!) else null,
      parcel.readSerializable() as Instant?,
      if (parcel.readInt() != 0) PasRideContactWrapper.CREATOR.createFromParcel(parcel) else null,
      parcel.readString(),
      if (parcel.readInt() != 0) {
        // The element count is read only after the presence flag was 1, so an empty list, written
        // as 1 then 0, comes back empty rather than null.
        List(parcel.readInt()) { parcelableCreator<SpecialRequestWrapper>().createFromParcel(parcel) }
      } else {
        // A presence flag of 0 means no count follows, so nothing more is consumed for this field.
        null
      },
      parcel.readSerializable() as Instant?,
      parcel.readString(),
      parcel.readString(),
      parcel.readString()
  )

  // Writes each field in the order that the Parcel constructor reads it; any mismatch shifts every
  // later read onto the wrong bytes.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Booleans go out as 1 or 0 because the reader only tests the int against zero.
    parcel.writeInt(if (cancellable) 1 else 0)
    // Enums travel by constant name, so renaming a constant breaks reading of parcels written
    // under the old name.
    parcel.writeString(detailType.name)

    // The size goes first so that List(size) on the read side knows how many names follow; two
    // kinds are written as 2 followed by two strings.
    parcel.writeInt(participationKinds.size)
    participationKinds.forEach { kind ->
      parcel.writeString(kind.name)
    }
    parcel.writeInt(if (pickupTimeEditable) 1 else 0)
    parcel.writeInt(if (rateable) 1 else 0)
    parcel.writeString(rideId)
    parcel.writeString(status.name)
    parcel.writeString(statusGroup.name)

    // Stops get no per-element presence flag, because the list holds no nulls and the reader
    // builds one RideStopWrapper per counted entry.
    parcel.writeInt(stops.size)
    stops.forEach {
      it.writeToParcel(parcel, flags)
    }
    parcel.writeString(userId)

    // Presence pattern: 1 followed by the object's own fields, or a lone 0 with nothing after it.
    if (arrivalWindow != null) {
      parcel.writeInt(1)
      arrivalWindow.writeToParcel(parcel, flags)
    } else parcel.writeInt(0)
    // No flag here, because writeSerializable and readSerializable carry null themselves; Instant
    // and Duration are Serializable.
    parcel.writeSerializable(at)
    if (depot != null) {
      parcel.writeInt(1)
      depot.writeToParcel(parcel, flags)
    } else parcel.writeInt(0)
    if (driverInfo != null) {
      parcel.writeInt(1)
      driverInfo.writeToParcel(parcel, flags)
    } else parcel.writeInt(0)
    parcel.writeSerializable(earliestAllowedPreOrder)
    parcel.writeSerializable(finishedAt)
    parcel.writeSerializable(firstStopArrivalAt)
    if (flight != null) {
      parcel.writeInt(1)
      flight.writeToParcel(parcel, flags)
    } else parcel.writeInt(0)
    parcel.writeSerializable(latestAllowedPreOrder)
    // writeString accepts null, and the matching readString calls have no !! for these optional
    // strings.
    parcel.writeString(noteForDriver)
    parcel.writeString(orderId)
    parcel.writeSerializable(orderedAt)
    if (orderer != null) {
      parcel.writeInt(1)
      orderer.writeToParcel(parcel, flags)
    } else parcel.writeInt(0)
    if (otherPersonOrderInfo != null) {
      parcel.writeInt(1)
      otherPersonOrderInfo.writeToParcel(parcel, flags)
    } else parcel.writeInt(0)
    if (paymentDetails != null) {
      parcel.writeInt(1)
      paymentDetails.writeToParcel(parcel, flags)
    } else parcel.writeInt(0)
    parcel.writeString(preOrderDisclaimer)
    // The flag is needed because a bare int cannot express absence; a rating of 4 is written as 1,
    // 4 and a missing rating as a single 0.
    if (rating != null) {
      parcel.writeInt(1)
      parcel.writeInt(rating)
    } else parcel.writeInt(0)
    if (recipient != null) {
      parcel.writeInt(1)
      recipient.writeToParcel(parcel, flags)
    } else parcel.writeInt(0)
    // The flag comes first, and the name is written only when a phase exists; the reader then
    // rebuilds it with valueOf.
    if (recipientRidePhase != null) {
      parcel.writeInt(1)
      parcel.writeString(recipientRidePhase.name)
    } else parcel.writeInt(0)
    parcel.writeSerializable(requestedPickupAt)
    if (sender != null) {
      parcel.writeInt(1)
      sender.writeToParcel(parcel, flags)
    } else parcel.writeInt(0)
    parcel.writeString(shareUrl)
    // Two ints lead the list, the presence flag and then the size, so null is written as 0 and an
    // empty list as 1, 0.
    if (specialRequests != null) {
      parcel.writeInt(1)
      parcel.writeInt(specialRequests.size)
      specialRequests.forEach {
        it.writeToParcel(parcel, flags)
      }
    } else parcel.writeInt(0)
    parcel.writeSerializable(startedAt)
    parcel.writeString(taxiSpecialRequests)
    parcel.writeString(tierId)
    // This is the last value written and it matches the constructor's final readString; anything
    // appended has to go at both ends.
    parcel.writeString(verificationCode)
  }

  // Zero declares that the parcel holds no special objects such as file descriptors.
  override fun describeContents(): Int {
    return 0
  }

  // Scalars, enums and times are passed straight through, nested wrappers become model objects
  // through their own toSource, and the ?. calls keep absent optional parts null.
  fun toSource(): PasRide {
    return PasRide(
        cancellable = cancellable,
        detailType = detailType,
        participationKinds = participationKinds,
        pickupTimeEditable = pickupTimeEditable,
        rateable = rateable,
        rideId = rideId,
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
        specialRequests = specialRequests?.map { it.toSource() },
        startedAt = startedAt,
        taxiSpecialRequests = taxiSpecialRequests,
        tierId = tierId,
        verificationCode = verificationCode
    )
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PasRideWrapper> = object : Parcelable.Creator<PasRideWrapper> {
      override fun createFromParcel(parcel: Parcel): PasRideWrapper {
        // Delegates to the private constructor, the only place the read sequence is defined.
        return PasRideWrapper(parcel)
      }

      override fun newArray(size: Int): Array<PasRideWrapper?> {
        // Returns an all-null array of the requested size for the framework to fill.
        return arrayOfNulls(size)
      }
    }

  }

}
