package com.`as`.cargolink.newdesign.data.api

import java.io.ByteArrayInputStream
import java.io.InputStream
import oauth.signpost.AbstractOAuthConsumer
import oauth.signpost.http.HttpRequest
import okhttp3.Request
import okio.Buffer

/**
 * A signpost OAuth 1.0a consumer for OkHttp (and so Retrofit) requests: sign(request) takes an
 * okhttp3.Request and returns the signed HttpRequest, whose headers then carry the Authorization
 * header. The Request itself is immutable and stays as it was.
 */
class RetrofitHttpOAuthConsumer(consumerKey: String, consumerSecret: String) :
    AbstractOAuthConsumer(consumerKey, consumerSecret) {

    override fun wrap(request: Any): HttpRequest {
        require(request is Request) {
            "This consumer expects requests of type ${Request::class.java.name}"
        }
        return OkHttpRequestAdapter(request)
    }
}

/**
 * The signpost view of an okhttp3.Request. Headers and URL set while signing are kept in the
 * adapter (getAllHeaders and getRequestUrl show them); the wrapped Request is not changed.
 */
class OkHttpRequestAdapter(private val request: Request) : HttpRequest {

    private var url: String = request.url.toString()
    private val headers: MutableMap<String, String> = LinkedHashMap<String, String>().apply {
        for (name in request.headers.names()) {
            // A header sent several times keeps its values joined, as one header line would.
            put(name, request.headers.values(name).joinToString(", "))
        }
    }

    override fun getMethod(): String = request.method

    override fun getRequestUrl(): String = url

    override fun setRequestUrl(url: String) {
        this.url = url
    }

    override fun setHeader(name: String, value: String) {
        val existing = headers.keys.firstOrNull { it.equals(name, ignoreCase = true) }
        if (existing != null) headers.remove(existing)
        headers[name] = value
    }

    override fun getHeader(name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    override fun getAllHeaders(): Map<String, String> = headers

    /** The request body's bytes, read without consuming the body; null when there is none. */
    override fun getMessagePayload(): InputStream? {
        val body = request.body ?: return null
        val buffer = Buffer()
        body.writeTo(buffer)
        return ByteArrayInputStream(buffer.readByteArray())
    }

    /** The body's media type, else a Content-Type header, else null. */
    override fun getContentType(): String? =
        request.body?.contentType()?.toString() ?: getHeader("Content-Type")

    override fun unwrap(): Any = request
}
