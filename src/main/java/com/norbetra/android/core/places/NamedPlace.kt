package com.norbetra.android.core.places

import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.open_api.generated.models.PlaceType

import kotlinx.serialization.Serializable

@Serializable
sealed class NamedPlace(
    open val id: String,
    open val type: Type,
    open val address: LocationAndAddress? = null,
) {

    /**
     * Computed once at construction from the constructor argument; CUSTOM maps to FAVORITE.
     */
    val placeType: PlaceType = when (type) {
        Type.HOME -> PlaceType.HOME
        Type.WORK -> PlaceType.WORK
        Type.CUSTOM -> PlaceType.FAVORITE
    }

    /**
     * Gives "home", "work" or "custom", unlike PlaceType.nameForAnalytics, which gives "favorite"
     * for custom places.
     */
    val typeNameForAnalytics: String = type.name.lowercase()

    @Serializable
    data class Custom(
        override val id: String,
        override val address: LocationAndAddress? = null
    ) : NamedPlace(id, Type.CUSTOM, address)

    @Serializable
    data class Home(
        override val address: LocationAndAddress? = null
    ) : NamedPlace(ID, Type.HOME, address) {

        // A fixed id, so every Home instance carries the same id.
        companion object {
            const val ID = "HOME"
        }
    }

    @Serializable
    data class Work(
        override val address: LocationAndAddress? = null
    ) : NamedPlace(ID, Type.WORK, address) {

        companion object {
            const val ID = "WORK"
        }
    }

    @Serializable
    enum class Type {
        HOME,
        WORK,
        CUSTOM
    }
}
