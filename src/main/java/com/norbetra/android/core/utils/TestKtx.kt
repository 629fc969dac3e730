/*
 * Attaches test identifiers to views, menu items, toolbars and Compose modifiers, each built by
 * generateTestTag in the package:id/name form of Android resource ids. The Compose modifiers read
 * the package name from LocalContext inside composed, and useTestTags exposes those tags as
 * resource ids.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.recyclerview.widget.RecyclerView

import com.norbetra.android.core.model.AppSettings

fun RecyclerView.ViewHolder.testTagListItem(id: String = "list_item") {
    itemView.contentDescription = generateTestTag(itemView.context.packageName, id)
}

fun MenuItem.testTagId(context: Context) {
    val actualContentDescription = contentDescription
    // Items without a content description are left untagged; otherwise the description gets the
    // menu_ prefix before being turned into a tag.
    if (actualContentDescription != null) {
        contentDescription = generateTestTag(context.packageName, "menu_$actualContentDescription")
    }
}

fun Toolbar.testTagId(id: String, context: Context, appSettings: AppSettings) {
    // The tag replaces the navigation description only when the debug menu is enabled.
    if (appSettings.envConfig.showDebugMenu) {
        navigationContentDescription = generateTestTag(context.packageName, id)
    }
}

fun Modifier.testTagListItem(id: String = "list_item"): Modifier = composed {
    testTag(generateTestTag(LocalContext.current.packageName, id))
}

/**
 * A null tag leaves the receiver unchanged.
 */
fun Modifier.testTagId(tag: TestTag?): Modifier = tag?.let {
    composed {
        testTag(generateTestTag(LocalContext.current.packageName, it.id))
    }
} ?: this

/**
 * A null id returns the receiver unchanged.
 */
fun Modifier.testTagId(id: String?): Modifier = id?.let {
    composed {
        testTag(generateTestTag(LocalContext.current.packageName, it))
    }
} ?: this

fun Modifier.useTestTags(): Modifier = semantics {
    testTagsAsResourceId = true
}

@Composable
fun TestTag.asResourceId(): String = generateTestTag(LocalContext.current.packageName, id)

/**
 * For package app.test and id list_item this yields app.test:id/list_item.
 */
fun generateTestTag(packageName: String, id: String): String = "$packageName:id/$id"
