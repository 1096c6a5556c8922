package app.ads

import com.common.module.utils.AD_FILE_NAME
import com.common.module.utils.SCREEN_HEIGHT
import com.common.module.utils.SCREEN_WIDTH

/**
 * Whether a full-screen ad is on screen (a stop it causes is not the app going to the background),
 * and the shared values the ads and dialogs read: screen size, ad-data file name.
 */
object AdShownState {
    private var showing = false

    fun isShowing(): Boolean = showing

    fun setAdShowing(isShowing: Boolean) {
        showing = isShowing
    }

    fun screenWidth(): Int = SCREEN_WIDTH

    fun screenHeight(): Int = SCREEN_HEIGHT

    fun fileName(): String = AD_FILE_NAME
}
