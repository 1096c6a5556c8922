/*
 * Robolectric tests of DisplayNotesActivity's Notes and Drafts tabs on a 360x640dp screen. Each
 * test seeds rows through TestApp and starts the activity. It then drives long presses, taps, the
 * selection bar and dialogs, and checks both the views and the DAO tables. Row helpers reach each
 * tab's RecyclerView by adapter position, and idle() after each action runs queued main-thread
 * work. For the PDF share, PdfPageStandIn records each page canvas in a shared list and
 * PdfWriterStandIn writes out the text drawn on them, so the shared file reads as text.
 */
package com.jalsavan.voicenotes.notes

import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.utils.descriptionKey
import app.utils.isEditKey
import app.utils.idKey
import app.utils.titleKey
import com.jalsavan.voicenotes.R
import com.jalsavan.voicenotes.activities.CreateNewNoteActivity
import com.jalsavan.voicenotes.activities.DisplayNotesActivity
import com.jalsavan.voicenotes.support.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLegacyCanvas
import java.io.File
import java.io.OutputStream

/** Robolectric has no native PDF writer: this stand-in writes out the text drawn on the pages. */
@Implements(PdfDocument::class)
class PdfWriterStandIn {
    /**
     * Returns a nonzero handle and empties the shared page list, so pages of an earlier document
     * never reach the output.
     */
    @Implementation
    protected fun nativeCreateDocument(): Long = 1L.also { pages.clear() }

    @Implementation
    protected fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) {
        // Collects every drawn text in page order from ShadowLegacyCanvas's text history. The
        // output is a marker line, then one line per text, e.g. "Title: - Groceries", "milk",
        // "bread".
        val texts = pages.flatMap { page -> (0 until page.textHistoryCount).map { page.getDrawnTextEvent(it).text } }
        out.write(("%PDF stand-in\n" + texts.joinToString("\n")).toByteArray())
    }

    companion object {
        /**
         * Filled by PdfPageStandIn's constructor and cleared on each new document. It is a
         * companion field, so it is shared by every PdfDocument in the run.
         */
        val pages = ArrayList<PdfPageStandIn>()

        @JvmStatic
        @Implementation
        fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int) = 1L
    }
}

/**
 * Shadows the canvas class nested in PdfDocument by its name. Each construction appends the shadow
 * to PdfWriterStandIn.pages, so the text drawn on each page can be read back at write time.
 */
@Implements(className = "android.graphics.pdf.PdfDocument\$PdfCanvas")
class PdfPageStandIn : ShadowLegacyCanvas() {
    @Implementation
    protected fun __constructor__(document: PdfDocument, nativeCanvas: Long) {
        PdfWriterStandIn.pages += this
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class DisplayNotesTest {
    /**
     * Reassigned by every start(), so the helpers always read the most recently started activity.
     */
    private lateinit var screen: DisplayNotesActivity

    @Before
    fun setUp() {
        TestApp.setUp()
        // FileProvider caches its roots statically, and each test has its own files dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    private fun start(): DisplayNotesActivity {
        screen = Robolectric.buildActivity(DisplayNotesActivity::class.java).setup().get()
        idle()
        return screen
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun list(tab: Fragment) = tab.requireView().findViewById<RecyclerView>(R.id.pageRecyclerView)

    /**
     * Throws when no holder is bound at position i, so only rows that are laid out can be read.
     */
    private fun row(tab: Fragment, i: Int) = list(tab).findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Reads each row's itemDetail text in adapter order, e.g. listOf("Second", "First") when
     * "First" was inserted before "Second".
     */
    private fun titles(tab: Fragment) = (0 until list(tab).adapter!!.itemCount).map {
        row(tab, it).findViewById<TextView>(R.id.itemDetail).text.toString()
    }

    /**
     * Visibility of the tab's sideLayout, which these tests treat as the empty state: VISIBLE with
     * no rows, GONE otherwise.
     */
    private fun empty(tab: Fragment) = tab.requireView().findViewById<View>(R.id.sideLayout).visibility

    private fun dialogClick(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    private fun longPress(tab: Fragment, i: Int) {
        row(tab, i).performLongClick()
        idle()
    }

    private fun tap(tab: Fragment, i: Int) {
        row(tab, i).performClick()
        idle()
    }

    private fun checkBox(tab: Fragment, i: Int) = row(tab, i).findViewById<CheckBox>(R.id.itemCheckBox)

    /** The shared file behind the chooser's stream, after checking the chooser and the URI. */
    private fun sharedFile(name: String): File {
        // Consumes the next started activity, so a share must have started since the last read. It
        // unwraps the chooser's EXTRA_INTENT and then its EXTRA_STREAM URI, which must use the
        // content scheme and the package's ".provider" authority.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals(screen.packageName + ".provider", uri.authority)
        assertTrue(uri.path!!.endsWith(name))
        return File(screen.filesDir, "myFolder/$name")
    }

    @Test
    fun notesAndDraftsEachShowInTheirTabWithTheEmptyStateOnlyWhenEmpty() {
        TestApp.insert(TestApp.note("First", "one"), TestApp.note("Second", "two"), TestApp.note("Draft", "d", drafted = true))
        start()
        assertEquals(listOf("Notes", "Drafts"), (0..1).map { screen.binding.tabLayout.getTabAt(it)!!.text.toString() })
        // Newest first: "Second" was inserted after "First" but is listed above it.
        assertEquals(listOf("Second", "First"), titles(screen.notesManager))
        assertEquals(listOf("Draft"), titles(screen.draftsManager))
        assertEquals(View.GONE, empty(screen.notesManager))
        assertEquals(View.GONE, empty(screen.draftsManager))
        assertEquals(View.GONE, screen.binding.tabContent.contentLayout.visibility)

        // With its only draft deleted, a fresh start shows the drafts empty state while the notes
        // tab keeps it hidden.
        TestApp.dao().delete(TestApp.dao().draftsFromTheTable[0])
        start()
        assertEquals(View.GONE, empty(screen.notesManager))
        assertEquals(View.VISIBLE, empty(screen.draftsManager))
    }

    @Test
    fun longPressSelectsTapsToggleAndDeleteRemovesTheSelectedNotes() {
        TestApp.insert(TestApp.note("A", "a"), TestApp.note("B", "b"), TestApp.note("C", "c"), TestApp.note("D", "d", drafted = true))
        start()
        val notes = screen.notesManager
        val bar = screen.binding.tabContent
        longPress(notes, 0)
        // Rows list newest first, so the long press on row 0 selected "C". Selection mode shows
        // the bar with its share icon and a checked checkbox on the row.
        assertEquals(View.VISIBLE, bar.contentLayout.visibility)
        assertEquals(View.VISIBLE, bar.thirdIcon.visibility)
        assertEquals(View.VISIBLE, checkBox(notes, 0).visibility)
        assertTrue(checkBox(notes, 0).isChecked)

        tap(notes, 1)
        // Tapping row 1 adds "B". With two notes selected the share icon (thirdIcon) hides, and
        // tapping row 0 again drops "C".
        assertEquals(listOf("C", "B"), notes.getSelectedNotes().map { it.title })
        assertEquals(View.GONE, bar.thirdIcon.visibility)
        tap(notes, 0)
        assertEquals(listOf("B"), notes.getSelectedNotes().map { it.title })
        assertFalse(checkBox(notes, 0).isChecked)

        // Cancel keeps the note; Delete removes it from the table and the list.
        bar.secondIcon.performClick()
        // cardSecondaryText cancels. The total of 4 is the three notes plus the draft, so nothing
        // was deleted.
        dialogClick(R.id.cardSecondaryText)
        assertEquals(4, TestApp.dao().savedNotesFromTable.size + TestApp.dao().draftsFromTheTable.size)
        bar.secondIcon.performClick()
        // infoCard confirms the delete: only "B" goes, draft "D" stays, and selection mode ends.
        dialogClick(R.id.infoCard)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf("C", "A"), TestApp.dao().savedNotesFromTable.map { it.title })
        assertEquals(listOf("D"), TestApp.dao().draftsFromTheTable.map { it.title })
        assertEquals(listOf("C", "A"), titles(notes))
        assertEquals(View.GONE, bar.contentLayout.visibility)
    }

    @Test
    fun selectAllMarksEveryNoteAndLeavingTheTabClearsTheSelection() {
        TestApp.insert(TestApp.note("A", "a"), TestApp.note("B", "b"),
            TestApp.note("D", "d", drafted = true), TestApp.note("E", "e", drafted = true))
        start()
        val notes = screen.notesManager
        val selectAll = screen.binding.tabContent.checkBox
        // Select all follows a long press, which first enters selection mode.
        longPress(notes, 0)
        selectAll.performClick()
        idle()
        assertTrue(selectAll.isChecked)
        assertTrue(notes.getSelectedNotes().map { it.title }.containsAll(listOf("A", "B")))
        assertTrue(checkBox(notes, 1).isChecked)
        // Unchecking it clears the selection, and the box stays unchecked.
        selectAll.performClick()
        idle()
        assertFalse(selectAll.isChecked)
        assertTrue(notes.getSelectedNotes().isEmpty())
        longPress(notes, 0)
        selectAll.performClick()
        idle()
        // A note unchecked after select all stays out of the delete.
        row(notes, 0).performClick()
        // Row 0 is "B", the newest, and the tap just before this line unselected it. So the
        // confirmed delete removes only "A".
        screen.binding.tabContent.secondIcon.performClick()
        dialogClick(R.id.infoCard)
        assertEquals(listOf("B"), TestApp.dao().savedNotesFromTable.map { it.title })

        // Moving the pager to the drafts tab must clear the notes selection, hide the bar and
        // uncheck the rows.
        screen.binding.contentPager.currentItem = 1
        idle()
        assertTrue(notes.getSelectedNotes().isEmpty())
        assertEquals(View.GONE, screen.binding.tabContent.contentLayout.visibility)
        assertFalse(checkBox(notes, 0).isChecked)

        // Select all in the drafts tab, after a long press, selects each draft once; deleting them
        // shows its empty state.
        longPress(screen.draftsManager, 0)
        selectAll.performClick()
        idle()
        assertTrue(selectAll.isChecked)
        // Two drafts, so a size of 2 shows each was selected exactly once.
        assertEquals(2, screen.draftsManager.getSelectedNotes().size)
        screen.binding.tabContent.secondIcon.performClick()
        dialogClick(R.id.infoCard)
        assertTrue(TestApp.dao().draftsFromTheTable.isEmpty())
        assertEquals(View.VISIBLE, empty(screen.draftsManager))
        assertEquals(1, TestApp.dao().savedNotesFromTable.size)
    }

    @Test
    @Config(shadows = [PdfWriterStandIn::class, PdfPageStandIn::class])
    fun sharesASavedNoteAsPdf() {
        TestApp.insert(TestApp.note("Other", "x"), TestApp.note("Groceries", "milk\nbread"))
        start()
        longPress(screen.notesManager, 0)
        screen.binding.tabContent.thirdIcon.performClick()
        // pairFirstCard picks PDF. The check looks for the title line and each body line in the
        // written text.
        dialogClick(R.id.pairFirstCard)
        val pdf = sharedFile("mypdf.pdf").readText()
        assertTrue(pdf, pdf.contains("Title: - Groceries") && pdf.contains("milk") && pdf.contains("bread"))
    }

    @Test
    fun sharesADraftAsTextFile() {
        TestApp.insert(TestApp.note("Saved", "s"), TestApp.note("Plan", "step one", drafted = true))
        start()
        screen.binding.contentPager.currentItem = 1
        idle()
        longPress(screen.draftsManager, 0)
        screen.binding.tabContent.thirdIcon.performClick()
        // pairSecondCard picks a text file, whose content starts with the title line and ends with
        // the description.
        dialogClick(R.id.pairSecondCard)
        val text = sharedFile("myfile.txt").readText()
        assertTrue(text.startsWith("Title :- Plan"))
        assertTrue(text.endsWith("step one"))
    }

    @Test
    fun tapOpensTheNoteInTheEditorAndBackButtonsFinish() {
        TestApp.insert(TestApp.note("Title", "body", drafted = true))
        start()
        screen.binding.contentPager.currentItem = 1
        idle()
        // Outside selection mode, a tap opens CreateNewNoteActivity in edit mode with the note's
        // title, description and table id. It also finishes this screen.
        tap(screen.draftsManager, 0)
        val editor = shadowOf(screen).nextStartedActivity
        assertEquals(CreateNewNoteActivity::class.java.name, editor.component!!.className)
        assertEquals("Title", editor.getStringExtra(titleKey()))
        assertEquals("body", editor.getStringExtra(descriptionKey()))
        assertEquals(TestApp.dao().draftsFromTheTable[0].id, editor.getIntExtra(idKey(), -1))
        assertTrue(editor.getBooleanExtra(isEditKey(), false))
        assertTrue(screen.isFinishing)

        start()
        // The bar's firstIcon acts as back and finishes the screen, as the system back does below.
        screen.binding.tabContent.firstIcon.performClick()
        assertTrue(screen.isFinishing)
        start()
        @Suppress("DEPRECATION")
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
