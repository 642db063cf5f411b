/*
 * Paints text labels onto a bitmap at hotspot rectangles and shows the result, acting as a Picasso
 * Target. Each delivered bitmap goes through onBitmapLoaded and drawWithLabels into addLabels.
 * update stores the hotspot data and the name of one answer field. That field is drawn as an
 * outlined " ? " box while answers are hidden, and as its real value once shown. The delivered
 * bitmap is kept so showAnswers can repaint without a reload. update has to run before a bitmap
 * arrives, because addLabels walks the hotspot list without a null check.
 */
package com.zenvoria.android.fragments.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.zenvoria.android.share.util.ImageMapData;
import com.zenvoria.android.util.DevConstants;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.widget.BetterZoomImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import timber.log.Timber;

public class LabeledImageView extends BetterZoomImageView implements Target {

    /**
     * Decides whether the answer field shows its value or the boxed placeholder.
     */
    private enum AnswerVisibility { VISIBLE, HIDDEN }

    /**
     * Drawn in place of the answer field's value, and measured for sizing, while answers are
     * hidden.
     */
    private static final String ANSWER_FIELD_SUBSTITUTE_STRING = " ? ";
    /**
     * Swapped in for a non-numeric value's first two characters when measuring, so the fitted
     * height allows for both a riser (b) and a descender (p).
     */
    private static final String EXTRA_TALL_SIZING_SUBSTRING = "pb";

    /**
     * Paints the value of each non-hidden hotspot into its rectangle and returns the bitmap drawn
     * on, or null for a null source after logging. Each label's size is the first step of a
     * shrinking sequence at which a sizing string fits the hotspot, not the value itself.
     */
    private static Bitmap addLabels(Context context, Bitmap sourceBitmap, ImageMapData imageMapData, String answerField, AnswerVisibility showAnswerField) {
        if (sourceBitmap != null) {

            // otherwise Canvas constructor throws IllegalStateException
            if (!sourceBitmap.isMutable()) {
                sourceBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }

            // Display density turns the loop's sizes into pixels; at density 2.0 the starting 50
            // becomes 100.
            float scale = context.getResources().getDisplayMetrics().density;

            Canvas canvas = new Canvas(sourceBitmap);
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            for (ImageMapData.Hotspot hotspot : imageMapData.hotspots) {

                // Hidden hotspots get neither text nor box.
                if (hotspot.hidden) {
                    continue;
                }

                boolean isAnswerField = false;

                // The outline paint is set up only when an answer field is named; it is drawn only
                // for the guess box, which needs isAnswerField and so a non-null answerField.
                if (answerField != null) {
                    isAnswerField = answerField.equals(hotspot.name);
                    paint.setColor(Color.rgb(hotspot.textColor.R, hotspot.textColor.G, hotspot.textColor.B));
                    paint.setTypeface(Typeface.create(hotspot.fontName, Typeface.NORMAL));
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(2.0f);
                }

                textPaint.setColor(Color.rgb(hotspot.textColor.R, hotspot.textColor.G, hotspot.textColor.B));
                textPaint.setTypeface(Typeface.create(hotspot.fontName, Typeface.NORMAL));

                // The baseline sits 85% of the way down the hotspot; for a 40-pixel tall hotspot
                // vertPadding is 34.
                double vertPadding = hotspot.height * 0.85;

                int x = (int) hotspot.x;
                int y = (int) (hotspot.y + vertPadding);
                int yPadding = 1;

                // Only the first character of align is read, so it must be non-empty; anything but
                // R or C falls through to left alignment.
                switch (hotspot.align.charAt(0)) {
                    case 'R':   // align: "Right"
                        textPaint.setTextAlign(Paint.Align.RIGHT);
                        // Right alignment anchors the text at the box's right edge less 2 pixels.
                        x = (int) (hotspot.x + hotspot.width) - 2;
                        y = (int) (hotspot.y + vertPadding) - 4;
                        if (isAnswerField) {
                            paint.setTextAlign(Paint.Align.RIGHT);
                        }
                        yPadding = 4;
                        break;

                    case 'C':   // align: "Center"
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        x = (int) (hotspot.x + hotspot.width / 2);
                        y = (int) (hotspot.y + vertPadding) - 4;
                        if (isAnswerField) {
                            paint.setTextAlign(Paint.Align.CENTER);
                        }
                        yPadding = 4;
                        break;

                    case 'L':   // align: "Left"
                    default:
                        // Left-aligned numbers get 4 pixels of padding; other left text keeps 1,
                        // so its baseline sits just 1 above the 85% line. hotspot.value must be a
                        // String here, or the cast throws.
                        if (((String) hotspot.value).matches("-?\\d+(\\.\\d+)?")) {  // numeric check
                            yPadding = 4;
                        }
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        y = (int) (hotspot.y + vertPadding) - yPadding;
                        if (isAnswerField) {
                            paint.setTextAlign(Paint.Align.LEFT);
                        }
                }

                String value = (String) hotspot.value;
                // Worked example for a centered hotspot 40 high and 100 wide: maxHeight = 34 - 8 =
                // 26 and maxWidth = 96.
                int maxHeight = (int) vertPadding - (2 * yPadding);
                int maxWidth = (int) hotspot.width - 4;     // leave a little horizontal margin
                float textSize = 50.0f;   // this gets shrunk in loop, below

                // True only for the answer field while answers are hidden; it picks both the
                // sizing text and the boxed placeholder drawing below.
                boolean isGuessField = isAnswerField && showAnswerField.equals(AnswerVisibility.HIDDEN);
                // text used only to measure the fitting text size
                String sizingText = value;
                if (isGuessField) {
                    // use a '?' marker while answers are hidden
                    sizingText = ANSWER_FIELD_SUBSTITUTE_STRING;
                } else if (!value.matches("-?\\d+(\\.\\d+)?")) {
                    // if the value isn't numeric, measure it with its first two characters
                    // replaced by tall glyphs
                    if (value.length() > 2)
                        sizingText = EXTRA_TALL_SIZING_SUBSTRING + value.substring(2, value.length());
                    else
                        sizingText = EXTRA_TALL_SIZING_SUBSTRING;
                }

                boolean textSizeSet = false;
                // The size steps down from 50 by 5 while above 30, then by 2: 50, 45, 40, 35, 30,
                // 28, ... 2. The first size whose bounds are strictly under both limits is kept.
                // If even 2 fails, textSize drops to 0 and the loop stops with the paint still at
                // the last measured size, 2 times the density.
                while (!textSizeSet) {
                    // Measure text height and width at this text size:
                    int textHeight, textWidth;

                    // The scaled size is truncated to whole pixels before being applied.
                    float scaledTextSize = (int) (textSize * scale);
                    textPaint.setTextSize(scaledTextSize);
                    if (isAnswerField) paint.setTextSize(scaledTextSize);

                    Rect bounds = new Rect();
                    // Bounds come from sizingText, so the drawn value can be narrower or shorter
                    // than what was measured.
                    textPaint.getTextBounds(sizingText, 0, sizingText.length(), bounds);
                    textWidth = bounds.right - bounds.left;
                    textHeight = bounds.bottom - bounds.top;

                    if (textWidth < maxWidth && textHeight < maxHeight) {
                        textSizeSet = true;
                    } else {
                        textSize -= textSize > 30.0f ? 5.0f : 2.0f;
                    }
                    if (!textSizeSet && textSize <= 1.0f) {
                        // bail if too small
                        textSizeSet = true;
                    }
                }

                if (isGuessField) { // if in "hidden" guess field mode, draw the answer box with a clear fill
                    Paint p = new Paint();
                    p.setARGB(0, 0xFF, 0xFF, 0xFF); // clear

                    p.setStyle(Paint.Style.FILL);
                    RectF rect = new RectF();

                    // The box spans the full hotspot width and runs from 3 pixels below its top
                    // down to the baseline line, hotspot.y + vertPadding.
                    rect.left = (int) hotspot.x;
                    rect.right = rect.left + (int) hotspot.width;
                    rect.top = (int) hotspot.y + 3;
                    rect.bottom = rect.top + (int) vertPadding - 3;

                    // paint carries the hotspot's text color as a 2-pixel stroke, which gives the
                    // box its outline.
                    canvas.drawRect(rect, paint);
                    canvas.drawRect(rect, p);

                    // The placeholder is then drawn in black on a white bgColor instead of the
                    // hotspot color; the color is set again for each hotspot.
                    textPaint.setColor(Color.rgb(0x0, 0x0, 0x0));
                    textPaint.bgColor  = Color.rgb(0xFF, 0xFF, 0xFF);
                    value = ANSWER_FIELD_SUBSTITUTE_STRING;
                }

                // x and y are the alignment anchor and baseline chosen by the align switch.
                canvas.drawText(value, x, y, textPaint);

                if (DevConstants.DEV_MODE) {
                    // render a point if in Dev mode:
                    canvas.drawCircle((int) hotspot.x, (int) hotspot.y, 2, textPaint);
                }
            }
        } else {
            // A null bitmap is logged with a stack trace and yields null, which drawWithLabels
            // ignores, leaving the current image in place.
            try {
                throw new IllegalArgumentException("Null bitmap.");
            } catch (IllegalArgumentException e) {
                logger().e(e, "addLabelsToBitmap");
                return null;
            }
        }
        return sourceBitmap;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(LabeledImageFragment.class);
    }

    public LabeledImageView(Context c) {
        super(c);
    }

    public LabeledImageView(Context c, AttributeSet a) {
        super(c, a);
    }


    /**
     * Starts hidden; showAnswers repaints at once, while hideAnswers only takes effect at the next
     * draw.
     */
    AnswerVisibility mShowAnswers = AnswerVisibility.HIDDEN;
    private String mAnswerField;
    private ImageMapData mLabels;
    /**
     * The last bitmap Picasso delivered, reused by showAnswers.
     */
    private Bitmap mOriginalBitmap;
    /**
     * True from a delivered bitmap until the next load starts; keeps showAnswers from repainting
     * before a bitmap exists.
     */
    private boolean mBitmapLoaded = false;


    // Target interface implementations
    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        mBitmapLoaded = true;
        mOriginalBitmap = bitmap;
        drawWithLabels(bitmap);
    }

    /**
     * A failed load leaves mBitmapLoaded false, as onPrepareLoad set it, and draws nothing new.
     */
    @Override
    public void onBitmapFailed(Drawable errorDrawable) { }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        mBitmapLoaded = false;
    }

    /**
     * Only stores the data, which is read on the next draw; after a bitmap is shown nothing
     * changes until onBitmapLoaded or showAnswers runs.
     */
    public void update(final ImageMapData labels, final String answerField) {
        mLabels = labels;
        mAnswerField = answerField;
    }

    public void hideAnswers() {
        mShowAnswers = AnswerVisibility.HIDDEN;
    }

    public void showAnswers() {
        mShowAnswers = AnswerVisibility.VISIBLE;

        // if (bitmapLoaded), we can't load it again, so just refresh it here
        if (mBitmapLoaded) {
            drawWithLabels(mOriginalBitmap);
        }
    }

    private void drawWithLabels(final Bitmap bitmap) {
        // add the labels if they exist:
        Bitmap resultBitmap = addLabels(getContext(), bitmap, mLabels, mAnswerField, mShowAnswers);
        if (resultBitmap != null) {
            setImageBitmap(resultBitmap);
        }
    }
}
