/*
 * A singleton suggestion entry with no fields, in the sealed set of suggestion items.
 */
package com.nornera.app.norbetra.passenger.order.models

object PickFromMap : SuggestionItem()
