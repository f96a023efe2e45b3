package com.obnevia.bushelmobile.data_access.util

/**
 * An error with no further detail.
 */
class GenericError
