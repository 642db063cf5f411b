/*
 * Holds user account fields, all null until assigned, and toString prints each one as a name:
 * value line.
 */
package com.zenvoria.android.webservice;

public class WebServiceUser {
	
	public String id = null;
	public String username = null;
	public String firstName = null;
	public String lastName = null;
	public String email = null;
	public String type = null;
	/**
	 * Boxed Booleans let an absent value stay null, distinct from false; unboxing one that is
	 * still null throws NullPointerException.
	 */
	public Boolean acceptedEULA = null;
	public Boolean isDemo = null;
	public Boolean promptChangePassword = null;
	public Boolean isLeftHanded = null;
	public Boolean isAccountActive = null;
	
	@Override
	public String toString(){
		// Unset fields appear as the word null.
		StringBuilder sb = new StringBuilder();
		sb.append("WebServiceUser::\n");
		sb.append("id: " + id + "\n");
		sb.append("username: " + username + "\n");
		sb.append("firstName: " + firstName + "\n");
		sb.append("lastName: " + lastName + "\n");
		sb.append("email: " + email + "\n");
		sb.append("type: " + type + "\n");
		sb.append("acceptedEULA: " + acceptedEULA + "\n");
		sb.append("isDemo: " + isDemo + "\n");
		sb.append("promptChangePassword: " + promptChangePassword + "\n");
		sb.append("isLeftHanded: " + isLeftHanded + "\n");
		sb.append("isAccountActive: " + isAccountActive + "\n");
		return sb.toString();
	}

}
