/*
 * Wraps a CompanyInvite for parceling; the return type is inferred as CompanyInviteWrapper.
 */
package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.CompanyInvite

fun CompanyInvite.toWrapper() =
    CompanyInviteWrapper(
        businessId = this.businessId,
        companyName = this.companyName,
        inviteId = this.inviteId,
        paidByCompany = this.paidByCompany,
    )
