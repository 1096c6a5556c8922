/*
 * Callback for a dialog click, passing a text, an integer and a message.
 */
package listeners

interface OnDialogClickInterface {
    fun onDialogClick(text: String, i: Int, message: String)
}
