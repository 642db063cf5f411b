/*
 * Flattens a tree of TreeNode objects into the rows of a RecyclerView. displayNodes lists, in
 * screen order, every node whose ancestors are all expanded. The constructor fills it by a
 * depth-first walk. A row's click listener splices a node's visible descendants into or out of
 * that list and notifies the matching range, so only those rows change. Rows are made and filled
 * by the binder at index getItemViewType, which is 0 for every row, so only the first binder is
 * used.
 */
package com.zenvoria.android.widget.treeadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a tree as a list: the root nodes and, below each expanded node, its children. Tapping a
 * node with children expands or collapses it, unless the listener's onClick returns true.
 */
open class TreeViewAdapter(
    private val rootNodes: List<TreeNode<*>>,
    private val viewBinders: List<TreeViewBinder<*>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val displayNodes: MutableList<TreeNode<*>> = mutableListOf()
    private var onTreeNodeListener: OnTreeNodeListener = NO_LISTENER

    init {
        findDisplayNodes(rootNodes)
    }

    private fun findDisplayNodes(nodes: List<TreeNode<*>>) {
        nodes.forEach { node ->
            displayNodes.add(node)
            // Children follow their parent directly, before the parent's next sibling, which keeps
            // the list in on-screen order.
            if (!node.isLeaf && node.isExpand) findDisplayNodes(node.childList)
        }
    }

    fun setOnTreeNodeListener(listener: OnTreeNodeListener) {
        onTreeNodeListener = listener
    }

    fun getItem(position: Int): TreeNode<*> = displayNodes[position]

    /**
     * Sets edit mode on every node, shown or not, and redraws the rows.
     */
    fun setEditMode(editMode: Boolean) {
        // Hidden nodes are marked too, so they show the right mode when a later expand reveals
        // them.
        fun mark(nodes: List<TreeNode<*>>) {
            nodes.forEach {
                it.isInEditMode = editMode
                mark(it.childList)
            }
        }
        mark(rootNodes)
        notifyDataSetChanged()
    }

    override fun getItemCount() = displayNodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binder = viewBinders[viewType]
        val view = LayoutInflater.from(parent.context).inflate(binder.getLayoutId(), parent, false)
        return binder.provideViewHolder(view)
    }

    override fun getItemViewType(position: Int) = 0

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // The position is read at tap time, because inserts and removals above this row shift
            // it after binding; a holder with no row left is ignored.
            val selectedNode = displayNodes.getOrNull(holder.layoutPosition) ?: return@setOnClickListener
            if (onTreeNodeListener.onClick(selectedNode, holder)) return@setOnClickListener
            if (selectedNode.isLeaf) return@setOnClickListener
            // A node at index 4 has its first child inserted at index 5.
            val positionStart = displayNodes.indexOf(selectedNode) + 1
            if (!selectedNode.isExpand) {
                notifyItemRangeInserted(positionStart, addChildNodes(selectedNode, positionStart))
            } else {
                notifyItemRangeRemoved(positionStart, removeChildNodes(selectedNode, true))
            }
        }
        (viewBinders[getItemViewType(position)] as TreeViewBinder<RecyclerView.ViewHolder>)
            .bindView(holder, position, displayNodes[position], onTreeNodeListener)
    }

    private fun addChildNodes(node: TreeNode<*>, startIndex: Int): Int {
        var addChildCount = 0
        node.childList.forEach { child ->
            displayNodes.add(startIndex + addChildCount++, child)
            // If child A is expanded with two leaf children and B follows, A goes to start, its
            // leaves to start + 1 and start + 2, and B to start + 3; the count returned is 4.
            if (child.isExpand) addChildCount += addChildNodes(child, startIndex + addChildCount)
        }
        if (!node.isExpand) node.toggle()
        return addChildCount
    }

    private fun removeChildNodes(node: TreeNode<*>, shouldToggle: Boolean): Int {
        if (node.isLeaf) return 0
        var removeChildCount = node.childList.size
        // Only direct children are removed here; expanded children's own rows go in the recursion
        // below, which leaves their expanded flag as it was, so the next expand shows them again.
        displayNodes.removeAll(node.childList)
        node.childList.forEach { child ->
            if (child.isExpand) removeChildCount += removeChildNodes(child, false)
        }
        // Only the tapped node flips to collapsed; nested nodes pass false.
        if (shouldToggle) node.toggle()
        return removeChildCount
    }

    interface OnTreeNodeListener {
        /**
         * Returns true when the tap is handled and the node must not toggle.
         */
        fun onClick(node: TreeNode<*>, holder: RecyclerView.ViewHolder): Boolean

        fun onAddClick(node: TreeNode<*>): Boolean

        fun onToggle(node: TreeNode<*>?, isExpand: Boolean, holder: RecyclerView.ViewHolder)
    }

    private companion object {
        val NO_LISTENER = object : OnTreeNodeListener {
            override fun onClick(node: TreeNode<*>, holder: RecyclerView.ViewHolder) = false
            override fun onAddClick(node: TreeNode<*>) = false
            override fun onToggle(node: TreeNode<*>?, isExpand: Boolean, holder: RecyclerView.ViewHolder) {}
        }
    }
}
