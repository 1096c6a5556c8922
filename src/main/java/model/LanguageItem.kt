package model

/**
 * A language for speech input: its name in the list and its BCP 47 tag, e.g. "en-US".
 */
data class LanguageItem(val name: String, val code: String)
