/*
 * Calls the user-info endpoint asynchronously and logs the intro field of the user data inside the
 * wrapped response.
 */
package com.talterex.axe.data

import android.util.Log
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXApiSample(apiService: AXApiService) {

    private var apiService = apiService

    fun testUserInfo() {
        apiService.userInfo("YOUR_USER_TOKEN").enqueue(object : Callback<AXResponse<AXUser>>{
            override fun onFailure(call: Call<AXResponse<AXUser>>?, t: Throwable?) {

            }

            override fun onResponse(
                call: Call<AXResponse<AXUser>>?,
                response: Response<AXResponse<AXUser>>?
            ) {
                // A null response or null body ends the callback without logging, and onFailure
                // likewise ignores errors.
                val body = response?.body() ?: return
                Log.i("tttt", body.data.intro)
            }

        })
    }
}
