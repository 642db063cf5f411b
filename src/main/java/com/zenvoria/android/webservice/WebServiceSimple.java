/*
 * Maps a JSON object onto five optional status strings and ignores any other properties.
 * hasSimpleServiceMessage is true when at least one of them is set, and getSimpleServiceMessage
 * copies the set ones into a Bundle under the same key names.
 */
package com.zenvoria.android.webservice;

import android.os.Bundle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class WebServiceSimple {
	
	public String success = null;
	public String error = null;
	public String authError = null;
	public String invalidPatientIdError = null;
	public String subscriptionError = null;
	
	public boolean hasSimpleServiceMessage() {
		return success != null ||
				error != null ||
				authError != null ||
				invalidPatientIdError != null ||
				subscriptionError != null;
	}
	
	/**
	 * Never returns null; with all fields null the Bundle is empty, and {"error":"x"} yields a
	 * single key, error.
	 */
	public Bundle getSimpleServiceMessage() {
		Bundle data = new Bundle();
		if(success != null) {
			data.putString("success", success);
		}
		if(error != null) {
			data.putString("error", error);
		}
		if(authError != null) {
			data.putString("authError", authError);
		}
		if(invalidPatientIdError != null) {
			data.putString("invalidPatientIdError", invalidPatientIdError);
		}
		if(subscriptionError != null) {
			data.putString("subscriptionError", subscriptionError);
		}
		return data;
	}
	
	/**
	 * Fields left null print as the word null, one field per line.
	 */
	public String getWebServiceSimpleString(){
		String success = "success: " + this.success + "\n";
		String error = "error: " + this.error + "\n";
		String authError = "authError: " + this.authError + "\n";
		String invalidPatientIdError = "invalidPatientIdError: " + this.invalidPatientIdError + "\n";
		String subscriptionError = "subscriptionError: " + this.subscriptionError + "\n";
		return "WebServiceSimple::\n" + success + error + authError + invalidPatientIdError + subscriptionError;
	}

	@Override
	public String toString() {
		return getWebServiceSimpleString();
	}
}
