/*
 * Bundles the pickup and drop-off contracts with a function that supplies a ScreenPointConvertor
 * when called.
 */
package com.norbetra.android.pas.feature.order.map.overview

data class FloatingPlacesLayerContract(
    val pickup: FloatingPickupContract,
    val dropOff: FloatingDropOffContract,
    val screenPointConvertorProvider: () -> ScreenPointConvertor,
)
