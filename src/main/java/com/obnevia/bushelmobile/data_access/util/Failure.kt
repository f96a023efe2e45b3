/*
 * Failed fetch outcome, carrying a GenericError that defaults to a fresh one.
 */
package com.obnevia.bushelmobile.data_access.util

data class Failure(val error: GenericError = GenericError()) : FetchResult<Nothing>, ErrorResult
