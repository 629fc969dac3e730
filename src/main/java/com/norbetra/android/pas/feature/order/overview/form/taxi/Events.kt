/*
 * Two constant string keys grouped in one object.
 */
package com.norbetra.android.pas.feature.order.overview.form.taxi

internal object Events {

    const val CARRIED_PERSON_DETAILS = "carriedPersonDetails"

    const val ON_SELECT_CONTACT_OPEN = "onSelectContactOpen"
}
