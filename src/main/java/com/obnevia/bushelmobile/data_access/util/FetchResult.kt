package com.obnevia.bushelmobile.data_access.util

/**
 * The result of a fetch: Success with its data, or Failure.
 */
sealed interface FetchResult<out T>
