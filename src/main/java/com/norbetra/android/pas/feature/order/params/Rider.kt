/*
 * A rider is either the user or another person with contact details.
 */
package com.norbetra.android.pas.feature.order.params

sealed interface Rider {
    data object Me : Rider
    data class OtherPerson(
        val name: String,
        val phoneNumber: String,
        val localId: String,
    ) : Rider
}
