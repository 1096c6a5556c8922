package com.jalsavan.voicenotes.run

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.io.FileOutputStream

/** Screenshot and screen texts for the app launcher. */
object Shots {
    /** the reactor root whether run from the root or from app/. */
    fun outDir(): File {
        // shot.dir, when set, overrides the working-directory rule.
        System.getProperty("shot.dir")?.let { return File(it) }
        val cwd = File(System.getProperty("user.dir")).absoluteFile
        // Run from the app module, the output goes one level up.
        return if (cwd.name == "app") cwd.parentFile else cwd
    }

    /** Measures/lays out [view] at w x h (if asked), draws it into an ARGB_8888 bitmap, writes a PNG. */
    fun render(view: View, w: Int, h: Int, file: File, relayout: Boolean = true): Bitmap {
        // Pass relayout = false to keep the layout of a view that is already laid out.
        if (relayout) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, w, h)
        }
        // 4 bytes per pixel: 1080x1920 takes about 8.3 MB.
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        // PNG is lossless, so the quality value of 100 has no effect.
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bmp
    }

    /** Number of distinct colours and of non-background pixels: a cheap "is it blank?" check. */
    fun stats(bmp: Bitmap): String {
        val px = IntArray(bmp.width * bmp.height)
        bmp.getPixels(px, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        val counts = HashMap<Int, Int>()
        for (p in px) counts[p] = (counts[p] ?: 0) + 1
        // The most frequent colour counts as background; an empty pixel map would fail the !!.
        val bg = counts.maxByOrNull { it.value }!!
        return "%dx%d distinctColours=%d background=#%08X nonBackgroundPixels=%d".format(
            bmp.width, bmp.height, counts.size, bg.key, px.size - bg.value)
    }

    /** Texts of TextViews (incl. buttons, toolbar title, tabs) that are shown and at least partly on screen. */
    fun visibleTexts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // isShown is false if the view or any ancestor is hidden, so the whole subtree is
            // skipped.
            if (!v.isShown) return
            if (v is TextView) {
                val r = Rect()
                // getGlobalVisibleRect is false when the view is entirely off screen; otherwise r
                // gives its on-screen position.
                if (v.text.isNotBlank() && v.getGlobalVisibleRect(r)) out += "${v.text}  [${v.javaClass.simpleName} @${r.left},${r.top}]"
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
