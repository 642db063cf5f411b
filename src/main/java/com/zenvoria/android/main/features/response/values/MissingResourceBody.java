/*
 * JSON body reporting resource URLs for one patient and session, written by Jackson under the
 * annotated snake_case keys.
 */
package com.zenvoria.android.main.features.response.values;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class MissingResourceBody {
    /**
     * Boxed, so it may be null, unlike sessionId.
     */
    @JsonProperty("patient_id")
    Integer patientId;

    @JsonProperty("session_id")
    int sessionId;

    @JsonProperty("missing_resources_urls")
    ArrayList<String> missingResourceUrls;

    public MissingResourceBody(Integer patientId, int sessionId, ArrayList<String> missingResourceUrls) {
        this.patientId = patientId;
        this.sessionId = sessionId;
        this.missingResourceUrls = missingResourceUrls;
    }
}
