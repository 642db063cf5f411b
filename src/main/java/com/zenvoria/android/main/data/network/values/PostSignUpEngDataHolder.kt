/*
 * Second singleton with its own PostSignUpData slot, separate from PostSignUpDataHolder. It uses
 * the identical loaded-then-bundled lookup chain.
 */
package com.zenvoria.android.main.data.network.values

import android.content.Context

class PostSignUpEngDataHolder private constructor() {

    var postSignUpData: PostSignUpData? = null

    companion object {

        val instance = PostSignUpEngDataHolder()

        fun getAudioPath(audioPath: String): String {
            // A null slot, map or key falls through to the AudioKeys entry, passed through
            // toString.
            return (instance.postSignUpData?.audio?.get(audioPath) ?: AudioKeys.audio[audioPath].toString())
        }

        fun getString(context: Context, string: String): String {
            // A server string wins, then StringKeys resolved as a resource, then "".
            return (instance.postSignUpData?.string?.get(string) ?:
            StringKeys.stringMap[string]?.let {
                context.getString(it)
            } ?: "")
        }
    }
}
