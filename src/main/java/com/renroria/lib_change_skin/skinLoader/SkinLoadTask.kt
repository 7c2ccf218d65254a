/*
 * Runs a skin loader off the main thread: doInBackground hands the context and skin name to the
 * chosen SkinLoaderType and yields its resource manager, or null. The vararg params are not read,
 * so all input comes from the constructor fields.
 */
package com.renroria.lib_change_skin.skinLoader

import android.content.Context
import android.os.AsyncTask
import android.text.TextUtils
import com.renroria.lib_change_skin.callback.IResourceLoadCallback
import com.renroria.lib_change_skin.resource.resourceManager.BaseResourceManager

public class SkinLoadTask (
        private var mContext: Context,
        private var mSkinName : String,
        private val mSkinLoader: SkinLoaderType,
        private val mCallback: IResourceLoadCallback?
    ) : AsyncTask<String?, Void?, BaseResourceManager?>(){


    override fun onPreExecute() {
    }

    override fun doInBackground(vararg params: String?): BaseResourceManager? {
        try {
            // An empty skin name skips loading altogether; any exception from the loader is
            // printed and also ends in null.
            if (TextUtils.isEmpty(mSkinName)) {
                return null
            }

            return mSkinLoader.loadSkinInBackground(mContext, mSkinName)
        }catch (e : Exception) {
            e.printStackTrace()
        }

        return null
    }

    override fun onPostExecute(resourceManager: BaseResourceManager?) {

    }
}
