package jp.torravo.jtbhawaiiapp.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that keeps the shape widthRatio to heightRatio. The measured width decides the
 * height, unless only the height is fixed by the parent; then the height decides the width.
 * While either ratio is not set (0), it measures like a plain ImageView.
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var widthRatio: Int = 0
    private var heightRatio: Int = 0

    fun setWidthRatio(ratio: Int) {
        widthRatio = ratio
        requestLayout()
    }

    fun setHeifhtRatio(ratio: Int) {
        heightRatio = ratio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (widthRatio <= 0 || heightRatio <= 0) return

        val isHeightOnlyFixed = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY &&
            MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
        if (isHeightOnlyFixed) {
            val height = measuredHeight
            setMeasuredDimension(height * widthRatio / heightRatio, height)
        } else {
            val width = measuredWidth
            setMeasuredDimension(width, width * heightRatio / widthRatio)
        }
    }
}
