package kmai.play_games.earn_money_online.retrofit

import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.helper.MyApp
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the two RetrofitService instances. Base URLs are read on every call, so a test can point
 * them elsewhere by setting the system properties first:
 * - backend: "kmai.api.url", else R.string.domain_name;
 * - IP geolocation: "kmai.geo.url", else the backend URL + "geo/".
 */
object RetrofitBuilder {

    /**
     * Every call builds a new Retrofit, but all of them share the one OkHttpClient below.
     */
    @JvmStatic
    fun create(): RetrofitService = build(backendUrl())

    /**
     * If "kmai.geo.url" is set it is used as given, plus a trailing slash. Otherwise, a backend
     * URL "…/api" gives "…/api/geo/".
     */
    @JvmStatic
    fun geo(): RetrofitService = build(System.getProperty("kmai.geo.url") ?: (backendUrl() + "geo/"))

    /**
     * The system property wins over the string resource.
     */
    private fun backendUrl(): String =
        slash(System.getProperty("kmai.api.url") ?: MyApp.appContext.getString(R.string.domain_name))

    /** One client (connection pool, threads) for every instance. */
    private val client by lazy { OkHttpClient() }

    /** Retrofit needs a base URL ending in "/". */
    private fun slash(url: String) = if (url.endsWith("/")) url else "$url/"

    /**
     * Slash again, since the geo property is passed in without one.
     */
    private fun build(baseUrl: String): RetrofitService = Retrofit.Builder()
        .baseUrl(slash(baseUrl))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RetrofitService::class.java)
}
