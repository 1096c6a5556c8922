/*
 * Reports the position of the font a user picked from a list.
 */
package listener

interface OnFontSelectionListener {
    fun onFontSelected(position: Int)
}
