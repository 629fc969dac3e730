/*
 * Wraps an API time interval for parceling, passing both endpoints unchanged.
 */
@file:JvmName("PasTimeIntervalWrapperKt")

package com.nornera.app.norbetra.passenger.parcelable.kotlin

import com.norbetra.api.model.value.PasTimeInterval

fun PasTimeInterval.toWrapper() : PasTimeIntervalWrapper =
    PasTimeIntervalWrapper(from, to)
