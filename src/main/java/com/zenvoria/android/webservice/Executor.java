/*
 * Declares the request entry points a concrete executor supplies, which are four execute overloads
 * returning a Boolean and genericGet returning a Bundle. It also holds public fields shared with
 * the processor that each call receives: the raw response body, a result bundle and a content
 * resolver.
 */
package com.zenvoria.android.webservice;

import android.content.ContentResolver;
import android.os.Bundle;

import com.zenvoria.android.processor.LegacyProcessor;

import java.util.Map;

public abstract class Executor {

	public Bundle restResultBundle;
	public String httpEntityContent;
	public ContentResolver mResolver;
	
	public abstract Boolean execute(String uri, LegacyProcessor processor) throws Exception;
	public abstract Boolean execute(String uri, String daysLink, Boolean isBaseline, LegacyProcessor processor)throws Exception;
	public abstract Boolean execute(String uri, LegacyProcessor processor, String taskType, String level, String scheduleId)throws Exception;
	public abstract Boolean execute(String uri, LegacyProcessor processor, int taskTypeId, String taskTypeCount, String level, String parameters, String scheduleId)throws Exception;
	public abstract Bundle genericGet(String uri, Map<String,String> getParams, LegacyProcessor processor) throws Exception;
}
