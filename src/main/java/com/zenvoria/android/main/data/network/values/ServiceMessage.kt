/*
 * Serves as the base type for server messages that Jackson decodes polymorphically into one of the
 * listed subclasses.
 */
package com.zenvoria.android.main.data.network.values

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Jackson reads the JSON property named type and picks the subclass whose listed name matches; for
 * example, a type of alert yields an Alert. A name missing from this list fails deserialization
 * under Jackson's default settings.
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="type")
@JsonSubTypes(value =
    arrayOf(
            JsonSubTypes.Type(Alert::class, name = "alert"),
            JsonSubTypes.Type(AppRating::class, name = "appRating"),
            JsonSubTypes.Type(ReloadPatients::class, name = "reloadPatients"),
            JsonSubTypes.Type(ReloadTaskTypes::class, name = "reloadTaskTypes"),
            JsonSubTypes.Type(ValidateResourceCache::class, name = "validateResourceCache"),
            JsonSubTypes.Type(UpdateResourceDomain::class, name = "updateResourceDomain"),
            JsonSubTypes.Type(UpdateUserData::class, name = "updateUserData"),
            JsonSubTypes.Type(ShowPaymentOptions::class, name = "showPaymentOptions")
    )
)
abstract class ServiceMessage {
}
