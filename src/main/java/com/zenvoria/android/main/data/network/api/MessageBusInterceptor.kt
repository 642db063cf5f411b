/*
 * Pulls server messages out of JSON responses, publishes each one on the shared MessageBus, and
 * still returns the response with its body intact. A request that times out once is sent a second
 * time. A JSON body is read to a string and rebuilt as a fresh body, and any list under ctmsgs is
 * decoded into ServiceMessage values and sent in order before the response is returned.
 */
package com.zenvoria.android.main.data.network.api

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.main.data.network.values.ServiceMessage
import com.fasterxml.jackson.core.type.TypeReference

import java.net.SocketTimeoutException

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody

class MessageBusInterceptor private constructor()
    : Interceptor {

    companion object {
        val instance: MessageBusInterceptor
            get() = messageBusInterceptor

        private val messageBusInterceptor = MessageBusInterceptor()
    }

    private val messageBus = MessageBus.instance
    private val APPLICATION_JSON = MediaType.parse("application/json")!!.subtype()
    /**
     * The anonymous subclass keeps the list's element type at runtime, so Jackson builds
     * ServiceMessage objects instead of maps.
     */
    private val MESSAGE_LIST_TYPE = object : TypeReference<List<ServiceMessage>>() {}

    override fun intercept(chain: Interceptor.Chain): Response? {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (ste: SocketTimeoutException) {
            // A second timeout is not caught, so it propagates to the caller.
            val retried = chain.proceed(request)
            this.logger().e("Retrying request, try %s", 1)
            retried
        }
        return parseResponseForMessage(response, this)
    }

    private fun parseResponseForMessage(
            response: Response?, interceptor: MessageBusInterceptor): Response? {

        if (response == null)
            return null

        // Bodies without a content type pass through unread.
        if (response.body()?.contentType() == null)
            return response

        lateinit var newResponse: Response

        when (response.body().contentType()!!.subtype()) {
            interceptor.APPLICATION_JSON -> {

                // Reading consumes the body, so the rebuilt response carrying the same text is
                // what gets returned.
                val bodyStr = response.body().string()
                newResponse = response
                        .newBuilder()
                        .body(ResponseBody.create(
                                response.body().contentType(),
                                bodyStr
                        ))
                        .build()

                val TREE = JacksonConfig.MAPPER.readTree(bodyStr)
                if (TREE.isObject && TREE.has("ctmsgs")) {
                    val MESSAGES_PARSER = TREE.get("ctmsgs").traverse()
                    val messages: List<ServiceMessage> = JacksonConfig.MAPPER.readValue(MESSAGES_PARSER, MESSAGE_LIST_TYPE)
                    // For example, {"ctmsgs":[m1,m2]} sends m1 and then m2 before the response
                    // goes back.
                    for (message in messages) {
                        interceptor.messageBus.send(message)
                    }
                }
            }
            else -> {
                newResponse = response
            }
        }

        return newResponse
    }
}
