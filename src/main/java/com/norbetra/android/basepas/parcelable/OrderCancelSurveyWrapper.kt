/*
 * Holds a cancellation survey's reasons, subtitle and title for parcelling. The reasons are nested
 * wrappers, so both conversions and the parcel layout go over the list item by item.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.OrderCancelSurvey

data class OrderCancelSurveyWrapper(
    private val reasons: List<SelectableItemWrapper>,
    private val subtitle: String,
    private val title: String
) : Parcelable {

    /**
     * Each reason is turned back into its source model through its own toSource.
     */
    fun toSource() = OrderCancelSurvey(
        reasons.map { it.toSource() },
        subtitle,
        title
    )

    // Reasons are stored as a count followed by the items, without per-item presence markers
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { SelectableItemWrapper.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The layout is the count, then each reason in the form that SelectableItemWrapper.CREATOR
     * reads back, then subtitle and title. An empty list writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reasons.size)
        for (reason in reasons) {
            reason.writeToParcel(parcel, flags)
        }
        parcel.writeString(subtitle)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderCancelSurveyWrapper> {
        override fun createFromParcel(parcel: Parcel): OrderCancelSurveyWrapper {
            return OrderCancelSurveyWrapper(parcel)
        }

        override fun newArray(size: Int): Array<OrderCancelSurveyWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
