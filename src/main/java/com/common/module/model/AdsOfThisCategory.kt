package com.common.module.model

/**
 * Another app shown with a link to its store page.
 */
data class AdsOfThisCategory(val appName: String? = null, val appLogo: String? = null)
