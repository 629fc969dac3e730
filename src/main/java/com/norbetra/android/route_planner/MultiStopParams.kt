package com.norbetra.android.route_planner

import com.norbetra.android.route_planner.models.StopId
import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.RideType

/**
 * Additional parameters required for proper initialization of MultiStop view.
 *
 * @param stopId Determines item which user tries to edit.
 * @param rideType Ride type of selected ride.
 * @param mode Mode in which the multistop is in.
 * @param navigationIcon Icon type for top-bar.
 */
data class MultiStopParams internal constructor(
    val stopId: StopId,
    val rideType: RideType,
    val mode: Mode = Mode.Default,
    val navigationIcon: Icon = Icon.Back,
    val preselectInput: Boolean = true,
    val requiredCtaConfirm: Boolean = false,
) : Parcelable {

    enum class Mode {
        Default,
        ConfirmPlace,
        MapFlow,

        /**
         * Used for depot enter flow to show input for setting desired depot.
         */
        Depot,
    }

    /**
     * Only ConfirmPlace counts; MapFlow and Depot are not confirm mode.
     */
    val isConfirmMode: Boolean
        get() = mode == Mode.ConfirmPlace

    enum class Icon {
        Close,
        Back,
    }

    override fun describeContents() = 0

    /**
     * Write order must match the read order in createFromParcel exactly. Enums travel by name, so
     * renaming a constant breaks restoring saved state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stopId.name)
        dest.writeString(rideType.name)
        dest.writeString(mode.name)
        dest.writeString(navigationIcon.name)
        // Booleans are stored as ints: 1 for true, 0 for false.
        dest.writeInt(if (preselectInput) 1 else 0)
        dest.writeInt(if (requiredCtaConfirm) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiStopParams> = Creator()
    }

    class Creator : Parcelable.Creator<MultiStopParams> {
        /**
         * valueOf throws on a name no longer present, and !! throws if a string is missing.
         */
        override fun createFromParcel(parcel: Parcel) = MultiStopParams(
            stopId = StopId.valueOf(parcel.readString()!!),
            rideType = RideType.valueOf(parcel.readString()!!),
            mode = Mode.valueOf(parcel.readString()!!),
            navigationIcon = Icon.valueOf(parcel.readString()!!),
            preselectInput = parcel.readInt() != 0,
            requiredCtaConfirm = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<MultiStopParams?>(size)
    }
}
