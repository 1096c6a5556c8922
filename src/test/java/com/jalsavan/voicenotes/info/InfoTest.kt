/*
 * Robolectric check of InfoActivity's four-page introduction. It builds the activity and drains
 * the main looper so the pager and tab strip are filled. Then it drives the toolbar icons and
 * asserts the pager position and which icons and title show on each page.
 */
package com.jalsavan.voicenotes.info

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalsavan.voicenotes.R
import com.jalsavan.voicenotes.activities.InfoActivity
import com.jalsavan.voicenotes.support.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoTest {
    @Before
    fun setUp() {
        TestApp.setUp()
    }

    @Test
    fun pagesMoveNextAndBackAndTheControlsFollow() {
        // setup() runs the activity through create, start and resume, and idle() then runs queued
        // main-thread work before the binding is read.
        val info = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val b = info.binding
        assertEquals(4, b.pager.adapter!!.count)
        assertEquals(4, b.tabStrip.tabCount)
        val page = b.pager.getChildAt(0)
        assertEquals(info.getString(R.string.info_title_one), page.findViewById<TextView>(R.id.detailTitle).text.toString())
        assertEquals(info.getString(R.string.info_text_one), page.findViewById<TextView>(R.id.detailSubtitle).text.toString())
        assertEquals(View.INVISIBLE, b.iconCenter.visibility)
        assertEquals(View.VISIBLE, b.titleText.visibility)

        // Three right clicks from page 0 reach index 3, the last of four pages, where the right
        // icon hides and the left one shows.
        repeat(3) { b.iconRight.performClick() }
        assertEquals(3, b.pager.currentItem)
        assertEquals(View.INVISIBLE, b.iconRight.visibility)
        assertEquals(View.VISIBLE, b.iconLeft.visibility)
        assertEquals(View.INVISIBLE, b.titleText.visibility)

        b.iconLeft.performClick()
        assertEquals(2, b.pager.currentItem)
        // The centre icon, invisible on page 0, finishes the activity when clicked on page 2.
        b.iconCenter.performClick()
        assertTrue(info.isFinishing)
    }
}
