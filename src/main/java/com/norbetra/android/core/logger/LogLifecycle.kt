/*
 * Declares LogLifecycle, a public interface with no members.
 */
package com.norbetra.android.core.logger

public interface LogLifecycle
