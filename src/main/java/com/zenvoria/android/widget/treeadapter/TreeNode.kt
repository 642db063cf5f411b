package com.zenvoria.android.widget.treeadapter

/**
 * A node of the tree shown by TreeViewAdapter: its content, its children and whether it is
 * expanded. The height is the depth below the root nodes (0 for a root).
 */
class TreeNode<T>(var content: T) {
    var parent: TreeNode<*>? = null
        private set
    val childList: MutableList<TreeNode<*>> = mutableListOf()
    var isExpand = false
        private set
    var isInEditMode = false

    val height: Int
        get() = parent?.let { it.height + 1 } ?: 0

    val isLeaf: Boolean
        get() = childList.isEmpty()

    fun addChild(node: TreeNode<*>): TreeNode<T> {
        childList.add(node)
        node.parent = this
        return this
    }

    fun expand() {
        isExpand = true
    }

    fun collapse() {
        isExpand = false
    }

    fun toggle(): Boolean {
        isExpand = !isExpand
        return isExpand
    }
}
