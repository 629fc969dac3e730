// A stand-in for the LaunchDarkly Android SDK (com.launchdarkly), which no registry serves.
// Written in Java so Kotlin callers may take the keys as List or MutableList.
package com.launchdarkly.sdk.android;

import java.util.List;

/** Told the keys of the flags whose values changed. */
public interface LDAllFlagsListener {
    void onChange(List<String> flagKeys);
}
