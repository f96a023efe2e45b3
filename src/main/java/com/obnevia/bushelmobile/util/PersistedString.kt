package com.obnevia.bushelmobile.util

import android.content.SharedPreferences

/**
 * One string kept in a SharedPreferences file under one key.
 */
class PersistedString(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
) {

    fun get(): String? = sharedPreferences.getString(key, null)

    /**
     * Null removes the key.
     */
    fun set(value: String?) {
        val editor = sharedPreferences.edit()
        if (value == null) editor.remove(key) else editor.putString(key, value)
        // apply writes to disk in the background, but a get right after already sees the new
        // value.
        editor.apply()
    }
}
