/*
 * Wraps a weight and a fill flag as a layout modifier element. create builds a LayoutWeightNode
 * from both values, and update writes them onto an existing node. equals and hashCode compare only
 * these two values. The file-level suppressions let this code use foundation layout types despite
 * visibility limits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.material3

import androidx.compose.foundation.layout.LayoutWeightNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Element that defines the [fill] of the wrapped composable, and how much space it should occupy
 * in the parent flex container.
 */
class LayoutWeightElement(
    val weight: Float,

    val fill: Boolean
) : ModifierNodeElement<LayoutWeightNode>() {

    override fun create() = LayoutWeightNode(weight, fill)

    /**
     * Overwrites both fields on the node it is given, so that node reflects the current element.
     */
    override fun update(node: LayoutWeightNode) {
        node.weight = weight
        node.fill = fill
    }

    override fun InspectorInfo.inspectableProperties() {
        // The inspector shows the weight as the element's name and main value, and lists both
        // fields.
        name = "weight"
        value = weight
        properties["weight"] = weight
        properties["fill"] = fill
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        // Combines the hashes as 31 * hash(weight) + hash(fill).
        result = 31 * result + fill.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutWeightElement) return false
        return weight == other.weight && fill == other.fill
    }
}
