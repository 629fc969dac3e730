/*
 * Wraps a Money value so its amount and ccy can be parceled.
 */
package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.Money

fun Money.toWrapper(): MoneyWrapper =
    MoneyWrapper(
        amount = this.amount,
        ccy = this.ccy,
    )
