package com.nornera.app.norbetra.passenger.order

import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.user.getFullName
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig

import dev.zacsweers.metro.Inject

@Inject
class OrderComponentConfigImpl(
    private val userRepository: UserRepository,
): OrderComponentConfig {
    /**
     * Reads the profile on every call; without a profile, both name and phone are null.
     */
    override fun getUser(): OrderComponentConfig.User {
        return OrderComponentConfig.User(
            userRepository.profile?.getFullName(),
            userRepository.profile?.phoneNumber
        )
    }
}
