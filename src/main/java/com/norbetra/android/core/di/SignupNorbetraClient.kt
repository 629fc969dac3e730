package com.norbetra.android.core.di

import com.norbetra.android.core.server.client.NorbetraClient

/**
 * Wrapper for the [NorbetraClient] to be used during authentication and sign up cycles.
 */
class SignupNorbetraClient(val norbetraClient: NorbetraClient)
