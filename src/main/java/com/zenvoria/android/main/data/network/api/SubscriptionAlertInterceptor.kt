package com.zenvoria.android.main.data.network.api

import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.util.Prompt
import com.fasterxml.jackson.databind.JsonNode
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class SubscriptionAlertInterceptor: Interceptor {

    companion object {
        private val APPLICATION_JSON: String? = MediaType.parse("application/json")?.subtype()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        if (response.body()?.contentType() != null && response.body()!!.contentType()!!.subtype() == SubscriptionAlertInterceptor.APPLICATION_JSON) {
            //LITTLE HACK BUT GET THE JSON RESPONSE
            val rawJson: String = response.body()!!.string()

            // REBUILD THE RESPONSE (NOT IDEAL, SHOULD BE WORKED OUT)
            val wrappedResponse: Response = response.newBuilder().body(ResponseBody.create(response.body()!!.contentType(), rawJson)).build()

            // PARSE THE JSON MESSAGE
            val jsonNode: JsonNode? = try { JacksonConfig.MAPPER.readTree(rawJson) } catch (e: IOException) { null }

            //IF THE FIRST MESSAGE ASKS FOR PAYMENT OPTIONS, SET THE SUBSCRIBE PROMPT COUNTER
            if (jsonNode != null && jsonNode.isObject && jsonNode.has("ctmsgs") && jsonNode.get("ctmsgs").has(0)) {
                val ctmsgs: JsonNode = jsonNode.get("ctmsgs").get(0)
                if (ctmsgs.has("type")) {
                    if (ctmsgs.get("type").asText() == "showPaymentOptions") {
                        Prompt.setCounter(Prompt.Type.SUBSCRIBE, Prompt.Type.SUBSCRIBE.sessionsBeforeShow)
                    }
                }
            }

            // NOT IDEAL BUT RETURN THE NEW VERSION OF THE RESPONSE
            return wrappedResponse
        }
        return response
    }
}
