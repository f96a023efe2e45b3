/*
 * Turns a nullable string or a map of integer lists into JSON, nesting either under a data key via
 * DataWrapper.
 */
package com.obnevia.bushelmobile.poc.notification_migration

import com.obnevia.bushelmobile.poc.migration.DataWrapper
import com.google.gson.Gson
import java.util.HashMap
import javax.inject.Inject

class WebPortalStorageFormatter @Inject constructor(val gson: Gson) {
    fun format(data: String?): String {
        // Whether a null string leaves the data key out depends on the injected Gson's null
        // handling.
        return gson.toJson(DataWrapper(data = data))
    }

    fun format(map: HashMap<String, MutableList<Int>>): String {
        return gson.toJson(DataWrapper(data = map))
    }
}
