package com.nornera.app.norbetra.common.geo

import com.norbetra.android.core.location.LocationAndAddress

/**
 * Handles and process further work with resolved address.
 */
interface AddressResultListener {
    fun onAddressSearchStart()
    /**
     * Null when the lookup completed without producing an address.
     */
    fun onAddressResult(address: LocationAndAddress?)
    fun onAddressError()
}
