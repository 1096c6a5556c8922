/*
 * Reports the position of the number a user picked.
 */
package listener

interface OnNumberClickListener {
    fun onNumberSelected(position: Int)
}
