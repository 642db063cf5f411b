/*
 * Holds a clinician username, token and nickname together as one value.
 */
package com.zenvoria.android.homescreen.patientsettings.dialog

data class AddATherapistObject(val clinicianUsername: String,val token:String,val nickname:String)
