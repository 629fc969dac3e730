/*
 * Models a saved place shortcut of kind home, work or custom that may have no address, and makes
 * it Parcelable. Instances come from the constructor or from a NamedPlace through fromNamedPlace.
 * That path maps the place's type string without regard to case and copies its coordinates and
 * place name into a LocationAndAddress. writeToParcel and Creator.createFromParcel must keep the
 * same field order: type name, address, id, name, then isHidden as an int.
 */
package com.norbetra.android.pas.feature.order.data

import android.os.Parcel
import android.os.Parcelable
import com.nornera.api.taxi.value.NamedPlace
import com.norbetra.android.core.location.LocationAndAddress

class Shortcut(
    val type: Type,
    var address: LocationAndAddress? = null,
    val id: String? = null,
    var name: String? = null,
    val isHidden: Boolean = false,
) : Parcelable {
    /**
     * A shortcut counts as empty only when its address is missing; having a name alone does not
     * make it non-empty.
     */
    fun isEmpty() = address == null

    enum class Type {
        HOME,
        WORK,
        CUSTOM;

        fun getStringValue() = when (this) {
            HOME -> "HOME"
            WORK -> "WORK"
            CUSTOM -> "CUSTOM"
        }

        companion object {
            /**
             * Matching ignores case, so "home" or "Home" both give HOME, and any unknown or empty
             * string falls back to CUSTOM instead of throwing.
             */
            fun fromString(value: String): Type {
                return when (value.lowercase()) {
                    HOME.getStringValue().lowercase() -> HOME
                    WORK.getStringValue().lowercase() -> WORK
                    CUSTOM.getStringValue().lowercase() -> CUSTOM
                    else -> CUSTOM
                }
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeParcelable(address, flags)
        parcel.writeString(id)
        parcel.writeString(name)
        // The flag is written as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isHidden) 1 else 0)
    }

    class Creator : Parcelable.Creator<Shortcut> {
        override fun createFromParcel(parcel: Parcel): Shortcut {
            return Shortcut(
                type = Type.valueOf(parcel.readString()!!),
                address = parcel.readParcelable(Shortcut::class.java.classLoader),
                id = parcel.readString(),
                name = parcel.readString(),
                isHidden = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Shortcut?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        fun fromNamedPlace(place: NamedPlace): Shortcut = Shortcut(
            type = Type.fromString(place.type),
            address = LocationAndAddress(
                latitude = place.location.lat,
                longitude = place.location.lon,
                address = place.location.placeName,
            ),
            id = place.localId,
            name = place.name,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Shortcut> = Creator()
    }
}
