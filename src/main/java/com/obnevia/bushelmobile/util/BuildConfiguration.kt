/*
 * Supplies fixed app id, slug, version name and server base URL through an injectable class.
 */
package com.obnevia.bushelmobile.util

import javax.inject.Inject

class BuildConfiguration @Inject constructor() {
    val appId: String = "com.example.scaletickets.sampleelevator"
    val slug: String = "sampleelevator"
    val versionName: String = "4.0.746"
    val centreUrl: String = "https://centre.example/api/"
}
