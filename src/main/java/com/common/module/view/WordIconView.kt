package com.common.module.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.jalsavan.voicenotes.R

/**
 * An icon button that writes its content description under its icon, in the layout's android:textColor
 * (white when it sets none), so that the word shows, hides and keeps its place with the button.
 */
class WordIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val wordPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = resources.getDimension(R.dimen.text_small)
        textAlign = Paint.Align.CENTER
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor))
        color = attributes.getColor(0, Color.WHITE)
        // A typed array must be recycled once read.
        attributes.recycle()
    }
    /**
     * Height of one text line, ascent to descent; reserved below the icon.
     */
    private val wordHeight = wordPaint.fontMetricsInt.let { it.descent - it.ascent }

    init {
        // The extra bottom padding keeps the drawable clear of the word.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + wordHeight)
    }

    /**
     * No content description draws nothing, but the space stays reserved.
     */
    private fun word() = contentDescription?.toString().orEmpty()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            maxOf(measuredWidth, wordPaint.measureText(word()).toInt() + paddingLeft),
            measuredHeight + wordHeight
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText(word(), width / 2f, height - paddingTop - wordPaint.descent(), wordPaint)
    }
}
