/*
 * Copies a generated money value's amount and currency into its parcelable wrapper.
 */
package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.generated.models.Money

fun Money.toWrapper() = MoneyWrapper(
    amount,
    ccy
)
