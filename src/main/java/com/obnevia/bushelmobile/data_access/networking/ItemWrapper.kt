package com.obnevia.bushelmobile.data_access.networking

import com.google.gson.annotations.SerializedName

// Wraps a single item found under the response's "data" field
data class ItemWrapper<T>(@SerializedName("data") val item: T)
