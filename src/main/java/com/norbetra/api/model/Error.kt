/*
 * Error payload whose four String fields are all non-null and have no defaults.
 */
package com.norbetra.api.model

data class Error(val status: String, val code: String, val msg: String, val developerMsg: String)
