/*
 * Carries a left-handedness value typed as Any, so it accepts any type.
 */
package com.zenvoria.android.main.data.network.values

data class IsLeftHandedResponse(val isLeftHanded: Any)
