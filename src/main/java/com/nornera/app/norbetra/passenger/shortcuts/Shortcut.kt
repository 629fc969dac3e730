/*
 * Models a place shortcut of type home, work or custom, with an optional address and name.
 * fromNamedPlace builds one from a server NamedPlace. Type converts to and from the server's type
 * string.
 */
package com.nornera.app.norbetra.passenger.shortcuts

import com.nornera.api.taxi.value.NamedPlace
import com.nornera.api.taxi.value.Position
import com.nornera.app.norbetra.common.geo.LocationAndAddress

class Shortcut(
    val type: Type,
    var address: LocationAndAddress? = null,
    val id: String? = null,
    var name: String? = null,
    val isHidden: Boolean = false
) {
    enum class Type {
        HOME, WORK, CUSTOM;

        fun getStringValue(): String {
            return when (this) {
                HOME -> "HOME"
                WORK -> "WORK"
                else -> "CUSTOM"
            }
        }

        companion object {
            fun fromString(typeName: String): Type {
                // Matching ignores case, and any other name becomes CUSTOM. So a round trip may
                // change the value, for example "office" becomes CUSTOM and then "CUSTOM".
                return when (typeName.toLowerCase()) {
                    "home" -> HOME
                    "work" -> WORK
                    else -> CUSTOM
                }
            }
        }
    }

    /**
     * A shortcut counts as empty only when it has no address, whatever its type or name.
     */
    fun isEmpty() = address == null

    companion object {

        fun fromNamedPlace(place: NamedPlace): Shortcut {
            val locationPas: Position = place.location
            val id: String? = place.localId
            val name: String? = place.name
            val type = Type.fromString(place.type)

            val locationAndAddress = LocationAndAddress(locationPas.lat, locationPas.lon, locationPas.placeName)
            // Shortcuts built from a NamedPlace are never hidden.
            return Shortcut(type, locationAndAddress, id, name, false)
        }
    }
}
