/*
 * Hosts a freehand drawing surface with a hint label and an outline-cue label, and exports the
 * drawing as a PNG in the app cache. Drawing hides the hint and clear shows it again.
 * toggleOutlineCue sets or empties the cue text, and isOutlineCueShown reads that text back as its
 * state. captureAndSaveDrawing inverts the captured bitmap, trims blank borders, pads it onto a
 * black square and writes it to a uniquely named file.
 */
package com.zenvoria.android.fragments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.show
import com.zenvoria.android.widget.FreehandDrawView
import java.io.File
import java.io.FileOutputStream
import java.util.Arrays
import java.util.UUID

class DrawingFragment : CTTaskFragment() {

    @BindView(R.id.drawing_view)
    lateinit var drawingView: FreehandDrawView
    @BindView(R.id.hint_text_view)
    lateinit var hintTextView: TextView
    @BindView(R.id.outline_cue_text_view)
    lateinit var outlineCueTextView: TextView

    private lateinit var rootView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.drawing_fragment, container, false)
        ButterKnife.bind(this, rootView)

        // The stroke width comes from an integer resource so it can be tuned per configuration.
        drawingView.changeWidth(resources.getInteger(R.integer.handwriting_paint_size))
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // The hint disappears on the first change to the drawing.
        drawingView.setDrawChangeListener {
            hintTextView.hide()
        }
    }

    fun clear() {
        drawingView.clearPointsFast()
        hintTextView.show()
        outlineCueTextView.text = ""
    }

    /**
     * A null cue empties the cue label but leaves the hint hidden; only clear brings the hint
     * back.
     */
    fun toggleOutlineCue(outlineCue: String?) {
        if (outlineCue != null) {
            outlineCueTextView.text = outlineCue
            hintTextView.hide()
        } else {
            outlineCueTextView.text = ""
        }
    }

    /**
     * An empty text means no cue, so a cue given as "" also counts as not shown.
     */
    fun isOutlineCueShown(): Boolean {
        return outlineCueTextView.text.length != 0
    }

    /**
     * Returns the absolute path of the PNG file. If transformBitmap returns null, nothing is
     * written and the path of an empty file is still returned.
     */
    fun captureAndSaveDrawing(): String {
        drawingView.isDrawingCacheEnabled = true
        val orBitmap = drawingView.drawingCache
        val dest = transformBitmap(orBitmap)
        // The cache can be released here because transformBitmap works on its own copy.
        drawingView.isDrawingCacheEnabled = false

        val folder = File(requireActivity().cacheDir, DRAWING_FOLDER_PATH)
        folder.mkdirs()
        // A random UUID name keeps each capture from overwriting an earlier one in the same
        // folder.
        val file = File(folder, UUID.randomUUID().toString())
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        val ostream = FileOutputStream(file)
        ostream.use {
            // For PNG, which is lossless, the quality value 100 has no effect on the output.
            dest?.compress(Bitmap.CompressFormat.PNG, 100, ostream)
        }
        return file.absolutePath
    }

    companion object {
        val instance: DrawingFragment
            get() = DrawingFragment()

        private val DRAWING_FOLDER_PATH = "drawings"
    }

    private fun transformBitmap(org: Bitmap): Bitmap? {
        // A mutable ARGB_8888 copy is needed so the pixels can be rewritten with setPixels.
        val dest = org.copy(Bitmap.Config.ARGB_8888, true)
        val width = dest.width
        val height = dest.height
        val pixels = IntArray(width * height)
        dest.getPixels(pixels, 0, width, 0, 0, width, height)
        // invert the colour channels, keep alpha
        for (i in 0..pixels.size - 1) {
            // XOR with 0xffffff flips the red, green and blue bits and leaves alpha unchanged. For
            // example, opaque white 0xFFFFFFFF becomes opaque black 0xFF000000, and transparent
            // white 0x00FFFFFF becomes 0.
            pixels[i] = pixels[i] xor 0xffffff
        }
        dest.setPixels(pixels, 0, width, 0, 0, width, height)
        // Trimming on 0 removes border rows and columns whose pixels were all transparent white
        // before the inversion.
        val squareBitmap = dest.trim(0)
        // The larger side sets the canvas size. For a trimmed 40×30 image, res is 40, the canvas
        // is 45×45 and the image covers (5,5) to (45,35). That leaves a 5-pixel margin on the top
        // and left and 10 black rows below.
        var res = if (squareBitmap.width > squareBitmap.height) {
            squareBitmap.width
        } else {
            squareBitmap.height
        }
        val config = squareBitmap.config
        if (config != null) {
            val squareBitmapWithMargin = Bitmap.createBitmap(res + 5, res + 5, config)
            squareBitmapWithMargin.eraseColor(Color.BLACK)
            val canvas = Canvas(squareBitmapWithMargin)
            canvas.drawBitmap(squareBitmap, 5f, 5f, null)
            return squareBitmapWithMargin
        }
        return null
    }

    // Cuts away outer rows and columns that consist only of [color]
    fun Bitmap.trim(color: Int = 0): Bitmap {
        // Example: in a 100×50 bitmap with content only in rows 10–19 and columns 30–39, top=10,
        // bottom=20, left=30 and right=40, which yields a 10×10 bitmap.
        var bottom = height
        var right = width

        val emptyRow = IntArray(width) { color }
        val row = IntArray(width)
        var top = 0
        while (top < height) {
            getPixels(row, 0, width, 0, top, width, 1)
            if (!Arrays.equals(emptyRow, row))
                break
            top++
        }
        // A bitmap with no differing row resets top to 0. Bottom, left and right then keep their
        // full-size values, so the whole bitmap is returned.
        if (top >= height)
            top = 0

        var y = height - 1
        while (y >= top) {
            getPixels(row, 0, width, 0, y, width, 1)
            if (!Arrays.equals(emptyRow, row)) {
                bottom = y + 1
                break
            }
            y--
        }

        val trimmedHeight = bottom - top
        val emptyColumn = IntArray(trimmedHeight) { color }
        val column = IntArray(trimmedHeight)
        var left = 0
        var x = 0
        while (x < width) {
            // The column scan covers only the rows between top and bottom, so pixels in rows
            // already cut away cannot keep a column.
            getPixels(column, 0, 1, x, top, 1, trimmedHeight)
            if (!Arrays.equals(emptyColumn, column)) {
                left = x
                break
            }
            x++
        }
        x = width - 1
        while (x >= left) {
            getPixels(column, 0, 1, x, top, 1, trimmedHeight)
            if (!Arrays.equals(emptyColumn, column)) {
                right = x + 1
                break
            }
            x--
        }
        return Bitmap.createBitmap(this, left, top, right - left, trimmedHeight)
    }
}
