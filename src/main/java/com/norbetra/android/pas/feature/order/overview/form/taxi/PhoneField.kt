package com.norbetra.android.pas.feature.order.overview.form.taxi

/**
 * @property error is cleared by [updateValue] once the new value is not blank.
 */
internal data class PhoneField(
    override val title: String,
    override val description: String? = null,
    override val value: String,
    override val error: String? = null,
) : TaxiFormContract.EditableField {

    /**
     * Only a non-blank value clears the error, so whitespace such as "  " keeps it.
     */
    fun updateValue(newValue: String): PhoneField = copy(
        value = newValue,
        error = if (newValue.isBlank()) error else null,
    )
}
