/*
 * Holds the cap on favourite places shown per suggestion list.
 */
@file:JvmName("SuggestionsComposerKt")

package com.nornera.app.norbetra.passenger.order

const val FAVOURITES_ITEM_COUNT = 3
