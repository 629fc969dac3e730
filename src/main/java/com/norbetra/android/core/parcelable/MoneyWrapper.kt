/*
 * Parcelable copy of a Money value, keeping the BigDecimal amount and the ccy string so the value
 * can be parceled.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.Money
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoneyWrapper(
    private val amount: BigDecimal,
    private val ccy: String,
) : Parcelable {

    /**
     * Rebuilds Money with the same amount and ccy.
     */
    fun toSource(): Money =
        Money(
            amount = amount,
            ccy = ccy
        )
}
