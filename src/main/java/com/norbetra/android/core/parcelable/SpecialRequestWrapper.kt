/*
 * Lets a SpecialRequest model travel in a Parcel: the wrapper keeps its fields, holds the outlined
 * icon as a ThemedIconWrapper, and toSource rebuilds the model. writeToParcel writes four strings,
 * then the icon's data, then the type's name, and the CREATOR reads them back in that order, so
 * both must change together.
 */
package com.norbetra.android.core.parcelable

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.SpecialRequest
import com.norbetra.android.open_api.generated.models.SpecialRequestType

data class SpecialRequestWrapper(
    private val description: String,
    private val iconUrl: String,
    private val id: String,
    private val name: String,
    private val outlinedIcon: ThemedIconWrapper,
    private val type: SpecialRequestType,
) : Parcelable {
    fun toSource() = SpecialRequest(
        description = description,
        iconUrl = iconUrl,
        id = id,
        name = name,
        outlinedIcon = outlinedIcon.toSource(),
        type = type,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(iconUrl)
        out.writeString(id)
        out.writeString(name)
        outlinedIcon.writeToParcel(out, flags)
        // SpecialRequestType.valueOf throws IllegalArgumentException on read if this name is not
        // one of its constants.
        out.writeString(type.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SpecialRequestWrapper> {
        /**
         * Every string field is non-null, so a parcel this class wrote gives non-null reads here;
         * otherwise !! throws.
         */
        override fun createFromParcel(parcel: Parcel) = SpecialRequestWrapper(
            description = parcel.readString()!!,
            iconUrl = parcel.readString()!!,
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            outlinedIcon = parcelableCreator<ThemedIconWrapper>().createFromParcel(parcel),
            type = SpecialRequestType.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int) = arrayOfNulls<SpecialRequestWrapper>(size)
    }
}
