// A stand-in for the Usercentrics consent SDK (com.usercentrics.sdk), which no registry serves.
package com.usercentrics.sdk.models.common

enum class UsercentricsLoggerLevel { NONE, DEBUG }
