/*
 * Sends blocking GET requests through an injected OkHttp client and hands each response body to a
 * processor. Each entry point parses the given uri and appends its own query parameters, then the
 * device parameters from addIdentifyingTokens. It stores the whole body in httpEntityContent and
 * calls the processor's parseAndApply with this executor, so the processor reads the body from
 * that shared field, which every call overwrites. The execute overloads first look for an
 * authError key; if one is found they return TRUE and skip the processor, otherwise they return
 * FALSE.
 */
package com.zenvoria.android.webservice;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

import com.zenvoria.android.main.app.Utils;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.processor.LegacyProcessor;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.util.LoggingUtils;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Executes the legacy REST calls and hands the response to a {@link LegacyProcessor}.
 */
public class LegacyRestExecutor extends Executor {

    private OkHttpClient mOkHttpClient;
    /**
     * This is static, so each constructor overwrites it and every instance sends the latest value
     * as the cv parameter.
     */
    private static String mClientVersionString;
    private static Timber.Tree logger() {
        return LoggingUtils.logger(LegacyRestExecutor.class);
    }

    /**
     * restResultBundle is created once here and never replaced, so genericGet returns the same
     * bundle on every call, still holding whatever was put into it earlier.
     */
    public LegacyRestExecutor(ContentResolver contentResolver, OkHttpClient okHttpClient) {
        super();
        this.mOkHttpClient = okHttpClient;
        this.mResolver = contentResolver;
        restResultBundle = new Bundle();
        mClientVersionString = Utils.versionName();
    }

    @Override
    public Boolean execute(String uri, LegacyProcessor processor) throws Exception {
        return executes(uri, processor);
    }

    @Override
    public Boolean execute(String uri, LegacyProcessor processor, String taskType, String level, String scheduleId) throws Exception {
        return executes(uri, processor, taskType, level, scheduleId);
    }

    /**
     * Check if auth error was returned from server.
     *
     * @param jsonResult result to look for auth error
     * @return true if it contained it, false otherwise
     */
    private boolean isAccessTokenRejected(String jsonResult) {
        try {
            JsonNode res = JacksonConfig.MAPPER.readTree(jsonResult);
            // Only the key's presence counts, so {"authError": null} still reports a rejection,
            // while a JSON array or a body that fails to parse reports none.
            if(res.isObject() && res.has("authError")) {
                return true;
            }
        } catch (IOException ex) {
            logger().e(ex);
        }
        return false;
    }

    @Override
    public Boolean execute(String uri, LegacyProcessor processor, int taskTypeId,
                           String count, String level, String extraParams, String scheduleId) throws Exception {
        Uri.Builder uriBuilder = Uri.parse(uri).buildUpon();
        uriBuilder.appendQueryParameter("taskTypeId", String.valueOf(taskTypeId));
        uriBuilder.appendQueryParameter("taskTypeCount", count);
        uriBuilder.appendQueryParameter("taskLevel", level);
        uriBuilder.appendQueryParameter("scheduleId", scheduleId);
        uriBuilder.appendQueryParameter("parameters", extraParams);
        uri = addIdentifyingTokens(uriBuilder).build().toString();
        Request req = new Request.Builder()
                .get().url(uri)
                .addHeader("Authenticated", "true")
                .build();

        // Blocks the calling thread until the whole body is read into memory, so this cannot run
        // on Android's main thread, where network access throws.
        httpEntityContent = mOkHttpClient.newCall(req).execute().body().string();
        // On rejection the processor is skipped, but httpEntityContent still holds the rejected
        // body.
        if(isAccessTokenRejected((httpEntityContent))) {
            return Boolean.TRUE;
        }
        processor.parseAndApply(this);
        return Boolean.FALSE;
    }

    private Boolean executes(String uri, LegacyProcessor processor) throws Exception {
        Uri.Builder uriBuilder = Uri.parse(uri).buildUpon();
        uri = addIdentifyingTokens(uriBuilder).build().toString();
        Request req = new Request.Builder()
                .url(uri)
                .get().addHeader("Authenticated", "true")
                .build();

        httpEntityContent = mOkHttpClient.newCall(req).execute().body().string();
        if(isAccessTokenRejected((httpEntityContent))) {
            return Boolean.TRUE;
        }
        processor.parseAndApply(this);
        return Boolean.FALSE;
    }

    /**
     * Like the seven-argument overload, but sends taskType as given instead of a numeric
     * taskTypeId and sends no count or extra parameters.
     */
    private Boolean executes(String uri, LegacyProcessor processor, String taskType, String level, String scheduleId)
            throws Exception {
        Uri.Builder uriBuilder = Uri.parse(uri).buildUpon();
        uriBuilder.appendQueryParameter("taskType", taskType);
        uriBuilder.appendQueryParameter("taskLevel", level);
        uriBuilder.appendQueryParameter("scheduleId", scheduleId);
        uri = addIdentifyingTokens(uriBuilder).build().toString();
        Request req = new Request.Builder()
                .url(uri)
                .get().addHeader("Authenticated", "true")
                .build();

        httpEntityContent = mOkHttpClient.newCall(req).execute().body().string();
        if(isAccessTokenRejected((httpEntityContent))) {
            return Boolean.TRUE;
        }
        processor.parseAndApply(this);
        return Boolean.FALSE;
    }

    @Override
    public Boolean execute(String uri, String daysLink, Boolean isBaseline, LegacyProcessor processor) throws Exception{
        Uri.Builder uriBuilder = Uri.parse(uri).buildUpon();
        // isBaseline is unboxed here, so a null value throws NullPointerException; daysLink
        // becomes the isBaseline parameter when true and the email parameter when false.
        if(isBaseline) {
            uriBuilder.appendQueryParameter("isBaseline", daysLink);
        } else {
            uriBuilder.appendQueryParameter("email", daysLink);
        }
        uri = addIdentifyingTokens(uriBuilder).build().toString();
        Request.Builder builder = new Request.Builder()
                .url(uri)
                .get();
        // Only the baseline request carries the Authenticated header.
        if(isBaseline) {
            builder = builder.addHeader("Authenticated", "true");
        }
        Request req = builder.build();

        httpEntityContent = mOkHttpClient.newCall(req).execute().body().string();
        if(isAccessTokenRejected((httpEntityContent))) {
            return Boolean.TRUE;
        }
        processor.parseAndApply(this);
        return Boolean.FALSE;
    }

    @Override
    public Bundle genericGet(String uri, Map<String, String> getParams, LegacyProcessor processor) throws Exception {
        Uri.Builder uriBuilder = Uri.parse(uri).buildUpon();
        // Parameters are appended in the map's iteration order, ahead of the device parameters;
        // getParams must not be null.
        for (String key : getParams.keySet()) {
            uriBuilder.appendQueryParameter(key, getParams.get(key));
        }
        uri = addIdentifyingTokens(uriBuilder).build().toString();
        URL url = new URL(uri);
        // Unlike the execute overloads, this request has no Authenticated header and its body is
        // never checked for authError, so the processor always runs.
        Request req = new Request.Builder()
                .url(url)
                .build();
        Response response = mOkHttpClient.newCall(req).execute();
        try {
            httpEntityContent = response.body().string();
        } finally {
            // Closing in finally releases the connection even when reading the body throws.
            response.body().close();
        }
        processor.parseAndApply(this);
        return restResultBundle;
    }

    /**
     * Mutates and returns the same builder so callers can chain build(); tz takes the default
     * zone's ID, such as America/New_York.
     */
    private Uri.Builder addIdentifyingTokens(Uri.Builder b) {
        //Add the query parameters used for discerning what kind of device is being used and what version its on
        b.appendQueryParameter("os", "2");
        b.appendQueryParameter("cv", mClientVersionString);
        b.appendQueryParameter("tz", TimeZone.getDefault().getID());
        b.appendQueryParameter("dv", Helper.getManufacturerAndModelNumberOfThisDevice());
        b.appendQueryParameter("osv", Helper.getAndroidVersionCode());
        return b;
    }
}
