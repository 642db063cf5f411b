/*
 * Routes one touch sequence to one of three views by classifying it. ACTION_DOWN is copied and
 * held while a 250 ms long-click check is posted. The first ACTION_MOVE past mMoveThreshold on
 * either axis picks the horizontal or vertical receiver, and ACTION_UP or ACTION_CANCEL before
 * that picks the click receiver. selectEventReceiver replays the held events to the chosen view,
 * and onTouchEvent then forwards each later event directly until the sequence ends.
 */
package com.zenvoria.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger

class MotionEventsRouter @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null, defStyle: Int = 0)
  : View(context, attrs, defStyle) {
    /**
     * Pixel size from a dimension resource, compared with the absolute x and y distance from the
     * held down event.
     */
    private val mMoveThreshold: Int
    private var mClickEventsReceiver: View? = null
    private var mCurrentEventsReceiver: View? = null
    private var mLongClickListener: View.OnLongClickListener? = null
    /* Reports a long click only while no event sequence type was detected yet
    and a single pointer is down. */
    private val longClickRunnable = Runnable {
        if (!mIsSequenceTypeDetected && mDownMotionEvent != null && 1 == mDownMotionEvent!!.pointerCount && mLongClickListener != null) {
            mLongClickListener!!.onLongClick(this)
        }
    }

    private var mVerticalMoveEventsReceiver: View? = null
    private var mHorizontalMoveEventsReceiver: View? = null
    /**
     * Copies of the first down and the latest unclassified move. Both are cleared once a receiver
     * is chosen, which also keeps the long-click runnable from reporting.
     */
    private var mDownMotionEvent: MotionEvent? = null
    private var mMoveMotionEvent: MotionEvent? = null
    private var mIsSequenceTypeDetected: Boolean = false


    /**
     * Feeds two synthetic moves through onTouchEvent: first 2 × mMoveThreshold left of the held
     * down point, then back to it. With a 20 px threshold the first move is 40 px horizontal and 0
     * vertical, so the horizontal receiver is selected and gets the replayed events, and the
     * second move is forwarded to it directly. A held down event is required, since its
     * coordinates are read with !!.
     */
    fun simulateHorizontalMovementBackAndForth() {
        var downTime = System.currentTimeMillis() - 50
        if (mDownMotionEvent != null) {
            downTime = mDownMotionEvent!!.downTime
        }
        val eventTime = System.currentTimeMillis() - 25
        val horizontalMoveMotionEventCopy = MotionEvent.obtain(downTime, eventTime,
                MotionEvent.ACTION_MOVE, mDownMotionEvent!!.x - mMoveThreshold * 2, mDownMotionEvent!!.y, 0)

        downTime = System.currentTimeMillis() - 50
        if (mDownMotionEvent != null) {
            downTime = mDownMotionEvent!!.downTime
        }
        val eventTime2 = System.currentTimeMillis()
        val horizontalMoveMotionEventCopy2 = MotionEvent.obtain(downTime, eventTime2,
                MotionEvent.ACTION_MOVE, mDownMotionEvent!!.x, mDownMotionEvent!!.y, 0)

        onTouchEvent(horizontalMoveMotionEventCopy)
        onTouchEvent(horizontalMoveMotionEventCopy2)
    }

    init {
        mMoveThreshold = resources.getDimensionPixelSize(R.dimen.motion_events_router_move_threshold)
        init(context)
    }

    private fun init(context: Context) {
        isClickable = true
    }

    fun setClickEventsReceiver(clickEventsReceiver: View) {
        this.mClickEventsReceiver = clickEventsReceiver
    }

    override fun setOnLongClickListener(longClickListener: View.OnLongClickListener?) {
        this.mLongClickListener = longClickListener
    }

    fun setVerticalMoveEventsReceiver(verticalMoveEventsReceiver: View) {
        this.mVerticalMoveEventsReceiver = verticalMoveEventsReceiver
    }

    fun setHorizontalMoveEventsReceiver(horizontalMoveEventsReceiver: View) {
        this.mHorizontalMoveEventsReceiver = horizontalMoveEventsReceiver
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Once a receiver is chosen, events skip classification and go straight to it. Only
        // ACTION_UP or ACTION_CANCEL ends that here.
        if (mIsSequenceTypeDetected) {
            if (mCurrentEventsReceiver != null) {
                mCurrentEventsReceiver!!.onTouchEvent(event)
            }

            if (MotionEvent.ACTION_UP == event.actionMasked || MotionEvent.ACTION_CANCEL == event.actionMasked) {

                mCurrentEventsReceiver = null
                mIsSequenceTypeDetected = false
            }
            return true
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownMotionEvent = MotionEvent.obtain(event)
                // Removed by any move past the threshold and by ACTION_UP or ACTION_CANCEL, so it
                // only fires for a press held 250 ms without crossing the threshold.
                handler.postDelayed(longClickRunnable, 250)
            }
            MotionEvent.ACTION_MOVE -> {
                mMoveMotionEvent = MotionEvent.obtain(event)
                val moveDistanceHorizontal: Float
                val moveDistanceVertical: Float
                moveDistanceHorizontal = Math.abs(mDownMotionEvent!!.x - mMoveMotionEvent!!.x)
                moveDistanceVertical = Math.abs(mDownMotionEvent!!.y - mMoveMotionEvent!!.y)
                // Example with threshold 20: dx 30, dy 25 goes horizontal because dx ≥ dy; dx 10,
                // dy 25 goes vertical; dx 30, dy 5 goes horizontal; ties go horizontal. Below the
                // threshold on both axes the move is only held.
                if (moveDistanceHorizontal >= mMoveThreshold) {
                    handler.removeCallbacks(longClickRunnable)
                    if (moveDistanceVertical >= mMoveThreshold) {
                        if (moveDistanceHorizontal >= moveDistanceVertical) {
                            selectEventReceiver(mHorizontalMoveEventsReceiver)
                        } else {
                            selectEventReceiver(mVerticalMoveEventsReceiver)
                        }
                    } else {
                        selectEventReceiver(mHorizontalMoveEventsReceiver)
                    }
                } else if (moveDistanceVertical >= mMoveThreshold) {
                    handler.removeCallbacks(longClickRunnable)
                    selectEventReceiver(mVerticalMoveEventsReceiver)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(longClickRunnable)

                // The click receiver first gets the held down and any held sub-threshold move,
                // then this up or cancel event, all through dispatchTouchEvent.
                selectEventReceiver(mClickEventsReceiver)
                if (mCurrentEventsReceiver != null) {
                    mCurrentEventsReceiver!!.dispatchTouchEvent(event)

                    mCurrentEventsReceiver = null
                }
                // selectEventReceiver has just set the flag, so it is cleared here to leave the
                // router ready for the next ACTION_DOWN.
                mIsSequenceTypeDetected = false
            }
        }
        return true
    }

    /**
     * Even a null receiver marks the sequence as detected, so later events are dropped until
     * ACTION_UP or ACTION_CANCEL.
     */
    private fun selectEventReceiver(motionEventsReceiver: View?) {
        this.logger().d("selectEventReceiver " + (if (motionEventsReceiver == null) "empty" else motionEventsReceiver.javaClass.simpleName))

        mIsSequenceTypeDetected = true
        mCurrentEventsReceiver = motionEventsReceiver

        onReceiverSelected()
    }

    private fun onReceiverSelected() {
        passHeldEventsToReceiver()
        mDownMotionEvent = null
        mMoveMotionEvent = null
    }

    private fun passHeldEventsToReceiver() {
        if (mCurrentEventsReceiver != null) {
            // A receiver that is not shown gets no replay, though later events are still forwarded
            // to it.
            if (!mCurrentEventsReceiver!!.isShown) {
                return
            }

            // The click receiver goes through dispatchTouchEvent so its own touch dispatch runs.
            // Move receivers get onTouchEvent directly, matching how later events are forwarded at
            // the top of onTouchEvent.
            if (mCurrentEventsReceiver !== mClickEventsReceiver) {
                mCurrentEventsReceiver!!.onTouchEvent(mDownMotionEvent)

                if (mMoveMotionEvent != null) {
                    mCurrentEventsReceiver!!.onTouchEvent(mMoveMotionEvent)
                }
            } else {
                mCurrentEventsReceiver!!.dispatchTouchEvent(mDownMotionEvent)

                if (mMoveMotionEvent != null) {
                    mCurrentEventsReceiver!!.dispatchTouchEvent(mMoveMotionEvent)
                }
            }
        }
    }
}
