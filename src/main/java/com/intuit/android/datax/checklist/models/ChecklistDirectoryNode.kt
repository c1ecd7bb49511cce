/*
 * Models the checklist as a three-level tree: a root with neither item nor category, one node per
 * category titled with its description, and one leaf per item. buildDirectoryTree creates children
 * before their parent and then goes back to set each child's parent, which is why parent is a var
 * defaulting to null. Equality and hashing descend through children but ignore parent, while
 * toString climbs through parents and shows children only as a count, so neither one loops between
 * the two directions.
 */
package com.intuit.android.datax.checklist.models

import com.intuit.android.datax.checklist.network.model.ChecklistItem

data class ChecklistDirectoryNode(
    val checklistItem: ChecklistItem?,
    val checklistCategory: String?,
    val children: List<ChecklistDirectoryNode>,
    var parent: ChecklistDirectoryNode? = null
) {
    /**
     * parent is left out of equality and hashing so that comparing nodes stays finite.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChecklistDirectoryNode) return false
        return checklistItem == other.checklistItem &&
            checklistCategory == other.checklistCategory &&
            children == other.children
    }

    override fun hashCode(): Int {
        // Mirrors equals by using the same three fields, with null counted as 0, so equal nodes
        // hash equally.
        var result = checklistItem?.hashCode() ?: 0
        result = 31 * result + (checklistCategory?.hashCode() ?: 0)
        result = 31 * result + children.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ChecklistDirectoryNode{")
        sb.append("checklistItem=").append(checklistItem)
        sb.append(", ")
        sb.append("checklistCategory='").append(checklistCategory).append("'")
        sb.append(", ")
        sb.append("children=[").append(children.size).append("]")
        // Prints the parent's own string, which prints its parent in turn, ending at the root
        // whose parent is null.
        sb.append(", parent=").append(parent)
        sb.append("}")
        return sb.toString()
    }

    companion object {
        /**
         * Key: Checklist Item Category
         * Value: List of Checklist Items in category
         */
        fun buildDirectoryTree(checklistItems: Map<ChecklistItemCategory, List<ChecklistItem>>): ChecklistDirectoryNode {
            val topLevelNodes = mutableListOf<ChecklistDirectoryNode>()
            val checklistItemCategories = checklistItems.keys
            for (category in checklistItemCategories) {
                val categoryChildren = mutableListOf<ChecklistDirectoryNode>()
                // The !! cannot fail because each key comes from this same map's key set.
                val categoryChecklistItems = checklistItems[category]!!
                for (item in categoryChecklistItems) {
                    // A leaf carries its item, no category and no children.
                    val child = ChecklistDirectoryNode(item, null, emptyList())
                    categoryChildren.add(child)
                }
                val currentNode = ChecklistDirectoryNode(null, category.description, categoryChildren)
                // Parents can only be linked once the category node exists, and that node needs
                // its finished child list.
                for (child in currentNode.children) {
                    child.parent = currentNode
                }
                topLevelNodes.add(currentNode)
            }
            val root = ChecklistDirectoryNode(null, null, topLevelNodes)
            for (current in root.children) {
                current.parent = root
            }
            return root
        }
    }
}
