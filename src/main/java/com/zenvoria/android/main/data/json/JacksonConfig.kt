/*
 * Builds one shared Jackson mapper for the Retrofit converters to reuse; it leaves null properties
 * out when writing and ignores unknown JSON fields when reading.
 */
package com.zenvoria.android.main.data.json

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

object JacksonConfig {

    @JvmField
    val MAPPER: ObjectMapper = jacksonObjectMapper().apply {
        setSerializationInclusion(JsonInclude.Include.NON_NULL)
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        // Objects with no serializable properties are written as {} instead of throwing.
        disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
        registerModule(KotlinModule.Builder().build())
    }

}
