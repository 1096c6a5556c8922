package app.utils

/**
 * The extras a note travels with to the editor, and the info page's arguments.
 */
fun titleKey() = "title"

fun descriptionKey() = "description"

/** Set when an existing note is opened: the editor then updates the note under idKey. */
fun isEditKey() = "isEdit"

fun backgroundColorKey() = "backgroundColor"

fun textColorKey() = "textColor"

fun titleColorKey() = "titleColor"

fun fontSizeKey() = "fontSize"

fun fontStyleKey() = "fontStyle"

/**
 * The editor reads a missing id as no id and adds a new note.
 */
fun idKey() = "id"

/**
 * The info page's arguments: the page list and its position in it.
 */
fun fragmentsModelKey() = "fragmentsModel"

fun positionKey() = "position"
