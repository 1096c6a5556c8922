package com.common.module.model

/**
 * The app's ad data as the ad-data server sends it. changeStatus, when present, is the status the
 * app shows instead of ads.
 */
data class AdDataResponse(val changeStatus: ChangeStatus? = null)
