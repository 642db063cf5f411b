/*
 * Shrinks a TextView's font until its text fits the view. A text change resets the size to the
 * original and resizes at once, while a size change only sets mNeedsResize; onLayout then resizes
 * with the content bounds when the bounds changed or that flag is set. resizeText measures
 * off-screen with StaticLayout and steps the size down 2px at a time, to the minimum, until both
 * the height and the line limit fit. At the minimum it may cut the text and append an ellipsis,
 * then it applies the size and notifies the listener; mCurrentlyResizing blocks re-entry when
 * resizeText changes the text itself.
 */
package com.zenvoria.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvoria.android.main.R;
import com.zenvoria.android.util.LoggingUtils;

import timber.log.Timber;

public class AutoFontResizeTextView extends AppCompatTextView {
    /**
     * division coefficient use to get default minimum text size
     */
    private static final int DIVISION_COEFFICIENT_FOR_MIN_TEXT_SIZE = 2;

    private static final String mEllipsis = "...";

    public static final String LOG_TAG = "AutoFontResizeTextView";

    protected boolean mShrinkMe = true;
    protected boolean mIsSingleWord = false;
    protected boolean mOnlyShrinkHeight = false;
    /**
     * The effective line limit for the current pass: 1 for text without whitespace, otherwise
     * mOverridenMaxLines, where Integer.MAX_VALUE means no limit.
     */
    protected int mMaxLines = Integer.MAX_VALUE;
    protected int mOverridenMaxLines = Integer.MAX_VALUE;

    /**
     * Written by getTotalTextHeight as a side effect and read by the shrink loop right after each
     * call.
     */
    private int lineCount;

    private boolean mNeedsResize = false;
    /**
     * Set while resizeText runs, so that setText inside it, which fires onTextChanged and calls
     * resizeText again, returns at once.
     */
    private volatile boolean mCurrentlyResizing = false;

    /**
     * Zero means no cap; resetTextSize sets it to the original size on every text change, dropping
     * any value from setMaxTextSize.
     */
    private float mMaxTextSize = 0.f;
    private float mMinTextSize = 20.f;

    private float mSpacingMult = 1.f;
    private float mSpacingAdd = 0.f;
    private boolean mAddEllipsis = true;
    private float mOriginalTextSize;

    private OnTextResizeListener mTextResizeListener;

    public interface OnTextResizeListener {
        public void onTextResize(TextView textView, float oldSize, float newSize);
    }

    public AutoFontResizeTextView(Context context) {
        this(context, null);
    }

    public AutoFontResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFontResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mOriginalTextSize = getTextSize();
        // Attribute 0 is inverted: true in XML turns shrinking off, and the default false keeps it
        // on.
        TypedArray parsedAttrs = context.obtainStyledAttributes(attrs, R.styleable.AutoFontResizeTextView);
        // attribute indices: 0 = shrink me, 1 = min text size, 2 = only shrink height
        mShrinkMe = !parsedAttrs.getBoolean(0, false);
        mOnlyShrinkHeight = parsedAttrs.getBoolean(2, false);
        mMinTextSize = parsedAttrs.getDimensionPixelSize(1, (int)(mOriginalTextSize / DIVISION_COEFFICIENT_FOR_MIN_TEXT_SIZE));
        if(parsedAttrs.hasValue(0)) {
            logger().v("shrink me set to " + mShrinkMe + " for : " + getText());
        }
        if(parsedAttrs.hasValue(2)) {
            logger().v("only shrink height set to " + mOnlyShrinkHeight + " for : " + getText());
        }
        parsedAttrs.recycle();
    }

    public static boolean containsWhiteSpace(final CharSequence text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (Character.isWhitespace(text.charAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(AutoFontResizeTextView.class);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        mNeedsResize = true;
        // Since this view may be reused, it is good to reset the text size
        resetTextSize();
        resizeText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw || h != oldh) {
            mNeedsResize = true;
        }
    }

    public void setOnResizeListener(OnTextResizeListener listener) {
        mTextResizeListener = listener;
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // getTextSize is in pixels, so the stored baseline is in pixels whatever unit the caller
        // used.
        mOriginalTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        mOriginalTextSize = getTextSize();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        mSpacingMult = mult;
        mSpacingAdd = add;
    }

    public float getMaxTextSize() {
        return mMaxTextSize;
    }

    public void setMaxTextSize(float maxTextSize) {
        mMaxTextSize = maxTextSize;
        requestLayout();
        invalidate();
    }

    public float getMinTextSize() {
        return mMinTextSize;
    }

    public void setMinTextSize(float minTextSize) {
        mMinTextSize = minTextSize;
        requestLayout();
        invalidate();
    }

    public boolean getAddEllipsis() {
        return mAddEllipsis;
    }

    public void setAddEllipsis(boolean addEllipsis) {
        mAddEllipsis = addEllipsis;
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        mOverridenMaxLines = maxlines;
    }

    public void resetTextSize() {
        if (mOriginalTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, mOriginalTextSize);
            mMaxTextSize = mOriginalTextSize;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // These bounds subtract compound padding, which includes any compound drawables, whereas
        // resizeText() subtracts only plain padding.
        if (changed || mNeedsResize) {
            int widthLimit = (right - left) - getCompoundPaddingLeft()
                    - getCompoundPaddingRight();
            int heightLimit = (bottom - top) - getCompoundPaddingBottom()
                    - getCompoundPaddingTop();
            resizeText(widthLimit, heightLimit);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    public void resizeText() {
        int heightLimit = getHeight() - getPaddingBottom() - getPaddingTop();
        int widthLimit = getWidth() - getPaddingLeft() - getPaddingRight();
        resizeText(widthLimit, heightLimit);
    }

    public void resizeText(int width, int height) {
        if (mCurrentlyResizing) {
            return;
        }
        mCurrentlyResizing = true;
        CharSequence text = getText();
        // Do not resize if shrinking is disabled, the view does not have dimensions, there is no text or the original text size has not been initialized
        if(!mShrinkMe || text == null || text.length() == 0 || height <= 0 || width <= 0 || mOriginalTextSize == 0) {
            mCurrentlyResizing = false;
            return;
        }

        // A whitespace-free string must fit on one line, so a long word shrinks instead of
        // breaking across lines.
        mIsSingleWord = !containsWhiteSpace(text);
        if (mIsSingleWord) {
            mMaxLines = 1;
        } else {
            mMaxLines = mOverridenMaxLines;
        }

        TextPaint textPaint = getPaint();
        if (mOnlyShrinkHeight) {
            // With unlimited width no line wraps, so only explicit line breaks add height and the
            // width never forces shrinking.
            width = Integer.MAX_VALUE;
        }
        float oldTextSize = textPaint.getTextSize();
        // Starts from the smaller of the original size and the cap; for example, original 40 with
        // cap 30 starts at 30.
        float targetTextSize = mMaxTextSize > 0 ? Math.min(mOriginalTextSize, mMaxTextSize) : mOriginalTextSize;
        int textHeight = getTotalTextHeight(text, textPaint, width, targetTextSize);
        while (textHeight > height || lineCount > mMaxLines) {
            if(targetTextSize > mMinTextSize) {
                // Steps down 2px but never below the minimum. From 40 with minimum 20 and a fit at
                // 34, the sizes tried are 38, 36 and 34; from 21 the next size is 20, after which
                // the loop breaks even if nothing fits.
                targetTextSize = Math.max(targetTextSize - 2.f, mMinTextSize);
                textHeight = getTotalTextHeight(text, textPaint, width, targetTextSize);
            } else {
                break;
            }
        }
        // The ellipsis is added only when the minimum size still overflows the height; exceeding
        // only the line limit does not trigger it.
        if (mAddEllipsis && targetTextSize == mMinTextSize && textHeight > height) {
            // Need an extra check calculation comparing heights to add the ellipsis
            TextPaint copyTextPaint = new TextPaint(textPaint);
            StaticLayout staticLayout = new StaticLayout(text, copyTextPaint, width, Layout.Alignment.ALIGN_NORMAL, mSpacingMult, mSpacingAdd, false);
            if (staticLayout.getLineCount() > 0) {
                // The line containing y = height is partly cut off, so the line before it is the
                // last one kept; with 40px lines and height 100 that is line index 1. If even the
                // first line overflows, the text is cleared.
                int lastLine = staticLayout.getLineForVertical(height) - 1;
                if (lastLine < 0) {
                    setText("");
                } else {
                    int start = staticLayout.getLineStart(lastLine);
                    int end = staticLayout.getLineEnd(lastLine);
                    float lineWidth = staticLayout.getLineWidth(lastLine);
                    float ellipseWidth = textPaint.measureText(mEllipsis);
                    // Trim characters off until string plus ellipsis is less than the view's width
                    while (width < lineWidth + ellipseWidth && end > start) {
                        lineWidth = textPaint.measureText(text.subSequence(start, --end + 1).toString());
                    }
                    // Replaces the view's text, so later passes work on the shortened text that
                    // already ends in the ellipsis.
                    setText(text.subSequence(0, end < 0 ? 0 : end) + mEllipsis);
                }
            }
        }
        // Calls super directly so mOriginalTextSize keeps the unshrunk size; going through the
        // override would make each shrunk size the new baseline.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize);
        setLineSpacing(mSpacingAdd, mSpacingMult);

        if (mTextResizeListener != null) {
            // oldTextSize is the paint's size before this pass, which after a text change is the
            // original size.
            mTextResizeListener.onTextResize(this, oldTextSize, targetTextSize);
        }

        mNeedsResize = false;
        mCurrentlyResizing = false;
    }

    // Set the text size of the text paint object and use a static layout to render text off screen before measuring
    private int getTotalTextHeight(CharSequence text, TextPaint textPaint, int width, float textSize) {
        TextPaint paint = new TextPaint(textPaint);
        paint.setTextSize(textSize);
        StaticLayout staticLayout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, mSpacingMult, mSpacingAdd, true);
        lineCount = staticLayout.getLineCount();
        return staticLayout.getHeight();
    }

    public float convertPixelsToDp(float px) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // densityDpi / 160 is the density scale, so 48px at 320dpi gives 24dp.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }
}
