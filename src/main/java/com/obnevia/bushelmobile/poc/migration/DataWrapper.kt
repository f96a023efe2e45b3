/*
 * Wraps one value of any type, or null, as data.
 */
package com.obnevia.bushelmobile.poc.migration

data class DataWrapper(val data: Any?)
