/*
 * Sets the interval the ban countdown waits between text updates.
 */
@file:JvmName("OldOrderBanViewModelKt")

package com.nornera.app.norbetra.passenger.order.overview

const val REFRESH_IN_SECONDS = 60L
