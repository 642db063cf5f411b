/*
 * Holds one server message as four nullable strings (type, title, message and button) beside three
 * string constants; toString concatenates all four for logging.
 */
package com.zenvoria.android.webservice;

public class WebServiceMessage {
	
	public static final String ALERT = "alert";
	public static final String SHOW_PAYMENT_OPTIONS = "showPaymentOptions";
	public static final String UPDATE_RESOURCE_DOMAIN = "updateResourceDomain";
	
	public String type = null;
	public String title = null;
	public String message = null;
	public String button = null;
	
	@Override
	public String toString(){
		return "WebServiceMessage::\ntype: " + type + "title: " + title + "message: " + message + "button: " + button;
	}

}
