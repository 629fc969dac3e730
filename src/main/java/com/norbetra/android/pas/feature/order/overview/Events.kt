/*
 * String keys for the order-type switch event: the event name, a type key and two values.
 */
package com.norbetra.android.pas.feature.order.overview

internal object Events {
    const val ON_TYPE_OF_ORDER_SWITCH = "onTypeOfOrderSwitch"

    const val FOR_ME = "forMe"
    const val FOR_SOMEONE_ELSE = "forSomeoneElse"
    const val TYPE = "type"
}
