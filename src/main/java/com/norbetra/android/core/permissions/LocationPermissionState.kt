/*
 * Location permission levels; each key string equals its constant's name.
 */
package com.norbetra.android.core.permissions

enum class LocationPermissionState(val jsInterfaceKey: String) {
    NOT_GRANTED("NOT_GRANTED"),
    COARSE("COARSE"),
    FINE("FINE"),
}
