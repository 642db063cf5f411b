/*
 * Scratch-pad view that draws ruled horizontal lines, a border and the user's freehand strokes
 * recorded from touches. Each touch down or move appends a Point to a shared list and invalidates,
 * and onDraw replays the whole list on every redraw. Clearing either empties the list and redraws
 * at once, or fades the view's alpha to zero and lets onAnimationEnd redraw and restore opacity.
 * mDoingDrawFade marks that fade, and an optional listener is told when a new stroke begins.
 */
package com.zenvoria.android.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.zenvoria.android.main.R;
import com.zenvoria.android.util.FriendlyPoint;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.util.Point;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FreehandDrawView extends View implements View.OnTouchListener, Animator.AnimatorListener {

	/**
	 * Length of the alpha fade that clearPoints runs before the cleared view is shown again.
	 */
	private static final long ERASE_FADE_TIME_MS = 600L;

	/**
	 * Set by clearPoints and reset in onAnimationEnd, so only the end of the erase fade triggers
	 * the redraw and alpha restore.
	 */
	protected boolean mDoingDrawFade = false;
	
	public interface DrawChangeListener {
		void drawingStarted();
	}

	private static Timber.Tree logger() {
		return LoggingUtils.logger(FreehandDrawView.class);
	}

	//paths(lines) drawn and the color of the line
	private List<Point> points = new ArrayList<Point>();
	private Paint paint = new Paint();
	private Paint linesPaint = new Paint(); //used for the horizontal lines on the paper
	/**
	 * col_mode is an index that onTouch maps to a colour; init stores Color.BLACK here, which is
	 * negative as an int, so it maps to black. wid_mode is passed to every new Point.
	 */
	private int col_mode, wid_mode;
	private Paint borderPaint = new Paint();
	private Rect outerBorder = new Rect();
	/**
	 * Pixel spacing between ruled lines, read from a dimension resource; onDraw steps down the
	 * view by this amount.
	 */
	private float linesOffset;
	private DrawChangeListener listener;


	public FreehandDrawView(Context context) {
		super(context);
		init();
	}

	public FreehandDrawView(Context context, AttributeSet attrs){
		super(context, attrs);
		init();
	}

	public void init(){

		//set the default color and thickness of line
		col_mode = Color.BLACK;
		wid_mode = 10;
		setFocusable(true);
		setFocusableInTouchMode(true);


		// The view is its own touch listener, so its touches reach onTouch below.
		this.setOnTouchListener(this);

		paint.setAntiAlias(true);
		linesPaint.setAntiAlias(true);
		linesPaint.setStyle(Paint.Style.STROKE);
		linesPaint.setStrokeWidth(1);
		linesPaint.setColor(ContextCompat.getColor(getContext(), R.color.scratch_pad_rule_color));
		linesOffset = getResources().getDimensionPixelOffset(R.dimen.scratch_pad_lines_offset);

		borderPaint.setAntiAlias(true);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.scratch_pad_border_width));
		borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.purple));
	}

	public void clearPoints() {
		mDoingDrawFade = true;
		// The list is emptied but nothing is invalidated here, so the old strokes stay visible
		// while they fade; the redraw happens in onAnimationEnd.
		points.clear();
		this.animate().alpha(0f).setDuration(ERASE_FADE_TIME_MS).setListener(this).setInterpolator(new DecelerateInterpolator());
	}

	//clears immediately, without the fade animation
	public void clearPointsFast(){
		points.clear();
		forceRedraw();
	}

	//needed to force the view to redraw when a draw action is taken
	public void forceRedraw() {
		invalidate();
	}


	//let the user change the colour of the paint
	public void changeColour(int col) {
		col_mode = col;
	}

	//let the user change the width (variety) of the paint
	public void changeWidth(int wid_mode){
		this.wid_mode = wid_mode;
	}

	/**
	 * Code to draw layout here
	 */
	@Override
	public void onDraw(Canvas canvas) {

		// Rules a line at every multiple of the offset below the height; with an offset of 40 and
		// a height of 130, lines land at 40, 80 and 120.
		float off = linesOffset;
		while (off < this.getHeight()) {
			canvas.drawLine(0, off, this .getWidth(), off, linesPaint);
			off += linesOffset;
		}

		// The stroke is centred on the view's edges, so half the border width falls outside the
		// view bounds.
		outerBorder.set(0, 0, this.getWidth(), this.getHeight());
		canvas.drawRect(outerBorder, borderPaint);

		// Points are drawn in insertion order, each with the same shared paint.
		for (Point p : points) {
			p.draw(canvas, paint);
		}
	}

	/* Controls the touch responses of the view */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Negative col_mode gives black, 0 to 6 pick the listed colours, and any other value keeps
		// this default black.
		int nextColor = Color.BLACK;
		//match the int value of this.col_mode to the actual color and make it available to the next block
		if(col_mode < 0) {
			nextColor = Color.BLACK;}
		else{
			switch(col_mode){
				case 0:{nextColor = Color.WHITE; break;}
				case 1:{nextColor = Color.BLUE; break;}
				case 2:{nextColor = Color.CYAN; break;}
				case 3:{nextColor = Color.GREEN; break;}
				case 4:{nextColor = Color.MAGENTA; break;}
				case 5:{nextColor = Color.RED; break;}
				case 6:{nextColor = Color.YELLOW; break;}
			}

		}

		Point point = null;
		if (event.getAction() == MotionEvent.ACTION_MOVE){
			// A move with no recorded points, for example right after a clear in mid-stroke, is
			// refused because a FriendlyPoint needs the previous point.
			if (points.size() == 0) {
				return false;
			}
			// Passes the last recorded point as this point's predecessor.
			point = new FriendlyPoint((event.getX()), (event.getY()), nextColor, points.get(points.size() -1), wid_mode);

		} else if (event.getAction() != MotionEvent.ACTION_DOWN) {
			return false;

		}else {
			// A down starts a new stroke with an unlinked Point and notifies the listener.
			point = new Point((event.getX()), (event.getY()), nextColor, wid_mode);
			if(listener != null) { listener.drawingStarted(); }
		}
		points.add(point);
		forceRedraw();
		// Returning true consumes the event.
		return true;
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		if(true == mDoingDrawFade) {
			forceRedraw();
			// Brings opacity back almost at once so the next drawing is visible.
			this.animate().alpha(1f).setDuration(1);
			mDoingDrawFade = false;
		}
	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}

	@Override
	public void onAnimationStart(Animator animation) {

	}

  /**
   * Holds a single listener; passing null stops the notifications.
   */
  public void setDrawChangeListener(DrawChangeListener listener) {
    this.listener = listener;
  }
}
