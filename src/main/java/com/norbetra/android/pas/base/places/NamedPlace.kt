/*
 * Models home, work and custom named places, each with an optional address. Home and Work fix
 * their id to a constant, while Custom takes any id. The base class maps the kind to the API
 * PlaceType and exposes the enum name.
 */
package com.norbetra.android.pas.base.places

import com.norbetra.android.pas.base.location.LocationAndAddress
import com.norbetra.android.pas_open_api.models.PlaceType

sealed class NamedPlace(
    open val id: String,
    open val type: Type,
    open val address: LocationAndAddress? = null
){
    enum class Type { HOME, WORK, CUSTOM }

    /**
     * Computed once in the base constructor from the type argument; CUSTOM maps to FAVORITE.
     */
    val placeType : PlaceType = when (type) {
        Type.HOME -> PlaceType.HOME
        Type.WORK -> PlaceType.WORK
        Type.CUSTOM -> PlaceType.FAVORITE
    }

    val typeName = type.name

    data class Home(override val address: LocationAndAddress? = null) : NamedPlace(ID, Type.HOME, address) {
        companion object {
            const val ID = "HOME"
        }
    }

    data class Work(override val address: LocationAndAddress? = null) : NamedPlace(ID, Type.WORK, address) {
        companion object {
            const val ID = "WORK"
        }
    }

    data class Custom(override val id: String, override val address: LocationAndAddress? = null) : NamedPlace(id, Type.CUSTOM, address)

}
