/*
 * Validates the topic form and starts the cover upload when the share button is tapped. Checks run
 * in order (cover, title, intro), and only the first failure is toasted. When all pass it shows
 * the progress dialog and sends the compressed cover as a multipart "file" part with a
 * "collection-cover" type field. It then passes the trimmed title and intro to
 * AXReleaseTopicUploadCallback for the second request.
 */
package com.talterex.axe.activity

import android.support.design.widget.TextInputEditText
import android.view.View
import android.widget.EditText
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.utils.ToastUtil
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * ClassName:AXReleaseTopicShareClickListener
 * Description:发布活动-点击分享
 */
class AXReleaseTopicShareClickListener(val activity: AXReleaseTopicActivity) : View.OnClickListener {


    override fun onClick(v: View) {
        // Trimming means a title of only spaces counts as empty and is rejected.
        val title = activity.findViewById<EditText>(R.id.et_title).text.toString().trim()
        val intro = activity.findViewById<TextInputEditText>(R.id.et_intro).text.toString().trim()
        if (activity.coverFile == null) {
            ToastUtil.toastShort("请选择话题封面")
        } else if (title == "") {
            ToastUtil.toastShort("标题不能为空")
        } else if (intro == "") {
            ToastUtil.toastShort("简介不能为空")
        } else {
            // Shown before the request is queued; every branch of AXReleaseTopicUploadCallback
            // dismisses it.
            activity.progressDialog.show()

            val requestBody = RequestBody.create(MediaType.parse("image/*"), activity.coverFile)
            // The part's filename is the compressed file's name, not the original crop's.
            val body = MultipartBody.Part.createFormData("file", activity.coverFile!!.name, requestBody)
            val type = "collection-cover"
            val tpye_body: RequestBody = RequestBody.create(MultipartBody.FORM, type)
            val apiService = MainApplication.instance.apiService

            val call = apiService.upload(body, tpye_body)
            // Title and intro travel with the callback because the topic-creation request and its
            // signature need them.
            call.enqueue(AXReleaseTopicUploadCallback(this, intro, title))
        }
    }
}
