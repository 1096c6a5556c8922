package app.ads

/**
 * Whether a full-screen ad is on screen (a stop it causes is not the app going to the background).
 */
object AdShownState {
    /**
     * Starts false, so no ad counts as showing until setAdShowing(true).
     */
    private var showing = false

    fun isShowing(): Boolean = showing

    fun setAdShowing(isShowing: Boolean) {
        showing = isShowing
    }
}
