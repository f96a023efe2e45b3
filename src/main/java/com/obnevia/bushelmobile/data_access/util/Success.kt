/*
 * Successful fetch outcome, wrapping the fetched data as a FetchResult.
 */
package com.obnevia.bushelmobile.data_access.util

data class Success<T>(val data: T) : FetchResult<T>
