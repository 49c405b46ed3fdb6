// Stand-in for Rx2AndroidNetworking (not served here): get(url).build().stringObservable does a
// real HTTP GET when subscribed and emits the body; a failure or a non-2xx answer goes to onError.
package com.rx2androidnetworking

import io.reactivex.Observable
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object Rx2AndroidNetworking {
    @JvmStatic
    fun get(url: String): GetRequestBuilder = GetRequestBuilder(url)

    class GetRequestBuilder(private val url: String) {
        fun build(): GetRequest = GetRequest(url)
    }

    class GetRequest(private val url: String) {
        val stringObservable: Observable<String>
            get() = Observable.fromCallable {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = 10_000
                    connection.readTimeout = 10_000
                    // Failures here are IOExceptions; the real library reports an ANError that
                    // carries the response.
                    if (connection.responseCode !in 200..299) {
                        throw IOException("HTTP ${connection.responseCode} from $url")
                    }
                    connection.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    connection.disconnect()
                }
            }
    }
}
