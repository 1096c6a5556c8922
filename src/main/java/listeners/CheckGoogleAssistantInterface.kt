package listeners

/**
 * The yes of the dialog that offers to get a speech recognizer.
 */
interface CheckGoogleAssistantInterface {
    fun onConfirm()
}
