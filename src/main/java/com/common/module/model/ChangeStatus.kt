package com.common.module.model

/**
 * buttonText may hold two labels separated by "##".
 */
data class ChangeStatus(
    val appLogo: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
    val playStoreUrl: String? = null
)
