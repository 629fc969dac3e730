/*
 * Login credentials with language; authService defaults to PWD when omitted.
 */
package com.norbetra.api.model.value

data class LoginInfo(val authService: String = "PWD", val username: String, val secret: String, val lang: String)
