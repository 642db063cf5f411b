package com.zenvoria.android.widget.pagecurl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.zenvoria.android.util.LoggingUtils;

import timber.log.Timber;

public class CurlView extends View {

    // For the following attributes,
    // Axiss X- and Y- as well as the origin are the same as those in the Android Framework.
    // The x-aixs is towards right, and y-axis is downward. The origin is the left-top corner
    // of the page.

    // Page width & height
    int width;
    int height;

    /**
     * A is where the fold meets the bottom edge, B and C are the bottom-right and top-right
     * corners, D is the other end of the fold, and E and F are the corners of the turned-over
     * page.
     */
    CurlPoint A;
    CurlPoint B;
    CurlPoint C;
    CurlPoint D;
    CurlPoint E;
    CurlPoint F;

    Bitmap visiblePage;
    Bitmap invisiblePage;
    Paint flipPagePaint;

    // Mouse position of the last touch.
    float oldTouchX;
    float oldTouchY;

    // The following two values are those for displaying the flipped page, which is x to the
    // origin of the touched location.
    float xTouchValue = DEFAULT_FLIP_VALUE;
    float yTouchValue = DEFAULT_FLIP_VALUE;

    // Flipping direction
    boolean next;

    // Handler that drives the flipping animation
    FlippingHandler flippingHandler;

    // Start to flip the page.
    boolean flipping = false;

    // Whether the flipping is initialized with dragging.
    boolean flip = false;

    // The views this View curls over; their visibility is swapped while flipping.
    private View visibleView;
    private View invisibleView;

    // Number of loaded pages.
    int loadedPages = 0;

    // Total time for loading the pages.
    long timeToLoad = 0;

    // Determine whether the loading is complete or not,
    // in case the touch event happens before loading complete.
    boolean onloading = true;

    // Determine whether the flipping is started from moving.
    boolean onMoving = false;

    float oldxF = 0;
    float oldyF = 0;

    /**
     * The flip is at rest at this value and animates only while the value stays between here and
     * the page width.
     */
    private static int DEFAULT_FLIP_VALUE = 20;
    private static int FLIP_SPEED = 180;
    private long mMoveDelay = 1;

    Context context;

    /**
     * Width and height are replaced by the measured size on every draw.
     */
    public CurlView(Context context, int width, int height) {
        super(context);
        this.context = context;

        // set width & height
        this.width = width;
        this.height = height;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(CurlView.class);
    }

    public void init(Bitmap visiblePage, Bitmap invisiblePage) {
        flippingHandler = new FlippingHandler();
        flipPagePaint = new Paint();
        flipPagePaint.setColor(Color.GRAY);
        flipPagePaint.setShadowLayer(5, -5, 5, 0x99000000);

        // Initialization with some arbitrary values
        this.A = new CurlPoint(10, 0);
        this.B = new CurlPoint(width, height);
        this.C = new CurlPoint(width, 0);
        this.D = new CurlPoint(0, 0);
        this.E = new CurlPoint(0, 0);
        this.F = new CurlPoint(0, 0);
        this.xTouchValue = DEFAULT_FLIP_VALUE;
        this.yTouchValue = DEFAULT_FLIP_VALUE;

        this.visiblePage = visiblePage;
        this.invisiblePage = invisiblePage;

        this.onMoving = false;
        this.flipping = false;

        // Touches are ignored until this runs and clears onloading.
        loadData();
    }

    private void loadData() {
        onloading = false;
    }

    public void setView(View visibleView, View invisibleView) {
        this.visibleView = visibleView;
        this.invisibleView = invisibleView;
        visibleView.setVisibility(VISIBLE);
        this.invisibleView.setVisibility(GONE);

        // All flipping is set up as rightward dragging,
        // while this class actually just displays the backside of a view.
        // As a view, visiblePage and invisiblePage will be swapped for display.
        // Visibility is the control strategy
        this.setVisibility(GONE);
    }

    public void next() {
        visibleView.setVisibility(GONE);
        this.setVisibility(VISIBLE);

        this.flipping = true;
        this.next = true;

        flip();
    }

    public void pre() {
        // swap the page bitmaps before flipping back
        swap2Page();

        visibleView.setVisibility(GONE);
        this.setVisibility(VISIBLE);

        this.flipping = true;
        this.next = false;

        // Starts almost fully curled, so the animation runs backward and the page unfolds.
        this.xTouchValue = this.width - 30;

        flip();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!onloading) {
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    oldTouchX = event.getX();
                    oldTouchY = event.getY();

                    flip = true;    // Dragging can initialize a flip.

                    // The touching area is right half.
                    if (oldTouchX > (width >> 1)) {
                        this.xTouchValue = DEFAULT_FLIP_VALUE;
                        this.yTouchValue = DEFAULT_FLIP_VALUE;

                        // Hint for flipping to the next page.
                        next = true;
                    // The touching area is left half.
                    } else {
                        // Hint for flipping to the previous page.
                        next = false;

                        // swap the page bitmaps before flipping back
                        swap2Page();

                        this.xTouchValue = this.width;
                        this.yTouchValue = DEFAULT_FLIP_VALUE;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    onMoving = true;

                    float eventX = event.getX();
                    float eventY = event.getY();

                    // Leftward dragging.
                    if (eventX < oldTouchX) {
                        if (!next) {
                            // restart flipping when the dragging direction changes
                            flip = false;
                        }
                        next = true;
                    // Rightward dragging.
                    } else {
                        if (next) {
                            // restart flipping when the dragging direction changes
                            flip = false;
                        }
                        next = false;
                    }

                    // Dragging left by 10 pixels raises xTouchValue by 10, which enlarges the
                    // curl.
                    this.xTouchValue -= (eventX - oldTouchX) / 1;
                    this.yTouchValue -= (eventY - oldTouchY);

                    oldTouchX = event.getX();
                    oldTouchY = event.getY();

                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    if (onMoving) {
                        // Continue the flip from the current fold position.
                        this.xTouchValue = this.width - A.x;
                        onMoving = false;
                    }
                    flipping = true;
                    flip();
                    break;
                default:
                    break;
            }
        }
        // Returning true keeps MOVE and UP events coming for this gesture.
        return true;
    }

    public void flip() {
        if (this.flipping) {
            // Each tick moves 180 pixels and is rescheduled after mMoveDelay ms. With width 800,
            // starting at 20, the values are 200, 380, 560 and 740, then 920 ends the flip.
            if (this.xTouchValue > this.width || this.xTouchValue < DEFAULT_FLIP_VALUE) {
                this.flipping = false;
                if (next) {
                    // A forward flip leaves the revealed bitmap as the visible one for the next
                    // flip.
                    swap2Page();
                }
                flip = false;
                this.xTouchValue = DEFAULT_FLIP_VALUE;
                this.yTouchValue = DEFAULT_FLIP_VALUE;
                
                // -- show next page
                swap2View();
            } else {
                if (next) {
                    this.xTouchValue += FLIP_SPEED;
                } else {
                    this.xTouchValue -= FLIP_SPEED;
                }

                invalidate();
                flippingHandler.sleep(mMoveDelay);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.width = this.getWidth();
        this.height = this.getHeight();

        if (this.flipping) {
            // For draging
            pointGenerate(xTouchValue, width, height);
        } else {
            // For drawing
            pointGenerate(xTouchValue, width, height);
        }

        Paint canvPaint = new Paint();
        canvas.drawColor(Color.GRAY);
        canvas.drawBitmap(visiblePage, 0, 0, canvPaint);
        // The mask A-B-C-D is the area uncovered by the fold, where the other page shows through.
        canvas.save();
        canvas.clipPath(pathOfTheMask());
        canvas.drawBitmap(invisiblePage, 0, 0, canvPaint);
        canvas.restore();

        // The back of the turned page is drawn as a gray polygon A-D-E-F over both bitmaps.
        canvas.drawPath(pathOfFlippedPaper(), flipPagePaint);
    }

    private Path pathOfTheMask() {
        Path mask = new Path();
        mask.moveTo(A.x, A.y);
        mask.lineTo(B.x, B.y);
        mask.lineTo(C.x, C.y);
        mask.lineTo(D.x, D.y);
        mask.lineTo(A.x, A.y);

        return mask;
    }

    private Path pathOfFlippedPaper() {
        Path flippedPaper = new Path();
        flippedPaper.moveTo(A.x, A.y);
        flippedPaper.lineTo(D.x, D.y);
        flippedPaper.lineTo(E.x, E.y);
        flippedPaper.lineTo(F.x, F.y);
        flippedPaper.lineTo(A.x, A.y);

        return flippedPaper;
    }

    // Calculating the points of the flipped page from the horizontal flip value
    private void pointGenerate(float eventX, int width, int height) {
        float x0, y0;

        float rWidth = width - eventX;
        // Uses integer division, so for an odd width the half is rounded down.
        float halfWidth = width / 2;

        // Triangle shadow: the fold line meets the right side
        if (rWidth > halfWidth) {
            // Example: width 400, height 600, eventX 100 gives rWidth 300 and y0 = 600 - 100 * 600
            // / 300 = 400.
            y0 = height - (width - rWidth) * height / rWidth;
            x0 = width;

        // Trapezoid shadow: the fold line meets the top side
        } else {
            // Example: width 400, eventX 300 gives rWidth 100 and x0 = 200 on the top edge.
            x0 = 2 * rWidth;
            y0 = 0;
        }

        double angle;
        // This is twice the fold's angle, the rotation that reflects the page over the fold.
        angle = Math.atan((height - y0) / (x0 + eventX - width)) * 2;
        double angleC = Math.cos(angle);
        double angleS = Math.sin(angle);
        double widthMinusX0 = width - x0;

        // Point E: the top corner of the flipped page
        float xE = (float) (x0 + angleC * widthMinusX0);
        float yE = (float) -(widthMinusX0 * angleS);

        // Point F: the bottom corner of the flipped page
        float xF = (float) (rWidth + angleC * eventX);
        float yF = (float) (height - angleS * eventX);

        if (rWidth > halfWidth) {
            // In the triangle case the flipped page is a triangle, so E collapses onto D.
            xE = x0;
            yE = y0;
        }

        A.x = rWidth;
        A.y = height;
        D.x = x0;
        D.y = y0;
        E.x = xE;
        E.y = yE;
        F.x = xF;
        F.y = yF;
    }

    // Calculating the points of the flipped page from a dragged corner
    @SuppressWarnings("unused")
    private void pointGenerateII(float ax, float ay, int xD, int yD) {
        float bottom = yD;
        float right = xD;

        // Point F: the dragged corner
        float xF = right - ax + 0.1f;
        float yF = bottom - ay + 0.1f;

        if (A.x == 0) {
            xF = Math.min(xF, oldxF);
            yF = Math.max(yF, oldyF);
        }

        float dx = right - xF;
        float dy = bottom - yF;
        // Half the distance from the corner to F. The fold is the perpendicular bisector of that
        // segment.
        float sd = (float) (Math.sqrt(dx * dx + dy * dy) / 2);

        double slope = dy / dx;
        double angle = Math.atan(slope);
        double cosArc = Math.cos(angle);
        double sinArc = Math.sin(angle);
        float y01 = (float) (yD - sd / sinArc);
        // The fold's bottom end is clamped at the left edge.
        float x01 = Math.max(0.0f, (float) (xD - sd / cosArc));

        if (x01 == 0) {
            // Remembers F once the fold reaches x = 0. While A.x is 0, F cannot pass that point.
            oldxF = xF;
            oldyF = yF;
        }

        float xE, yE;
        // The fold line leaves the page at the top
        if (y01 < 0) {
            double yOut = y01;
            xE = right + (float) (Math.tan(angle * 2) * yOut);
            yE = 0;
            right = (float) (slope * yOut) + right;
        } else {
            yE = y01;
            xE = right;
        }

        A.x = x01;
        A.y = bottom;
        D.x = right;
        D.y = Math.max(0.0f, y01);
        E.x = xE;
        E.y = yE;
        F.x = xF;
        F.y = yF;
    }

    class FlippingHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            CurlView.this.flip();
        }

        public void sleep(long delayMillis) {
            // Drops any pending tick so that repeated flip() calls never run two animation loops
            // at once.
            this.removeMessages(0);
            sendMessageDelayed(this.obtainMessage(0), delayMillis);
        }
    };

    // Swap the visible and invisible page bitmaps.
    private void swap2Page() {
        Bitmap tmp = visiblePage;
        visiblePage = invisiblePage;
        invisiblePage = tmp;
    }

    private void swap2View() {
        View tmp = visibleView;
        visibleView = invisibleView;
        invisibleView = tmp;

        visibleView.setVisibility(VISIBLE);
        this.setVisibility(GONE);
    }
}
