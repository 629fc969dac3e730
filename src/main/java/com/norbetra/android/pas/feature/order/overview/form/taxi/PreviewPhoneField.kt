/*
 * Supplies fixed EditableField data for a phone input: a title, an SMS description, a filled value
 * and no error.
 */
package com.norbetra.android.pas.feature.order.overview.form.taxi

private class PreviewPhoneField : TaxiFormContract.EditableField {
    override val title: String = "Telefonní číslo"
    override val description: String = "Příjemce obdrží SMS o stavu cesty"
    override val value: String = "123456789"
    override val error: String? = null
}
