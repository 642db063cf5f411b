/*
 * Dagger subcomponent tied to the LoggedInKey scope that exposes no bindings and no injection
 * targets.
 */
package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.app.SingleIn
import com.zenvoria.android.main.features.user.loggedin.LoggedInKey
import dagger.Subcomponent

@SingleIn(LoggedInKey::class)
@Subcomponent
interface ResponseComponent
