/*
 * Robolectric tests of the note editor: creating, editing and drafting notes, speech input with
 * and without a recognizer, undo and redo, refusing empty notes, and the language picker. Results
 * are checked through the DAO and through the lists on Home and the notes screen.
 */
package com.jalsavan.voicenotes.editor

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Looper
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.ads.DateUtils
import app.utils.descriptionKey
import com.jalsavan.voicenotes.R
import com.jalsavan.voicenotes.activities.CreateNewNoteActivity
import com.jalsavan.voicenotes.activities.DisplayNotesActivity
import com.jalsavan.voicenotes.activities.MainActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class EditorTest {
    @Before
    fun setUp() {
        TestApp.setUp()
    }

    /**
     * Runs every task queued on the main looper, so posted UI work has happened before the
     * assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup drives the activity to resumed, then the looper is drained.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    private fun editor(intent: Intent? = null) = start(CreateNewNoteActivity::class.java, intent)

    /**
     * titleInput takes the title and searchInput takes the note body, stored as the description.
     */
    private fun CreateNewNoteActivity.type(title: String, text: String) {
        binding.titleInput.setText(title)
        binding.searchInput.setText(text)
    }

    private fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById<T>(id)!!

    /**
     * The holder is null for a row that has not been laid out, so the list must be laid out first.
     */
    private fun rowTitle(list: RecyclerView, i: Int) =
        list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.itemDetail).text.toString()

    /**
     * single fails unless exactly one saved note exists.
     */
    private fun onlyNote() = TestApp.dao().savedNotesFromTable.single()

    /**
     * Measures 720 wide and at most 1280 tall, then lays out at the measured height, so
     * RecyclerViews bind their rows.
     */
    private fun layOut(decor: View) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
        decor.layout(0, 0, 720, decor.measuredHeight)
    }

    @Test
    fun createsANoteWithTodaysDateAndColourAndHomeShowsIt() {
        val editor = editor()
        // Ads are off, so the ad slot is gone: the fields still sit in the card, the buttons below it.
        editor.window.decorView.apply {
            // An explicit 360 by 640 layout gives the views real positions to compare.
            measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
            layout(0, 0, 360, 640)
        }
        // A view's rectangle in window coordinates.
        fun box(v: View) = IntArray(2).let { v.getLocationInWindow(it); Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val card = box(editor.binding.cardContainer)
        assertTrue(card.contains(box(editor.binding.titleInput)) && card.contains(box(editor.binding.searchInput)))
        with(editor.binding) { listOf(tertiaryFab, primaryFab, secondaryFab) }.forEach { assertTrue(box(it).top >= card.bottom) }
        editor.type("Shopping", "milk")
        // This swatch sets the background colour, which is checked below as 0xFFC62828.
        editor.binding.iconSecond.performClick()
        // secondaryFab saves the note and closes the editor.
        editor.binding.secondaryFab.performClick()
        assertTrue(editor.isFinishing)

        val note = onlyNote()
        assertEquals(listOf("Shopping", "milk"), listOf(note.title, note.description))
        assertEquals(DateUtils.formatDate(System.currentTimeMillis()), note.date)
        assertFalse(note.isDrafted)
        assertEquals(0xFFC62828.toInt(), note.backGroundColor)
        // Home then lists the new note first.
        assertEquals("Shopping", rowTitle(start(MainActivity::class.java).binding.recyclerView, 0))
    }

    @Test
    fun editingTheNoteOpenedFromHomeUpdatesThatRow() {
        TestApp.insert(TestApp.note("Todo", "old"))
        val id = onlyNote().id
        val home = start(MainActivity::class.java)
        home.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The editor is built from Home's own intent, so it opens in edit mode for that note.
        val editor = editor(shadowOf(home).nextStartedActivity)
        assertEquals("old", editor.binding.searchInput.text.toString())
        editor.binding.searchInput.setText("new")
        editor.binding.fabExtraC.performClick() // swatches now colour the text
        // With text colouring on, this swatch gives textColor 0xFF1565C0.
        editor.binding.iconSeventh.performClick()
        editor.binding.secondaryFab.performClick()

        val note = onlyNote()
        // The id is unchanged, so the row was updated rather than a second one inserted.
        assertEquals(id, note.id)
        assertEquals("new", note.description)
        assertEquals(0xFF1565C0.toInt(), note.textColor)
    }

    @Test
    fun draftIsSavedAsDraftAndListedInTheDraftsTab() {
        val editor = editor()
        editor.type("Idea", "later")
        // tertiaryFab stores the note as a draft.
        editor.binding.tertiaryFab.performClick()
        assertTrue(TestApp.dao().draftsFromTheTable.single().isDrafted)

        val notes = start(DisplayNotesActivity::class.java)
        // Page 1 is the drafts tab.
        notes.binding.contentPager.currentItem = 1
        idle()
        layOut(notes.window.decorView)
        val list = notes.draftsManager.requireView().findViewById<RecyclerView>(R.id.pageRecyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Idea", rowTitle(list, 0))
    }

    @Test
    fun spokenTextGoesIntoTheNoteAfterTheEditDialog() {
        // Registers a speech-input activity and a recognition service so the editor finds a
        // recognizer.
        val pm = shadowOf(TestApp.app.packageManager)
        val voice = ComponentName("com.example.voice", "com.example.voice.Listen")
        pm.addActivityIfNotPresent(voice)
        pm.addIntentFilterForActivity(voice, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val service = ComponentName("com.example.voice", "com.example.voice.Service")
        pm.addServiceIfNotPresent(service)
        pm.addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))

        val editor = editor()
        editor.binding.titleInput.setText("Dictated")
        editor.binding.primaryFab.performClick()
        // primaryFab starts speech recognition and waits for a result.
        val asked = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        // Returns one recognized phrase, as a recognizer would.
        shadowOf(editor).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("spoken words")))
        // Choosing editSecondText in the dialog that follows puts the phrase into the body.
        dialogView<View>(R.id.editSecondText).performClick()
        assertEquals("spoken words", editor.binding.searchInput.text.toString())

        editor.binding.secondaryFab.performClick()
        assertEquals("spoken words", onlyNote().description)
    }

    @Test
    fun withoutARecognizerTheAssistantDialogOpensTheStorePage() {
        // No recognizer is registered here, so primaryFab brings up a dialog whose detailCard
        // opens the store page.
        val editor = editor()
        editor.binding.primaryFab.performClick()
        dialogView<View>(R.id.detailCard).performClick()
        val store = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox",
            store.dataString)
    }

    @Test
    fun undoAndRedoReplayTypingButNotTheLoadedNote() {
        // The note opens with its body set to loaded, and undo never goes back past that text.
        val editor = editor(Intent(TestApp.app, CreateNewNoteActivity::class.java)
            .putExtra(descriptionKey(), "loaded"))
        val text = editor.binding.searchInput
        text.text!!.append(" one")
        text.text!!.append(" two")
        val bar = editor.binding.drawerInclude
        // Three undos for two edits: the third finds nothing left to undo, and the body stays at
        // loaded.
        repeat(3) { bar.secondIcon.performClick() }
        assertEquals("loaded", text.text.toString())
        // One redo restores the first edit.
        bar.thirdIcon.performClick()
        assertEquals("loaded one", text.text.toString())
    }

    @Test
    fun anEmptyNoteIsNotSaved() {
        val editor = editor()
        // A title of only spaces and an empty body count as an empty note.
        editor.type("  ", "")
        editor.binding.secondaryFab.performClick()
        // The editor stays open, and a toast says the note is empty.
        assertFalse(editor.isFinishing)
        assertTrue(TestApp.dao().savedNotesFromTable.isEmpty())
        assertEquals(editor.getString(R.string.empty_note), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languageSearchFiltersAndPickingStoresTheFullListPosition() {
        val editor = editor()
        // fabAction opens the language dialog.
        editor.binding.fabAction.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialogView<RecyclerView>(R.id.recyclerView)
        // Upper-case JAP still matches Japanese, so the filter ignores case.
        dialogView<SearchView>(R.id.searchView).setQuery("JAP", false)
        // Filtering may finish later, so this waits until one row remains.
        TestApp.settle { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        layOut(dialog.window!!.decorView)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Japanese", row.findViewById<TextView>(R.id.plainText).text.toString())
        row.performClick()
        // The stored value is the position in the full list, 9, not the filtered row 0.
        assertEquals(9, TestApp.prefs().getInt("POSITION", -1))
        // Picking a row also closes the dialog.
        assertFalse(dialog.isShowing)
    }
}
