@file:JvmName("MoneyWrapperKt")

package com.nornera.app.norbetra.passenger.parcelable.kotlin

import com.norbetra.api.model.value.Money

/** Wraps [Money] to [MoneyWrapper]. */
fun Money.toWrapper() = MoneyWrapper(
  amount, ccy
)
