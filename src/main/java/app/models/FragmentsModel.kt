package app.models

import java.io.Serializable

/**
 * One info page: its picture, title and text.
 */
data class FragmentsModel(val iconRes: Int, val title: String, val subtitle: String) : Serializable
