/*
 * Holds one therapist's account, client-device and contact fields as an immutable record in which
 * every property is nullable, so callers must handle any field being absent.
 */
package com.zenvoria.android.homescreen.patientsettings.model

/**
 * As a data class, equals, hashCode, copy and toString cover all thirty constructor properties, so
 * adding or reordering a parameter shifts componentN positions and changes what toString prints,
 * token and IP address included.
 */
data class TherapistData(val MAX_DEADLOCK_RETRY_COUNT:Int?,
						 val acceptedEULA:Boolean?,
						 val canAddPatients:Boolean?,
						 val caseloadEmailDoNotContact:Int?,
						 val clientDeviceIdentifier:String?,
						 val clientHardwareType:String?,
						 val clientIPAddress:String?,
						 val clientOSVersion:String?,
						 val clientPlatform:String?,
						 val clientTimeZone:String?,
						 val clientVersion:String?,
						 val createDate:Int?,
						 val doNotContact:Int?,
						 val email:String?,
						 val emailIsValidated:Boolean?,
						 val firstName:String?,
						 val id:Int?,
						 val isAccountActive:Boolean?,
						 val isDemo:Boolean?,
						 val isLeftHanded:Boolean?,
						 val isRegisteredForRemoteNotifications:Boolean?,
						 val isSubscribed:Boolean?,
						 val lastLogin:Int?,
						 val lastName:String?,
						 val needsAssessment:Boolean?,
						 val promptChangePassword:Boolean?,
						 val pushNotificationToken:String?,
						 val referralCode:String?,
						 val type:String?,
						 val username:String?)
