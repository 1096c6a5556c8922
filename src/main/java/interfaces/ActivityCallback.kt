package interfaces

/**
 * What a screen does once a purchase flow has finished: refresh its ads and ad-free state.
 */
interface ActivityCallback {
    fun onComplete()
}
