/*
 * Mobile app status: a status string and a link, either possibly absent.
 */
package com.obnevia.bushelmobile.dto

data class MobileAppStatus(
    val link: String?,
    val status: String?,
)
