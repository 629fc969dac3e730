package com.norbetra.android.pas.feature.order.overview.form.taxi

/**
 * @property error is cleared by [updateValue] once the new value is not blank.
 */
internal data class PersonField(
    override val title: String,
    override val description: String? = null,
    override val value: String,
    override val error: String? = null,
) : TaxiFormContract.EditableField {

    /**
     * A blank value keeps the previous error, so entering "" after an error leaves it shown.
     */
    fun updateValue(newValue: String): PersonField = copy(
        value = newValue,
        error = if (newValue.isBlank()) error else null,
    )
}
