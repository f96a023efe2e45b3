/*
 * Hilt bindings that build the Centre API client. An OkHttpClient gets the header interceptor and
 * timeouts, Gson maps snake_case JSON keys to camelCase fields, and Retrofit joins both to the
 * Centre base URL before CentreApi is created from it. Every binding is an app-wide singleton, so
 * all injections share one client and its connection pool.
 */
package com.obnevia.bushelmobile.poc.di

import com.obnevia.bushelmobile.data_access.networking.CentreApi
import com.obnevia.bushelmobile.data_access.networking.HeaderInterceptor
import com.obnevia.bushelmobile.poc.di.qualifier.CentreEndpoint
import com.obnevia.bushelmobile.poc.di.qualifier.NetworkTimeoutSeconds
import com.obnevia.bushelmobile.util.BuildConfiguration
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkingModule {

    @Provides
    @Singleton
    fun provideCentreApi(retrofit: Retrofit): CentreApi {
        return retrofit.create(CentreApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, gson: Gson, @CentreEndpoint apiUrl: String): Retrofit {

        // Retrofit rejects a base URL whose path does not end in '/', so a system property or
        // build value without it fails here at creation.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(apiUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        @NetworkTimeoutSeconds networkTimeout: Long,
        headerInterceptor: HeaderInterceptor,
    ): OkHttpClient {

        // Only the read and write timeouts are set, and the connect timeout keeps OkHttp's
        // default. A read timeout of 60 means 60 seconds of silence between reads, not 60 seconds
        // in total.
        return OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .readTimeout(networkTimeout, TimeUnit.SECONDS)
            .writeTimeout(networkTimeout, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // A field such as mobileAppStatus is read from the key mobile_app_status; an explicit
        // @SerializedName, like ItemWrapper's "data", overrides the policy.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    @CentreEndpoint
    @Provides
    @Singleton
    fun provideCentreEndpoint(buildConfiguration: BuildConfiguration): String =
        // The JVM setting centre.url points the app at another Centre, such as a local stand-in.
        System.getProperty("centre.url") ?: buildConfiguration.centreUrl

    @NetworkTimeoutSeconds
    @Provides
    @Singleton
    fun provideNetworkTimeoutSeconds(): Long = 60
}
