package jp.torravo.jtbhawaiiapp.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import kotlin.math.ceil
import kotlin.math.max

/**
 * Bitmaps for map marker icons.
 */
object ResourceUtil {

    /**
     * Draws the drawable into a new bitmap at its intrinsic size, so bitmap, vector and shape
     * drawables all work. A drawable without an intrinsic size (e.g. a plain color) becomes 1 px.
     */
    fun getBitmap(context: Context, @DrawableRes drawableResId: Int): Bitmap {
        val drawable = AppCompatResources.getDrawable(context, drawableResId)
            ?: throw Resources.NotFoundException("drawable: $drawableResId")

        val bitmap = Bitmap.createBitmap(
            max(drawable.intrinsicWidth, 1),
            max(drawable.intrinsicHeight, 1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Returns a new bitmap of the base's size: the base with the overlay drawn over its center.
     * Neither argument is changed; an overlay larger than the base is clipped at its edges.
     */
    fun mergeBitmap(base: Bitmap, overlay: Bitmap): Bitmap {
        val merged = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(merged)
        canvas.drawBitmap(base, 0F, 0F, null)
        canvas.drawBitmap(
            overlay,
            (base.width - overlay.width) / 2F,
            (base.height - overlay.height) / 2F,
            null
        )
        return merged
    }

    /**
     * The title drawn in bold on a transparent bitmap just large enough for it. textSize is in
     * pixels and textColor an ARGB color int.
     */
    fun makeStringBitmap(title: String, textSize: Float, textColor: Int): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = textSize
            this.color = textColor
            this.typeface = Typeface.DEFAULT_BOLD
            this.textAlign = Paint.Align.LEFT
        }
        val fontMetrics = paint.fontMetrics
        // The baseline sits at -ascent, so the tallest glyphs start at the top edge.
        val width = max(ceil(paint.measureText(title)).toInt(), 1)
        val height = max(ceil(fontMetrics.descent - fontMetrics.ascent).toInt(), 1)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawText(title, 0F, -fontMetrics.ascent, paint)
        return bitmap
    }
}
