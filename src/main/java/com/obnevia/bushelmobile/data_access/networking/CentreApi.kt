package com.obnevia.bushelmobile.data_access.networking

import com.obnevia.bushelmobile.dto.Config
import retrofit2.http.GET

/**
 * The Centre API, relative to the centre URL.
 */
interface CentreApi {

    /**
     * Relative path: with the centre URL ending in /api/, this requests /api/config.
     */
    @GET("config")
    suspend fun getConfig(): ItemWrapper<Config>
}
