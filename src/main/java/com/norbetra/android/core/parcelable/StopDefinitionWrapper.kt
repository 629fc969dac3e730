/*
 * Lets a StopDefinition travel in a Parcel when its position, its action type or both are null.
 * writeToParcel and the CREATOR must keep the same order: the position's flag and data first, then
 * the type's flag and name.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.ActionType
import com.norbetra.android.open_api.generated.models.StopDefinition

data class StopDefinitionWrapper(private val position: PositionWrapper?, private val type: ActionType?) :
    Parcelable {
    fun toSource() = StopDefinition(
        position = position?.toSource(),
        type = type,
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The position, as StopDefinition's, may be null: a 0/1 flag comes first, as for the type.
        if (position == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            position.writeToParcel(out, flags)
        }
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // ActionType.valueOf throws on read if this name is not one of its constants.
            out.writeString(type.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<StopDefinitionWrapper> {
        /**
         * Each readInt takes the flag written just before its value. A null position writes only
         * 0, so the next int read is already the type's flag.
         */
        override fun createFromParcel(parcel: Parcel) = StopDefinitionWrapper(
            position = if (parcel.readInt() == 0) null else PositionWrapper.CREATOR.createFromParcel(parcel),
            type = if (parcel.readInt() == 0) null else ActionType.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int) = arrayOfNulls<StopDefinitionWrapper>(size)
    }
}
