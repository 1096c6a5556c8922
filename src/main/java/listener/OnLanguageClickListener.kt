/*
 * Reports a picked language as its list position and its item.
 */
package listener

import model.LanguageItem

interface OnLanguageClickListener {
    fun onLanguageSelected(position: Int, languageItem: LanguageItem)
}
