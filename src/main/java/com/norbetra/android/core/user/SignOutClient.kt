/*
 * Sign-out contract: a plain forced call and a suspending call that returns a Boolean.
 */
package com.norbetra.android.core.user

interface SignOutClient {

    fun forcedSignOut()

    suspend fun signOut(forced: Boolean = false): Boolean
}
