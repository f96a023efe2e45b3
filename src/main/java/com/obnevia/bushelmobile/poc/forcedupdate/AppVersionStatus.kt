package com.obnevia.bushelmobile.poc.forcedupdate

/**
 * What the Centre API says of this app version.
 */
enum class AppVersionStatus {
    /**
     * Matched by name against the uppercased status, so renaming one breaks parsing.
     */
    SUPPORTED,
    DEPRECATED,
    EXPIRED,
}
