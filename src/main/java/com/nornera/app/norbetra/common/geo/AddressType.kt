/*
 * Tags an address by numeric id. fromId(3) throws IllegalArgumentException because no constant has
 * that id.
 */
package com.nornera.app.norbetra.common.geo

enum class AddressType(val id: Int) {
	UNKNOWN(0), PICKUP(1), DESTINATION(2);

	companion object {
		@JvmStatic
		fun fromId(id: Int): AddressType {
			return values().firstOrNull { it.id == id } ?: throw IllegalArgumentException()
		}
	}
}
