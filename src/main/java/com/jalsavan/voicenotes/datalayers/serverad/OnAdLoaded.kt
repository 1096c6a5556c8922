package com.jalsavan.voicenotes.datalayers.serverad

/**
 * Told once the app's ad data has been fetched and stored; flag is whether it carries a status.
 */
interface OnAdLoaded {
    fun adLoad(flag: Boolean)
}
