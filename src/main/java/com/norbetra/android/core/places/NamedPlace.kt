/*
 * Models saved places as a sealed, serializable hierarchy. Home and Work get fixed ids from their
 * companion constants, while Custom takes its own id. All three hold an optional address. Each
 * subclass reports a Type, and placeType and the analytics name are both derived from it.
 */
package com.norbetra.android.core.places

import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.open_api.generated.models.PlaceType

import kotlinx.serialization.Serializable

@Serializable
sealed class NamedPlace {
    abstract val id: String
    abstract val type: Type
    /**
     * May be null, in which case toPlace returns null.
     */
    abstract val address: LocationAndAddress?

    /**
     * CUSTOM maps to FAVORITE.
     */
    val placeType: PlaceType get() = when (type) {
        Type.HOME -> PlaceType.HOME
        Type.WORK -> PlaceType.WORK
        Type.CUSTOM -> PlaceType.FAVORITE
    }

    /**
     * Lowercased enum name, so CUSTOM gives "custom" here even though placeType maps it to
     * FAVORITE.
     */
    val typeNameForAnalytics: String get() = type.name.lowercase()

    @Serializable
    data class Custom(
        override val id: String,
        override val address: LocationAndAddress? = null
    ) : NamedPlace() {
        override val type: Type get() = Type.CUSTOM
    }

    @Serializable
    data class Home(
        override val address: LocationAndAddress? = null
    ) : NamedPlace() {
        /**
         * The id is not a constructor property, so equality and copies of Home depend only on
         * address.
         */
        override val id: String get() = ID
        override val type: Type get() = Type.HOME

        companion object {
            const val ID = "HOME"
        }
    }

    @Serializable
    data class Work(
        override val address: LocationAndAddress? = null
    ) : NamedPlace() {
        override val id: String get() = ID
        override val type: Type get() = Type.WORK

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
