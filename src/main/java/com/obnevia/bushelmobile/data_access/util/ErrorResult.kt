package com.obnevia.bushelmobile.data_access.util

/**
 * Marks a result that carries an error.
 */
interface ErrorResult
