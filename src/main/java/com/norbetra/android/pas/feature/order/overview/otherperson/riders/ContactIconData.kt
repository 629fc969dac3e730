/*
 * Chooses how ContactIcon renders: the user's nullable avatar URL, or another person's name.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders

sealed interface ContactIconData {
    data class Me(val profileImageUrl: String?) : ContactIconData
    data class OtherPerson(val name: String) : ContactIconData
}
