/*
 * Configuration payload whose single field, mobileAppStatus, may be null.
 */
package com.obnevia.bushelmobile.dto

data class Config(
    val mobileAppStatus: MobileAppStatus?,
)
