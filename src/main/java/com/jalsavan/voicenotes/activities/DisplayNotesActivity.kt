/*
 * Lists saved notes and drafts in two tabs and drives one shared selection bar with back, delete,
 * share and select-all controls. The activity creates both fragments itself, hands them to the
 * pager, and calls their selection methods directly. The fragments report changes back through
 * updateNotesState and updateDraftsState, which decide what the bar shows. Delete and share go
 * through dialogs that call back onDelete, sharePdf or shareAsText. Sharing writes the current
 * tab's first selected note to a file under filesDir and sends it through a FileProvider URI.
 * Selections are cleared on back, on tab change and in onPause.
 */
package com.jalsavan.voicenotes.activities

import app.adapter.NotesPagerAdapter
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.tabs.TabLayout
import com.jalsavan.voicenotes.R
import app.databinding.TabPagerBinding
import app.fragments.DraftNotesFragment
import app.fragments.SavedNotesFragment
import interfaces.ActivityCallback
import interfaces.OnDeleteListener
import interfaces.OnSelectionChangeListener
import interfaces.OnShareDialogInterface
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.net.URLConnection
import app.ads.AdManager
import app.ads.Dialogs

class DisplayNotesActivity :
    BaseActivity<TabPagerBinding>(TabPagerBinding::inflate),
    ActivityCallback,
    OnSelectionChangeListener,
    OnShareDialogInterface,
    OnDeleteListener {

    private lateinit var viewPagerAdapter: NotesPagerAdapter
    /**
     * Created with the activity, so the same instances are added to the pager and addressed
     * directly by the bar's handlers.
     */
    val notesManager = SavedNotesFragment()
    val draftsManager = DraftNotesFragment()
    /**
     * Assigned to this in onCreate before setupViews, so it is already set when the share icon is
     * clicked.
     */
    private lateinit var onShareDialogInterface: OnShareDialogInterface

    fun setupViews() {
        setupViewPager()
        setupAds()
        setupBackClick()
        setupDeleteClick()
        setupTabListener()
        setupSelectAllClick()
        setupShareClick()
        setRootView(binding.root)
    }

    private fun setupViewPager() {
        viewPagerAdapter = NotesPagerAdapter(
            supportFragmentManager
        ).apply {
            // The order fixes the page indexes, Notes at 0 and Drafts at 1, which sharePdf and
            // shareAsText rely on through currentItem.
            addFragment(notesManager, "Notes")
            addFragment(draftsManager, "Drafts")
        }

        binding.contentPager.adapter = viewPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.contentPager)
    }

    private fun setupAds() {
        AdManager.showStatusBanner(this, binding.controlBar.contentLayout)
        AdManager.loadInterstitial(this)
    }

    private fun setupBackClick() {
        binding.tabContent.firstIcon.setOnClickListener { view ->
            onBackClicked(this, view)
        }
    }

    private fun onBackClicked(activity: DisplayNotesActivity, view: View) {
        // Clears the selections in both tabs, resets both tabs' bar state and goes back.
        activity.notesManager.deselectAll(!activity.binding.tabContent.checkBox.isChecked)
        activity.notesManager.getSelectedNotes().clear()
        // With the list emptied, updateNotesState(false) hides the bar and unticks select-all.
        updateNotesState(false)

        activity.draftsManager.deselectAll(!activity.binding.tabContent.checkBox.isChecked)
        activity.draftsManager.getSelectedNotes().clear()
        updateDraftsState(false)

        // Goes through this class's override, so an interstitial is also shown once the activity
        // finishes.
        onBackPressed()
    }

    private fun setupDeleteClick() {
        binding.tabContent.secondIcon.setOnClickListener { view ->
            onDeleteClicked(this, view)
        }
    }

    private fun onDeleteClicked(activity: DisplayNotesActivity, view: View) {
        Dialogs.showDeleteDialog(
            activity,
            activity
        )
    }

    private fun setupSelectAllClick() {
        binding.tabContent.checkBox.setOnClickListener { view ->
            onSelectAllClicked(this, view)
        }
    }

    private fun onSelectAllClicked(activity: DisplayNotesActivity, view: View) {
        // Both tabs are selected or deselected together, whichever tab is visible.
        if (activity.binding.tabContent.checkBox.isChecked) {
            activity.notesManager.selectAll(activity.binding.tabContent.checkBox.isChecked)
            activity.draftsManager.selectAll(activity.binding.tabContent.checkBox.isChecked)
        } else {
            activity.notesManager.deselectAll(!activity.binding.tabContent.checkBox.isChecked)
            activity.draftsManager.deselectAll(!activity.binding.tabContent.checkBox.isChecked)
        }
    }

    private fun setupShareClick() {
        binding.tabContent.thirdIcon.setOnClickListener { view ->
            onShareClicked(this, view)
        }
    }

    private fun onShareClicked(activity: DisplayNotesActivity, view: View) {
        Dialogs.showShareDialog(
            activity,
            activity.onShareDialogInterface
        )
    }

    private fun setupTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Leaving a tab hides the bar, unticks the notes in both tabs and redraws both
                // lists, so the newly shown tab starts with no visible selection.
                binding.tabContent.contentLayout.visibility = View.GONE

                notesManager.deselectAll(!binding.tabContent.checkBox.isChecked)
                draftsManager.deselectAll(!binding.tabContent.checkBox.isChecked)

                notesManager.getAdapter()?.notifyDataSetChanged()
                draftsManager.getAdapter()?.notifyDataSetChanged()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override fun onComplete() {
        // When the callback reports completion, the banner and interstitial are set up again.
        setupAds()
    }

    override fun updateNotesState(selectAll: Boolean) {
        // Both tabs share one bar. Exactly one selected note shows the bar and the share icon,
        // more than one hides only the share icon, and none hides the bar. For example, selecting
        // a second note keeps the bar but removes share, and unselecting it brings share back.
        if (notesManager.getSelectedNotes().size == 1) {
            binding.tabContent.contentLayout.visibility = View.VISIBLE
            binding.tabContent.thirdIcon.visibility = View.VISIBLE
        } else if (notesManager.getSelectedNotes().size > 1) {
            binding.tabContent.thirdIcon.visibility = View.GONE
        } else if (notesManager.getSelectedNotes().isEmpty()) {
            binding.tabContent.contentLayout.visibility = View.GONE
        }
        notesManager.getAdapter()?.notifyDataSetChanged()
        // The checkbox follows the argument, not the selection count.
        binding.tabContent.checkBox.isChecked = selectAll
    }

    override fun updateDraftsState(selectAll: Boolean) {
        // Applies the same rules to drafts, and whichever update method ran last decides what the
        // bar shows.
        if (draftsManager.getSelectedNotes().size == 1) {
            binding.tabContent.contentLayout.visibility = View.VISIBLE
            binding.tabContent.thirdIcon.visibility = View.VISIBLE
        } else if (draftsManager.getSelectedNotes().size > 1) {
            binding.tabContent.thirdIcon.visibility = View.GONE
        } else if (draftsManager.getSelectedNotes().isEmpty()) {
            binding.tabContent.contentLayout.visibility = View.GONE
        }
        draftsManager.getAdapter()?.notifyDataSetChanged()
        binding.tabContent.checkBox.isChecked = selectAll
    }


    override fun sharePdf() {
        // Page 0 is the notes tab. At least one note must be selected, or [0] throws; the share
        // icon is visible only when exactly one is.
        if (binding.contentPager.currentItem == 0) {
            createAndSharePdf(
                notesManager.getSelectedNotes()[0].description,
                notesManager.getSelectedNotes()[0].title
            )

        } else {
            createAndSharePdf(
                draftsManager.getSelectedNotes()[0].description,
                draftsManager.getSelectedNotes()[0].title
            )
        }


    }

    private fun createAndSharePdf(text: String, title: String) {


        val pdfDocument = android.graphics.pdf.PdfDocument()
        val paint = Paint()

        // Creates one page of 10000 by 10000 points, numbered 1, and all text goes on this single
        // page.
        val pageInfo = android.graphics.pdf.PdfDocument.PageInfo.Builder(10000, 10000, 1).create()

        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas

        val typeface = Typeface.DEFAULT
        paint.typeface = Typeface.create(typeface, Typeface.BOLD)

        // apply returns the same Paint, so titlePaint and descriptionPaint are one object. The
        // title must therefore be drawn before the paint is switched to normal weight and size 30.
        val titlePaint = paint.apply {
            textSize = 45f
            color = ContextCompat.getColor(this@DisplayNotesActivity, R.color.textColor)
        }

        // drawText does not wrap, and the title's baseline sits at x 80, y 130.
        canvas.drawText(
            "Title: - $title", 80f, 130f, titlePaint
        )

        paint.typeface = Typeface.create(typeface, Typeface.NORMAL)
        val descriptionPaint = paint.apply {
            textSize = 30f
            color = ContextCompat.getColor(this@DisplayNotesActivity, R.color.textColor)
        }

        var yPosition = 250f

        // Each newline starts a new line at x 100, and long lines are not wrapped. Baselines
        // advance by the font's ascent-to-descent height: the first is at 250, the next at 250
        // plus that height, and so on.
        val lines = text.split("\n")
        for (line in lines) {
            canvas.drawText(line, 100f, yPosition, descriptionPaint)
            yPosition += (descriptionPaint.descent() - descriptionPaint.ascent())
        }

        pdfDocument.finishPage(page)

        // A fixed folder and file name mean each share overwrites the previous PDF.
        val folder = File(filesDir, "myFolder")
        if (!folder.exists()) {
            folder.mkdirs()
        }

        val file = File(folder, "mypdf.pdf")
        // use closes the stream even if writeTo throws, and the document is closed only after
        // writing.
        FileOutputStream(file).use { pdfDocument.writeTo(it) }
        pdfDocument.close()

        val intent = Intent(Intent.ACTION_SEND)
        // The authority must match a FileProvider declared for this package whose paths cover
        // filesDir/myFolder; otherwise getUriForFile throws IllegalArgumentException.
        val pdfFile: Uri = FileProvider.getUriForFile(
            this.applicationContext,
            packageName + ".provider",
            file
        )

        intent.setDataAndType(pdfFile, URLConnection.guessContentTypeFromName(file.name))
        // Lets the receiving app read the content URI without access to this app's private
        // storage.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // setType clears the data that setDataAndType set, so the file reaches the receiver
        // through EXTRA_STREAM.
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_STREAM, pdfFile)

        startActivity(Intent.createChooser(intent, "share file via"))
    }

    override fun shareAsText() {
        if (binding.contentPager.currentItem == 0) {
            shareTextFile(
                notesManager.getSelectedNotes()[0].description,
                notesManager.getSelectedNotes()[0].title
            )

        } else {
            shareTextFile(
                draftsManager.getSelectedNotes()[0].description,
                draftsManager.getSelectedNotes()[0].title
            )

        }
    }

    override fun onDelete() {
        // Both fragments delete their selected notes whatever tab is visible and then leave
        // selection mode. The two updates then hide the bar and untick select-all.
        notesManager.deleteSelectedNotes()
        draftsManager.deleteSelectedNotes()

        notesManager.getAdapter()?.isSelectionMode = false
        draftsManager.getAdapter()?.isSelectionMode = false

        updateNotesState(false)
        updateDraftsState(false)
    }


    private fun shareTextFile(text: String, title: String) {
        val folder = File(filesDir, "myFolder")
        if (!folder.exists()) {
            folder.mkdirs()
        }

        // Each call overwrites the same file with a title line, a blank line, then the note text.
        val file = File(folder, "myfile.txt")
        val writer = FileWriter(file)
        writer.write("Title :- $title \n \n")
        writer.write(text)
        writer.close()

        val intent = Intent(Intent.ACTION_SEND)
        val fileUri: Uri = FileProvider.getUriForFile(
            this.applicationContext,
            packageName + ".provider",
            file
        )

        // The MIME type is guessed from the .txt extension.
        intent.setDataAndType(fileUri, URLConnection.guessContentTypeFromName(file.name))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)

        startActivity(Intent.createChooser(intent, "Share File"))
    }

    override fun onBackPressed() {
        // super finishes the activity first, and the interstitial is requested afterwards.
        super.onBackPressed()
        AdManager.showInterstitial(this)
    }

    override fun onPause() {
        super.onPause()
        // This runs whenever another activity comes to the front, including the share chooser, so
        // the selections are cleared then too.
        notesManager.deselectAll(!binding.tabContent.checkBox.isChecked)
        notesManager.getSelectedNotes().clear()
        updateNotesState(false)

        draftsManager.deselectAll(!binding.tabContent.checkBox.isChecked)
        draftsManager.getSelectedNotes().clear()
        updateDraftsState(false)

    }

    override fun getActivityCallback(): ActivityCallback? {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onShareDialogInterface = this
        setupViews()
    }
}
