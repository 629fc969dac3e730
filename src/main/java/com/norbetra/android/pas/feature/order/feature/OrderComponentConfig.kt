package com.norbetra.android.pas.feature.order.feature

/**
 * Component configuration
 */
interface OrderComponentConfig {
    /**
     * Source user data
     */
    val user: User?

    data class User(val fullName: String?, val phoneNumber: String?)
}
