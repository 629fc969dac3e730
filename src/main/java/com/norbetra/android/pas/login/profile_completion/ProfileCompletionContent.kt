/*
 * Screen state for profile completion: prefilled name and email, marketing consent, field and
 * registration errors, loading flag, and optional texts for the privacy policy and the marketing
 * checkbox.
 */
package com.norbetra.android.pas.login.profile_completion

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.MVIContent

@Suppress("LongParameterList")
internal data class ProfileCompletionContent(
    val initialName: String = "",
    val initialEmail: String = "",
    val thirdPartyMarketingChecked: Boolean = false,
    val nameError: StringHolder? = null,
    val emailError: StringHolder? = null,
    val registrationError: StringHolder? = null,
    val isLoading: Boolean = false,
    val privacyPolicyText: StringHolder? = null,
    val marketingCheckBoxText: StringHolder? = null,
) : MVIContent
