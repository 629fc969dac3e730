/*
 * Gives the order feature the user's full name and phone number, read fresh from the repository
 * profile on each access of user.
 */
package com.nornera.app.norbetra.passenger.order

import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.user.fullName
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig

import dev.zacsweers.metro.Inject

@Inject
class OrderComponentConfigImpl(
    private val userRepository: UserRepository,
): OrderComponentConfig {
    /**
     * When no profile is loaded, both name and phone number are null.
     */
    override val user: OrderComponentConfig.User
        get() = OrderComponentConfig.User(
            userRepository.profile?.fullName,
            userRepository.profile?.phoneNumber
        )
}
