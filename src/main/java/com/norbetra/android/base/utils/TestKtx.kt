/*
 * Attaches test identifiers to views, menu items, toolbars and Compose modifiers, each made by
 * generateTestTag as package name, ":id/", then id; for example, package "a.b" with id "list_item"
 * gives "a.b:id/list_item". View helpers store it as a content description, Compose helpers set a
 * testTag, and useTestTags exposes those tags as resource ids.
 */
package com.norbetra.android.base.utils

import android.content.Context
import android.os.Build
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setTestTagsAsResourceId
import androidx.recyclerview.widget.RecyclerView
import com.norbetra.android.base.di.AppSettings

fun RecyclerView.ViewHolder.testTagListItem(id: String = "list_item") {
    itemView.contentDescription = itemView.context.packageName.generateTestTag(id)
}

/**
 * Runs only on API 26 or later and only when a content description is already set; that text,
 * prefixed with "menu_", becomes the id.
 */
fun MenuItem.testTagId(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        contentDescription?.let {
            setContentDescription(context.packageName.generateTestTag("menu_$it"))
        }
    }
}

/**
 * Only sets the tag when the environment config enables the debug menu.
 */
fun Toolbar.testTagId(id: String, context: Context, appSettings: AppSettings) {
    if (appSettings.getEnvConfig().showDebugMenu) {
        navigationContentDescription = context.packageName.generateTestTag(id)
    }
}

fun Modifier.testTagListItem(id: String = "list_item"): Modifier = composed {
    testTag(LocalContext.current.packageName.generateTestTag(id))
}

/**
 * A null id returns the receiver unchanged, with no composed wrapper.
 */
fun Modifier.testTagId(id: String?): Modifier = id?.let {
    composed {
        testTag(LocalContext.current.packageName.generateTestTag(it))
    }
} ?: this

fun Modifier.testTag(tag: TestTag?): Modifier = composed {
    tag?.let {
        testTag(LocalContext.current.packageName.generateTestTag(it.id))
    } ?: this
}

fun Modifier.useTestTags(): Modifier = semantics {
    setTestTagsAsResourceId = true
}

private fun String.generateTestTag(id: String): String {
    return "$this:id/$id"
}
