/*
 * Base type of the sign-up pages. Jackson reads the "page_name" property and uses it to choose
 * which of the five registered subtypes to instantiate, matching it against each subtype's type
 * name.
 */
package com.zenvoria.services.signup.v3.api;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonSubTypes({
    @JsonSubTypes.Type(Account.class),
    @JsonSubTypes.Type(AdditionalInfo.class),
    @JsonSubTypes.Type(Demographics.class),
    @JsonSubTypes.Type(Diagnosis.class),
    @JsonSubTypes.Type(LeadsourceInfo.class)
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "page_name", include = JsonTypeInfo.As.PROPERTY)
public abstract class Page {}
