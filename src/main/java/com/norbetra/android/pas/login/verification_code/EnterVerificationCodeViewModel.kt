package com.norbetra.android.pas.login.verification_code

/**
 * Digits in a complete code; the preview's two-digit value stays below this.
 */
private const val VERIFICATION_CODE_LENGTH = 4
