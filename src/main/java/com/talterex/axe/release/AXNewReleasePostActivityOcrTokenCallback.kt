/*
 * Chains two Retrofit calls. The first response supplies an access token. The second call sends
 * the bitmap, encoded as a string by FileUtils.bitmapToString, and joins each words entry of
 * words_result into the activity's content field. Null bodies and failures at either step stop the
 * loading indicator. Only a failed recognition shows a toast.
 */
package com.talterex.axe.release

import android.graphics.Bitmap
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.talterex.axe.MainApplication
import com.talterex.axe.common.utils.FileUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Takes the OCR access token, sends the picture for recognition and puts the recognised
 * words into the content field of AXNewReleasePostActivity.
 */
internal class AXNewReleasePostActivityOcrTokenCallback(private val bmp: Bitmap,
  private val activity: AXNewReleasePostActivity) : Callback<JsonObject> {
  override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
    val base64Str = FileUtils.bitmapToString(bmp)
    val ret = response.body()
    if (ret == null) {
      Loader.stopLoading()
      return
    }
    // The token comes from the access_token field and is passed as ocr's first argument.
    val access_token = ret.get("access_token").getAsString()
    val ocrApiService = MainApplication.instance.ocrApiService
    ocrApiService.ocr(access_token,
        base64Str).enqueue(object:Callback<JsonObject> {
      override fun onResponse(call: retrofit2.Call<JsonObject>, response: Response<JsonObject>) {
        val sb = StringBuilder()
        val body = response.body()
        if (body == null) {
          Loader.stopLoading()
          return
        }
        val wordsResult = body.get("words_result")
        if (wordsResult != null) {
          val jsonArray = wordsResult as JsonArray
          for (per in jsonArray) {
            val words = per.getAsJsonObject().get("words")
            // toString gives the JSON form, e.g. "Hi" with its quotes. The substring below keeps
            // Hi and leaves any escape sequences as written.
            var wordsStr = words.toString()
            // Drop the quotes around the JSON string
            wordsStr = wordsStr.substring(1, wordsStr.length - 1)
            // Entries are joined with no separator, so "ab" and "cd" become "abcd".
            sb.append(wordsStr)
          }
          // If words_result is absent, the content field is left unchanged.
          activity.binding.tvContent?.setText(sb.toString())
        }
        Loader.stopLoading()
      }

      override fun onFailure(call: retrofit2.Call<JsonObject>, t: Throwable) {
        Loader.stopLoading()
        ToastUtils.showShort("识别失败，请重试")
      }
    })
  }

  override fun onFailure(call: Call<JsonObject>, t: Throwable) {
    Loader.stopLoading()
  }
}
