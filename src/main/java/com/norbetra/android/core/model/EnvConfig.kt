/*
 * Lists the deployable environments. Each one sets the API base URL, an environment label, whether
 * the debug menu shows and whether Timber logging starts, plus a Usercentrics settings ID.
 */
package com.norbetra.android.core.model

enum class EnvConfig(
    val baseUrl: String,
    val environment: String,
    val showDebugMenu: Boolean,
    val initTimber: Boolean,
    val usercentricsSettingsId: String,
) {
    /** Testing environment  */
    TEST(
        baseUrl = "https://api.test-host.example",
        environment = "qa",
        showDebugMenu = true,
        initTimber = true,
        usercentricsSettingsId = "USERCENTRICS_SETTINGS_ID",
    ),

    /** Production environment  */
    PROD(
        baseUrl = "https://api.prod-host.example",
        environment = "prod",
        showDebugMenu = false,
        initTimber = false,
        usercentricsSettingsId = "USERCENTRICS_SETTINGS_ID",
    ),
}
