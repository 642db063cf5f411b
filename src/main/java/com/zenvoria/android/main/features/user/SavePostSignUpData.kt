/*
 * Stores a post-signup response in PostSignUpEngDataHolder, the holder that
 * PostSignUpSetupAction's English fetch fills, kept apart from PostSignUpDataHolder; each call
 * overwrites the previous value.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PostSignUpData
import com.zenvoria.android.main.data.network.values.PostSignUpEngDataHolder

object SavePostSignUpData : (NetworkTry<PostSignUpData>) -> Unit {

  override fun invoke(networkTry: NetworkTry<PostSignUpData>): Unit {

    PostSignUpEngDataHolder.instance.postSignUpData = networkTry.response
  }
}
