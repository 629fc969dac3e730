package com.nornera.app.norbetra.passenger.billing.maskededittext

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * The credit top-up code field (written from its callers, `CreditTopUpEdittextBinding` and
 * `TopUpCreditDialogFragment`; no file of the tree held it). No mask is given, so the field is
 * filled once it holds a code.
 */
class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputEditText(context, attrs) {

    val isFilled: Boolean
        get() = !text.isNullOrBlank()
}
