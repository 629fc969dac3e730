/*
 * A concrete CustomStringBuilder with its own fresh StringBuilder, also typed as NetworkDetail.
 */
package com.norbetra.android.core.server.interceptor

internal class DetailStringBuilder : NetworkDetail, CustomStringBuilder(StringBuilder())
