/*
 * Supplies fixed EditableField data for a name input: a title, an empty value and a set error
 * message.
 */
package com.norbetra.android.pas.feature.order.overview.form.taxi

private class PreviewPersonField : TaxiFormContract.EditableField {
    override val title: String = "Jméno, nebo přezdívka"
    override val value: String = ""
    override val error: String = "Zadejte prosím jméno"
}
