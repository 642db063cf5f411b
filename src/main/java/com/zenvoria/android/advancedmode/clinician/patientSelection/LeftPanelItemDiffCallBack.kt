/*
 * Compares two left panel lists so DiffUtil can work out which RecyclerView rows changed.
 */
package com.zenvoria.android.advancedmode.clinician.patientSelection

import androidx.recyclerview.widget.DiffUtil

class LeftPanelItemDiffCallBack(
    private val mOldList: List<LeftPanelItem>, private val mNewList: List<LeftPanelItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return mOldList.size
    }

    override fun getNewListSize(): Int {
        return mNewList.size
    }

    /**
     * Only two PATIENT_ITEM entries can be the same item, matched by user id. Any other pair, even
     * two headers of one type, counts as different.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (mNewList[newItemPosition].itemType == mOldList[oldItemPosition].itemType && mNewList[newItemPosition].itemType == LeftPanelItem.PATIENT_ITEM) mNewList[newItemPosition].user!!.id() == mOldList[oldItemPosition].user!!.id()
        else false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses data class equality, which compares both user and itemType.
        return mNewList[newItemPosition] == mOldList[oldItemPosition]
    }

    override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        return super.getChangePayload(oldPosition, newPosition)
    }
}
