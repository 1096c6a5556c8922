package com.jalsavan.voicenotes.activities

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FontAdapter
import app.adapter.LanguageAdapter
import app.adapter.NumberAdapter
import app.ads.AppRatingUtils
import app.ads.DateUtils
import app.ads.Dialogs
import app.databinding.MainScreenBinding
import app.databinding.RecyclerSearchBinding
import app.textundo.TextUndoHelper
import app.utils.backgroundColorKey
import app.utils.descriptionKey
import app.utils.isEditKey
import app.utils.fontSizeKey
import app.utils.fontStyleKey
import app.utils.idKey
import app.utils.textColorKey
import app.utils.titleColorKey
import app.utils.titleKey
import com.common.module.storage.AppPref
import com.jalsavan.voicenotes.R
import com.jalsavan.voicenotes.datalayers.roomdatabase.ListOfNotesModel
import com.jalsavan.voicenotes.datalayers.roomdatabase.NotesDatabase
import interfaces.ActivityCallback
import listener.OnFontSelectionListener
import listener.OnLanguageClickListener
import listener.OnNumberClickListener
import listeners.CheckGoogleAssistantInterface
import listeners.OnDialogClickInterface
import model.FontItem
import model.LanguageItem

/**
 * The note editor: a new, empty note when opened without extras, or the note passed in the extras
 * (with the edit flag and its id, saving updates that note instead of adding another one). The
 * note's colours, font and size are picked from the panels above the bottom bar, and text can be
 * dictated in the language picked from the language list.
 */
class CreateNewNoteActivity : BaseActivity<MainScreenBinding>(MainScreenBinding::inflate),
    View.OnClickListener, OnFontSelectionListener, OnNumberClickListener, OnLanguageClickListener,
    CheckGoogleAssistantInterface, OnDialogClickInterface {

    private lateinit var notesDatabase: NotesDatabase
    private lateinit var textUndoHelper: TextUndoHelper

    private val fontList = ArrayList<FontItem>()
    private val sizeList = ArrayList<Number>()
    private val languageList = ArrayList<LanguageItem>()

    /**
     * True only with the edit flag extra, or after this editor first saves.
     */
    private var isEdit = false
    /**
     * Null for a new note until it is inserted.
     */
    private var noteId: Int? = null
    private var backgroundColor = Color.WHITE
    private var textColor = Color.BLACK
    private var titleColor = Color.BLACK
    private var fontSize = DEFAULT_FONT_SIZE
    private var fontStyle = DEFAULT_FONT_STYLE
    private var languageCode = DEFAULT_LANGUAGE

    /** Whether a swatch colours the text (true) or the background (false). */
    private var isTextColourMode = false
    /**
     * Kept so that a language pick can dismiss the dialog.
     */
    private var languageDialog: Dialog? = null

    /** The same colours as the swatch_1 .. swatch_18 drawables (@color/swatch_1 .. swatch_18). */
    private val swatchColors = intArrayOf(
        0xFF000000.toInt(), 0xFFC62828.toInt(), 0xFFAD1457.toInt(),
        0xFF6A1B9A.toInt(), 0xFF4527A0.toInt(), 0xFF283593.toInt(),
        0xFF1565C0.toInt(), 0xFF0277BD.toInt(), 0xFF00838F.toInt(),
        0xFF00695C.toInt(), 0xFF2E7D32.toInt(), 0xFF558B2F.toInt(),
        0xFF827717.toInt(), 0xFFFF8F00.toInt(), 0xFFEF6C00.toInt(),
        0xFFD84315.toInt(), 0xFF4E342E.toInt(), 0xFF37474F.toInt()
    )

    /**
     * With null, a finished purchase refreshes nothing on this screen.
     */
    override fun getActivityCallback(): ActivityCallback? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        notesDatabase = NotesDatabase.getInstance(this)
        // Before showNote, whose applyFont looks the font up in fontList.
        buildLists()
        // Fills the fields that showNote then applies.
        readNote()
        showNote()
        // Created after the note is shown, so loading the note is not an undoable edit.
        textUndoHelper = TextUndoHelper(binding.searchInput)
        // The pickers get their adapters only after the lists are filled.
        setUpPickers()
        setClickListeners()
        // Gives loadBannerAds its container, so it must come first.
        setUpToolbar(binding.drawerInclude.toolbar, binding.controlBarInclude.contentLayout)
        loadBannerAds()
    }

    private fun buildLists() {
        fontList.add(FontItem(getString(R.string.font_dejavu_sans), R.font.dejavu_sans))
        fontList.add(FontItem(getString(R.string.font_dejavu_serif), R.font.dejavu_serif))
        fontList.add(FontItem(getString(R.string.font_dejavu_sans_mono), R.font.dejavu_sans_mono))

        // 12, 14, ..., 40: fifteen sizes in sp.
        for (size in MIN_FONT_SIZE..MAX_FONT_SIZE step FONT_SIZE_STEP) {
            sizeList.add(size)
        }

        val names = resources.getStringArray(R.array.language_names)
        val codes = resources.getStringArray(R.array.language_codes)
        // Names and codes pair by index; extra entries of the longer array are dropped.
        for (i in 0 until minOf(names.size, codes.size)) {
            languageList.add(LanguageItem(names[i], codes[i]))
        }
        // The language picked last time, the one the picker highlights.
        val position = AppPref.getInstance().sharedPreferences.getInt(POSITION_KEY, 0)
        // A stored position past the end of the list falls back to DEFAULT_LANGUAGE.
        languageCode = languageList.getOrNull(position)?.code ?: DEFAULT_LANGUAGE
    }

    /**
     * Reads the note from the extras. Without extras this is an empty note with the default
     * colours, size and font.
     */
    private fun readNote() {
        isEdit = intent.getBooleanExtra(isEditKey(), false)
        // The id may be absent or travel as null; both read as NO_ID.
        noteId = intent.getIntExtra(idKey(), NO_ID).takeIf { it != NO_ID }
        backgroundColor = intent.getIntExtra(backgroundColorKey(), Color.WHITE)
        textColor = intent.getIntExtra(textColorKey(), Color.BLACK)
        titleColor = intent.getIntExtra(titleColorKey(), Color.BLACK)
        // The size is in sp, as applyFontSize uses it.
        fontSize = intent.getFloatExtra(fontSizeKey(), DEFAULT_FONT_SIZE)
        fontStyle = intent.getIntExtra(fontStyleKey(), DEFAULT_FONT_STYLE)
        binding.titleInput.setText(intent.getStringExtra(titleKey()) ?: "")
        binding.searchInput.setText(intent.getStringExtra(descriptionKey()) ?: "")
    }

    private fun showNote() {
        applyBackgroundColor()
        binding.searchInput.setTextColor(textColor)
        binding.titleInput.setTextColor(titleColor)
        applyFontSize()
        applyFont()
    }

    private fun setUpPickers() {
        // The activity is both the context and the selection listener.
        binding.listView.adapter = FontAdapter(this, fontList, this)
        binding.gridView.adapter = NumberAdapter(this, sizeList, this)
    }

    private fun setClickListeners() {
        binding.run {
            drawerInclude.firstIcon.setOnClickListener(this@CreateNewNoteActivity)
            drawerInclude.secondIcon.setOnClickListener(this@CreateNewNoteActivity)
            drawerInclude.thirdIcon.setOnClickListener(this@CreateNewNoteActivity)
            primaryFab.setOnClickListener(this@CreateNewNoteActivity)
            secondaryFab.setOnClickListener(this@CreateNewNoteActivity)
            tertiaryFab.setOnClickListener(this@CreateNewNoteActivity)
            fabAction.setOnClickListener(this@CreateNewNoteActivity)
            fabFooter.setOnClickListener(this@CreateNewNoteActivity)
            fabExtraA.setOnClickListener(this@CreateNewNoteActivity)
            fabExtraB.setOnClickListener(this@CreateNewNoteActivity)
            fabExtraC.setOnClickListener(this@CreateNewNoteActivity)
        }
        // A tap colours the current target (background or text); a long press colours the title.
        swatchViews().forEachIndexed { index, swatch ->
            swatch.setOnClickListener { onSwatchClicked(swatchColors[index]) }
            // Returning true consumes the long press, so the tap handler does not also run.
            swatch.setOnLongClickListener {
                titleColor = swatchColors[index]
                binding.titleInput.setTextColor(titleColor)
                true
            }
        }
    }

    /**
     * The order must match swatchColors: view i gets colour i, and a view beyond the 18 colours
     * would throw.
     */
    private fun swatchViews(): List<View> = binding.run {
        listOf(
            iconFirst, iconSecond, iconThird, iconFourth, iconFifth, iconSixth,
            iconSeventh, iconEighth, iconNinth, iconTenth, iconEleventh, iconTwelfth,
            iconThirteenth, iconFourteenth, iconFifteenth, iconSixteenth, iconSeventeenth,
            iconEighteenth
        )
    }

    override fun onClick(view: View?) {
        binding.run {
            // Views are matched by identity; a view not listed here does nothing.
            when (view) {
                drawerInclude.firstIcon -> onBackPressed()
                drawerInclude.secondIcon -> textUndoHelper.undo()
                drawerInclude.thirdIcon -> textUndoHelper.redo()
                primaryFab -> startVoiceInput()
                secondaryFab -> saveNote(false)
                tertiaryFab -> saveNote(true)
                fabAction -> showLanguageDialog()
                fabFooter -> toggleColourPanel(false)
                fabExtraC -> toggleColourPanel(true)
                fabExtraA -> togglePanel(listView)
                fabExtraB -> togglePanel(gridView)
            }
        }
    }

    private fun onSwatchClicked(color: Int) {
        if (isTextColourMode) {
            textColor = color
            binding.searchInput.setTextColor(textColor)
        } else {
            backgroundColor = color
            applyBackgroundColor()
        }
    }

    private fun applyBackgroundColor() {
        // Card, title and text share one background, so the note shows a single colour.
        binding.cardContainer.setCardBackgroundColor(backgroundColor)
        binding.titleInput.setBackgroundColor(backgroundColor)
        binding.searchInput.setBackgroundColor(backgroundColor)
    }

    private fun applyFontSize() {
        binding.searchInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
    }

    /** A font index outside the list, or a font that cannot be loaded, keeps the current font. */
    private fun applyFont() {
        // fontStyle is an index into fontList.
        val fontItem = fontList.getOrNull(fontStyle) ?: return
        val typeface = try {
            ResourcesCompat.getFont(this, fontItem.fontRes)
        } catch (e: Exception) {
            null
        } ?: return
        binding.titleInput.typeface = typeface
        binding.searchInput.typeface = typeface
    }

    /**
     * fabFooter opens the swatches for the background, fabExtraC for the text. Tapping the button
     * of the target already shown closes the panel.
     */
    private fun toggleColourPanel(forText: Boolean) {
        if (binding.footerPanel.visibility == View.VISIBLE && isTextColourMode == forText) {
            binding.footerPanel.visibility = View.GONE
            return
        }
        // Set before the panel opens, so the next swatch tap colours the right target.
        isTextColourMode = forText
        // Closes the font and size panels, so only one panel is open.
        hidePanels()
        binding.footerPanel.visibility = View.VISIBLE
    }

    /** Shows the panel, or hides it if it is shown; only one panel is shown at a time. */
    private fun togglePanel(panel: View) {
        // Read before hidePanels, which would always leave it hidden.
        val show = panel.visibility != View.VISIBLE
        hidePanels()
        if (show) panel.visibility = View.VISIBLE
    }

    private fun hidePanels() {
        binding.footerPanel.visibility = View.GONE
        binding.listView.visibility = View.GONE
        binding.gridView.visibility = View.GONE
    }

    override fun onFontSelected(position: Int) {
        fontStyle = position
        applyFont()
    }

    override fun onNumberSelected(position: Int) {
        // position indexes sizeList, whose entries are Ints held as Number.
        fontSize = sizeList[position].toFloat()
        applyFontSize()
    }

    private fun showLanguageDialog() {
        // A new dialog and adapter each time, so every open starts with an empty search.
        val dialog = Dialog(this)
        val dialogBinding = RecyclerSearchBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // Only after setContentView: full width, height of the content.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val languageAdapter = LanguageAdapter(this, languageList, this)
        dialogBinding.recyclerView.adapter = languageAdapter
        // The empty view shows when the search matches no language.
        languageAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                val isEmpty = languageAdapter.itemCount == 0
                dialogBinding.emptyBinding.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
                // INVISIBLE keeps the list's space, so the dialog does not shrink when nothing
                // matches.
                dialogBinding.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            }
        })
        dialogBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submit filters the same way as each change; a null query reads as empty.
                languageAdapter.filter.filter(query ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                languageAdapter.filter.filter(newText ?: "")
                return true
            }
        })
        languageDialog = dialog
        dialog.show()
    }

    /**
     * position is the row in the possibly filtered list; the stored POSITION is the language's
     * index in the full list, the list the picker shows when it opens.
     */
    override fun onLanguageSelected(position: Int, languageItem: LanguageItem) {
        // Found by LanguageItem equality; when it is not found, the filtered row is stored
        // instead.
        val index = languageList.indexOf(languageItem)
        AppPref.getInstance().sharedPreferences.edit()
            .putInt(POSITION_KEY, if (index >= 0) index else position).apply()
        languageCode = languageItem.code
        languageDialog?.dismiss()
        // Cleared so that a later pick does not dismiss a dialog already closed.
        languageDialog = null
    }

    private fun startVoiceInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        // With no recognizer or no app for the intent, the assistant dialog is shown instead.
        if (!SpeechRecognizer.isRecognitionAvailable(this)
            || intent.resolveActivity(packageManager) == null
        ) {
            Dialogs.showAssistantDialog(this, this)
            return
        }
        try {
            // The result returns to onActivityResult under REQUEST_SPEECH.
            startActivityForResult(intent, REQUEST_SPEECH)
        } catch (e: ActivityNotFoundException) {
            Dialogs.showAssistantDialog(this, this)
        }
    }

    /** Opens the store page of a speech recognizer app. */
    override fun onConfirm() {
        AppRatingUtils.openUrl(this, RECOGNIZER_APP_URL)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other requests, a cancel and an empty result are ignored.
        if (requestCode != REQUEST_SPEECH || resultCode != RESULT_OK || data == null) return
        val spokenText = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            ?.firstOrNull()
        if (spokenText.isNullOrEmpty()) return
        // The recognized text can be corrected before it goes into the note.
        Dialogs.showMessageDialog(
            this, this, REQUEST_SPEECH, getString(R.string.edit_recognized_text), spokenText
        )
    }

    /** Inserts the edited text at the cursor of the note text, replacing any selection. */
    override fun onDialogClick(text: String, i: Int, message: String) {
        // The dialog reports back with the request code it was shown with.
        if (i != REQUEST_SPEECH) return
        val editable = binding.searchInput.text ?: return
        var start = binding.searchInput.selectionStart
        var end = binding.searchInput.selectionEnd
        // Without a cursor the text goes at the end.
        if (start < 0 || end < 0) {
            start = editable.length
            end = editable.length
        }
        // A selection may run backwards, so min and max put its ends in order.
        editable.replace(minOf(start, end), maxOf(start, end), text)
    }

    /**
     * Saves the note, or as a draft, and closes the editor. A note opened for editing is
     * updated under its id; any other note is added, and a later save then updates it.
     */
    private fun saveNote(isDrafted: Boolean) {
        val title = binding.titleInput.text?.toString() ?: ""
        val description = binding.searchInput.text?.toString() ?: ""
        // A note with neither title nor text is not saved; whitespace counts as empty.
        if (title.isBlank() && description.isBlank()) {
            Toast.makeText(this, R.string.empty_note, Toast.LENGTH_SHORT).show()
            return
        }
        // The date is the save time, so an update replaces the note's old date.
        val note = ListOfNotesModel(
            DateUtils.formatDate(System.currentTimeMillis()),
            description,
            title,
            isDrafted,
            backgroundColor,
            textColor,
            fontSize,
            fontStyle,
            titleColor
        )
        val id = noteId
        if (isEdit && id != null) {
            // The id makes update hit the existing row.
            note.id = id
            notesDatabase.notesDAO().update(note)
        } else {
            // Keeping the new id and setting the edit flag make a further save update this row
            // instead of adding one.
            noteId = notesDatabase.notesDAO().insert(note).toInt()
            isEdit = true
        }
        // The editor closes after every save.
        finish()
    }

    companion object {
        /**
         * The request code of both the speech activity and the message dialog.
         */
        private const val REQUEST_SPEECH = 100
        /**
         * Stands for no id in the extras.
         */
        private const val NO_ID = -1
        private const val DEFAULT_FONT_SIZE = 18f
        private const val DEFAULT_FONT_STYLE = 0
        private const val MIN_FONT_SIZE = 12
        private const val MAX_FONT_SIZE = 40
        private const val FONT_SIZE_STEP = 2
        private const val DEFAULT_LANGUAGE = "en-US"
        /**
         * Preference key holding the language's index in the full list.
         */
        private const val POSITION_KEY = "POSITION"
        private const val RECOGNIZER_APP_URL =
            "https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox"
    }
}
