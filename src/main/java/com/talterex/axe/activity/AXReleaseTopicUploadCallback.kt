/*
 * Handles the two-step publish after the cover upload returns. A successful upload yields a URL,
 * which is signed together with the title and intro and sent to createTopic. A successful creation
 * opens AXTopicDetailActivity with the returned topic and closes the release screen. The activity
 * is reached through listener.activity, and each branch of both callbacks dismisses the progress
 * dialog exactly once.
 */
package com.talterex.axe.activity

import android.content.Intent
import android.os.Parcelable
import android.util.Log
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.utils.Sha1Util
import com.talterex.axe.utils.ToastUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXReleaseTopicUploadCallback(
        private val listener: AXReleaseTopicShareClickListener,
        private val intro: String,
        private val title: String
) : Callback<AXResponse<AXUploadResult>> {

    override fun onResponse(call: Call<AXResponse<AXUploadResult>>?, response: Response<AXResponse<AXUploadResult>>?) {
        if (response!!.code() == 200) {
            val result = response.body()!!
            if (result.success) {
                // The timestamp is both hashed and sent, and the concatenation order is url,
                // intro, timestamp, title. For example, url "u", intro "i", timestamp "t" and
                // title "x" hash "uitx"; reordering changes the signature.
                val artTimestamp = Sha1Util.getSecondTimestamp()
                val artSignature = Sha1Util.sha1(response.body()!!.data.url + intro + artTimestamp + title)
                val apiService = MainApplication.instance.apiService
                val createTopicCall = apiService.createTopic(
                        response.body()!!.data.url, title, intro,
                        artSignature, artTimestamp
                )
                createTopicCall.enqueue(object : Callback<AXResponse<AXTopic>> {
                    override fun onResponse(call: Call<AXResponse<AXTopic>>, response: Response<AXResponse<AXTopic>>) {
                        // Dismissed before checking the status, so the dialog closes whatever the
                        // outcome.
                        listener.activity.progressDialog.dismiss()
                        if (response.code() == 200) {
                            val result = response.body()!!
                            // For any 200 reply the server message is shown, whether or not
                            // success is set.
                            ToastUtil.toastShort(result.message)
                            if (result.success) {
                                MobclickAgent.onEvent(listener.activity,"result_releaseTopicSuccess")
                                val topic = result.data
                                val intent = Intent(listener.activity, AXTopicDetailActivity::class.java)
                                intent.putExtra("TOPIC", topic as Parcelable)
                                listener.activity.startActivity(intent)
                                // Finishing the release screen means Back from the detail page
                                // does not return to the filled form.
                                listener.activity.finish()
                            }
                        }
                    }

                    override fun onFailure(call: Call<AXResponse<AXTopic>>, t: Throwable) {
                        Log.e("createTopicFailure", t.toString())
                        listener.activity.progressDialog.dismiss()
                    }
                })
            } else {
                // The upload replied but reported failure, so its message is shown and no topic is
                // created.
                ToastUtil.toastShort(result.message)
                listener.activity.progressDialog.dismiss()
            }
        } else {
            // A non-200 upload reply only closes the dialog, with no message to the user.
            listener.activity.progressDialog.dismiss()
        }
    }

    override fun onFailure(call: Call<AXResponse<AXUploadResult>>?, t: Throwable?) {
        // Only the call is logged; the throwable is not.
        Log.i("error", call.toString())
        listener.activity.progressDialog.dismiss()
    }
}
