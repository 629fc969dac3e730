/*
 * Parcelable copy of a CompanyInvite's four fields, so the invite can be parceled and later turned
 * back into the generated model.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.CompanyInvite
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyInviteWrapper(
    private val businessId: String,
    private val companyName: String,
    private val inviteId: String,
    private val paidByCompany: Boolean,
) : Parcelable {

    /**
     * Returns a fresh CompanyInvite with the same field values, so toWrapper followed by toSource
     * gives back the same data.
     */
    fun toSource(): CompanyInvite =
        com.norbetra.android.open_api.generated.models.CompanyInvite(
            businessId = businessId,
            companyName = companyName,
            inviteId = inviteId,
            paidByCompany = paidByCompany
        )
}
