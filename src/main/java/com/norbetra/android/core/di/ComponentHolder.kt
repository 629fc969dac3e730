/*
 * Keeps components in a map by their key. Saving a key that is already taken fails, and so does
 * deleting a key that is absent.
 */
package com.norbetra.android.core.di

@Deprecated("use feature")
class ComponentHolder {
    private val components = mutableMapOf<String, AbstractComponent>()

    fun saveComponent(component: AbstractComponent) {
        check(components[component.key] == null) { "Component with ${component.key} is already used" }
        components[component.key] = component
    }

    fun isExist(key: String): Boolean = components.containsKey(key)

    /**
     * The cast is unchecked, so a wrong T only fails where the result is used, and a missing key
     * returns null.
     */
    fun <T> getComponent(key: String): T = components[key] as T

    fun deleteComponent(component: AbstractComponent) {
        checkNotNull(components.remove(component.key)) { "Component ${component.key} isn't in component holder" }
    }

    fun deleteComponent(key: String) {
        // An absent key throws NullPointerException here, before the check in the other overload
        // is reached.
        deleteComponent(components[key]!!)
    }
}
