/*
 * Lets TreeViewAdapter inflate the layout named by getLayoutId, wrap it in a holder from
 * provideViewHolder, and fill that holder for one node in bindView.
 */
package com.zenvoria.android.widget.treeadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes and fills the rows of one layout for TreeViewAdapter.
 */
abstract class TreeViewBinder<VH : RecyclerView.ViewHolder> {

    abstract fun getLayoutId(): Int

    abstract fun provideViewHolder(itemView: View): VH

    abstract fun bindView(holder: VH, position: Int, node: TreeNode<*>, onTreeNodeListener: TreeViewAdapter.OnTreeNodeListener)

    open class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)
}
