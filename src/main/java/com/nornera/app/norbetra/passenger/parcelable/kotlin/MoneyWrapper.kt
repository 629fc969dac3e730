package com.nornera.app.norbetra.passenger.parcelable.kotlin

import android.os.Parcelable
import com.norbetra.api.model.value.Money
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelable copy of [Money]; fields are read back only through toSource.
 */
@Parcelize
data class MoneyWrapper(
  private val amount: BigDecimal,
  private val ccy: String
) : Parcelable {

  /** Copies data of the receiver [MoneyWrapper] to [Money]. */
  fun toSource() = Money(amount, ccy)
}
