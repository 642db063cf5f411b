/*
 * Parses a response body into a JSON tree and derives a WebServiceSimple from it. It uses the
 * ctdata subtree when the top-level object has one that is not JSON null, and otherwise the whole
 * object. Parse and mapping errors are only logged and leave the fields null, so the getters
 * return null or false instead of throwing.
 */
package com.zenvoria.android.webservice;

import android.os.Bundle;

import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.util.LoggingUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import timber.log.Timber;

/**
 * Wraps the JSON response returned by the {@link LegacyRestExecutor}.
 */
public class WebServiceResponse {

	private JsonNode ctdata;
	private JsonNode response;
	private WebServiceSimple simpleMessage;

	public WebServiceResponse(String codeString) {
		super();
		response = parse(codeString);
		if(response != null && response.isObject() && response.has("ctdata")) {
			ctdata = response.get("ctdata");
		}
		// A "ctdata": null entry leaves ctdata as a null node rather than Java null, so this
		// branch maps the whole response while hasCtData still returns true.
		if(ctdata != null && !ctdata.isNull()) {
			try {
				simpleMessage = JacksonConfig.MAPPER.treeToValue(ctdata, WebServiceSimple.class);
			} catch(JsonProcessingException e) {
			    logger().e(e);
			}
		} else {
			if(response != null && response.isObject()) {
				try {
					simpleMessage = JacksonConfig.MAPPER.treeToValue(response, WebServiceSimple.class);
				} catch(JsonProcessingException e) {
                    logger().e(e);
                }
			}
		}
	}

    private static Timber.Tree logger() {
        return LoggingUtils.logger(WebServiceResponse.class);
    }

    public final boolean hasSimpleMessage() {
        return simpleMessage != null && simpleMessage.hasSimpleServiceMessage();
    }

    /**
     * Returns null when nothing was mapped, but an empty Bundle when mapping succeeded with no
     * message field set.
     */
    public final Bundle getSimpleMessage() {
        return simpleMessage == null ? null : simpleMessage.getSimpleServiceMessage();
    }

    public final boolean hasCtData() {
        return ctdata != null;
    }

    public final JsonNode getCtData() {
        return ctdata;
    }

    public final JsonNode getResponseJson() {
        return response;
    }

    private JsonNode parse(String json) {
        try {
            return JacksonConfig.MAPPER.readTree(json);
        } catch(IOException e) {
            logger().e(e);
        }
        return null;
    }
}
