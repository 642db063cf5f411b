/*
 * Shows a homework's scheduled tasks as a reorderable, swipe-to-delete RecyclerView list, reading
 * and changing them only through ScheduleDataProvider. Moves from the drag library arrive in
 * onMoveItem. Deletes come from the swipe panel or the edit-mode icon. Items dropped from another
 * view through Android drag-and-drop arrive in DragListener. Each change goes to the provider
 * first and is then reported through IHomeworkChangeListener, while editMode decides which row
 * controls are visible.
 */
package com.zenvoria.android.advancedmode

import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvoria.android.dashboard.ScheduledTaskTypes
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ItemListHomeworkBinding
import com.daimajia.swipe.SwipeLayout
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder

class ScheduleAdapter(val provider: ScheduleDataProvider, val listener: IHomeworkChangeListener) : RecyclerView.Adapter<ScheduleAdapter.ViewHolder>(), DraggableItemAdapter<ScheduleAdapter.ViewHolder> {
    /**
     * Set through setClickListener; while it is null, tapping a row does nothing.
     */
    private var clickListener: ((ScheduledTaskTypes, Int) -> Unit)? = null
    private var editMode: Boolean = false

    init {

        // Rows are tracked by the id that getItemId takes from each task rather than by position,
        // so getItemId must return a consistent value for the same task.
        setHasStableIds(true)
    }

    /**
     * this attaches both the drop and click listeners.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = provider.getItem(position)

        holder.textName.text = item.displayName
        // The description template receives taskLevel and taskCount as its two arguments, in that
        // order.
        holder.textDescription.text = String.format(holder.itemListHomeworkBinding.root.context.getString(R.string.homework_task_description), item.taskLevel, item.taskCount)
        // Dropped data is inserted at the row's current adapter position, read when the drop happens.
        holder.itemListHomeworkBinding.root.setOnDragListener(DragListener(holder.adapterPosition))
        holder.parent.surfaceView.setOnClickListener {
            // The position is read on click, so rows moved without a rebind report where they are now.
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { clickListener?.invoke(item, it) }
        }

        // PullOut slides bottomLayout in from the right edge as the row is swiped, and that
        // revealed panel is the swipe-delete button.
        holder.parent.showMode = SwipeLayout.ShowMode.PullOut
        holder.parent.addDrag(SwipeLayout.DragEdge.Right, holder.bottomLayout)

        holder.bottomLayout.setOnClickListener {
            deleteItem(holder)
        }
        // The delete label is looked up by key at every bind instead of being read from string
        // resources.
        val deleteString = PostSignUpDataHolder.getString(holder.itemView.context, "delete_task")
        holder.deleteText.text = deleteString

        // The delete and handle icons are visible only in edit mode; setEditMode rebinds every row
        // so a change here takes effect.
        holder.imgDelete.visibility = if (editMode) View.VISIBLE else View.GONE
        holder.imgDelete.setOnClickListener {
            deleteItem(holder)
        }
        holder.imgHandle.visibility = if (editMode) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = provider.count()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemListHomeworkBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {

        // A task without an id maps to 0.
        return provider.getItem(position).id?.toLong() ?: 0
    }

    override fun onMoveItem(fromPosition: Int, toPosition: Int) {
        provider.moveItem(fromPosition, toPosition)
        // Called with no position, because a move affects more than one row.
        listener.onHomeworkListUpdated()
    }

    override fun onCheckCanStartDrag(holder: ViewHolder, position: Int, x: Int, y: Int): Boolean {
        val parent = holder.parent
        val handle = holder.imgHandleContainer
        // Converts x into the SwipeLayout's own coordinates by removing its left edge and its
        // rounded swipe offset. For example, with left 0, translationX 12.6 (rounded to 13) and x
        // 300, the checked value is 287, which starts a drag if the handle container spans
        // 260..320.
        val translationX = (parent.translationX + 0.5f).toInt()
        val offsetX = parent.left + translationX
        return hitTest(handle, x - offsetX)
    }

    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        // Every target position is accepted.
        return true
    }

    override fun onGetItemDraggableRange(holder: ViewHolder, position: Int): ItemDraggableRange? {
        // No range is returned, so no drag bounds are set here.
        return null
    }

    override fun onItemDragStarted(position: Int) {
        //nothing to do here
    }

    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
        //nothing to do here
    }


    /**
     * The handle's bounds are shifted by its own rounded translation, and both edges count as
     * hits.
     */
    private fun hitTest(v: View, x: Int): Boolean {
        val translationX = (v.translationX + 0.5f).toInt()
        val left = v.left + translationX
        val right = v.right + translationX
        return x in left..right
    }

    fun setClickListener(listener: (ScheduledTaskTypes, Int) -> Unit) {
        clickListener = listener
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        // A full rebind is needed because every visible row must re-read editMode.
        notifyDataSetChanged()
    }

    /**
     * No notify call is made here, so the listener is given the removed position to refresh the
     * list.
     */
    private fun deleteItem(holder: ViewHolder) {
        holder.adapterPosition.let {
            if (it != RecyclerView.NO_POSITION) {
                provider.removeItem(it)
                listener.onHomeworkListUpdated(it)
            }
        }
    }


    inner class DragListener(private val dropPosition: Int) : View.OnDragListener {

        /**
         * Returning true for every event, including ACTION_DRAG_STARTED, keeps this view receiving
         * the rest of the drag, drop included.
         */
        override fun onDrag(v: View, event: DragEvent): Boolean {
            val action = event.action

            when (action) {
                DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DRAG_EXITED, DragEvent.ACTION_DRAG_ENDED -> {}

                DragEvent.ACTION_DROP -> {
                    // Only the first clip item's text is read; it is the comma-separated form that
                    // ScheduleDataProvider.addItem parses.
                    val text = event.clipData.getItemAt(0).text.toString()
                    // Falls back to the position captured at bind when the view is not a direct
                    // RecyclerView child or has no current position.
                    val position = (v.parent as? RecyclerView)?.getChildAdapterPosition(v)
                        ?.takeIf { it != RecyclerView.NO_POSITION } ?: dropPosition
                    if (provider.addItem(text, position)) {
                        listener.onHomeworkListUpdated(position)
                    } else {
                        // On invalid data the list is unchanged and no listener is called.
                        this.logger().w("Item was not processed, invalid data: $text, position: $position")
                    }
                }
            }
            return true
        }
    }

    /**
     * Caches the binding's views once per holder so that binds do not look them up again.
     */
    class ViewHolder(val itemListHomeworkBinding: ItemListHomeworkBinding) : AbstractDraggableItemViewHolder(itemListHomeworkBinding.root) {

        val imgDelete: ImageView = itemListHomeworkBinding.imageDelete
        val textName: TextView = itemListHomeworkBinding.tvItem
        val textDescription: TextView = itemListHomeworkBinding.tvLevel
        val imgHandle: ImageView = itemListHomeworkBinding.dragHandle
        val imgHandleContainer: RelativeLayout = itemListHomeworkBinding.dragHandleContainer
        val parent: SwipeLayout = itemListHomeworkBinding.layoutParent
        val bottomLayout: LinearLayout = itemListHomeworkBinding.bottomLayout
        val deleteText: TextView = itemListHomeworkBinding.deleteText
    }

    interface IHomeworkChangeListener {
        /**
         * Add and delete pass the affected position, while a move passes null.
         */
        fun onHomeworkListUpdated(position: Int? = null)
    }
}
