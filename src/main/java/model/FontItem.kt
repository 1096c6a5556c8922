package model

/**
 * A font the editor offers: its name in the list and its font resource.
 */
data class FontItem(val name: String, val fontRes: Int)
