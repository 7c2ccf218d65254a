/*
 * Holds the title, description, logo, QR image and QR visibility for the date-event page. It
 * starts from a built-in default and is replaced by server config once refresh succeeds. refresh
 * runs asynchronously and calls onDone with the current value on success, on a non-2000 code and
 * on network failure. merge turns the server fields into display values, filling blanks from the
 * default and resolving image paths to URLs.
 */
package com.talterex.axe.h5

import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AXDateEventConfig {

    private val fallback = AXDateEventDisplay(
        title = "句子控",
        desc = "长按识别二维码下载句子控app",
        logo = resolveResourceUrl("/kitten/image/default/1791874992206303_8dc255cade874283848c69c5e1a7a82b.webp"),
        qr = resolveResourceUrl("/kitten/image/default/1791874992206303_8dc255cade874283848c69c5e1a7a82b.webp"),
        showQr = true
    )

    /**
     * Shared state that callers read through current() and that the refresh callback writes.
     */
    private var current: AXDateEventDisplay = fallback

    fun current(): AXDateEventDisplay = current

    fun refresh(onDone: (AXDateEventDisplay) -> Unit) {
        MainApplication.getInstance().apiService.getMyDateEventConfig()
            .enqueue(object : Callback<AXResponse<AXDateEventDiyConfig>> {
                override fun onResponse(
                    call: Call<AXResponse<AXDateEventDiyConfig>>,
                    response: Response<AXResponse<AXDateEventDiyConfig>>
                ) {
                    val body = response.body()
                    // A null body compares as null, not 2000, so it keeps the old value.
                    if (body?.code == 2000) {
                        current = merge(body.data)
                    }
                    onDone(current)
                }

                override fun onFailure(call: Call<AXResponse<AXDateEventDiyConfig>>, t: Throwable) {
                    onDone(current)
                }
            })
    }

    private fun merge(config: AXDateEventDiyConfig?): AXDateEventDisplay {
        // A success response with null data keeps the previous display unchanged.
        if (config == null) return current
        // Only 0 and 1 set visibility; null or any other number, such as 2, keeps the previous
        // showQr.
        val showQr = when (config.hasQrcode) {
            0 -> false
            1 -> true
            else -> current.showQr
        }
        // Blank or null text falls back to the built-in default, not to the previous server value.
        return AXDateEventDisplay(
            title = config.showName?.takeIf { it.isNotBlank() } ?: fallback.title,
            desc = config.intro?.takeIf { it.isNotBlank() } ?: fallback.desc,
            logo = resolveResourceUrl(config.logo?.takeIf { it.isNotBlank() }
                ?: "/kitten/image/default/1791874992206303_8dc255cade874283848c69c5e1a7a82b.webp"),
            qr = resolveResourceUrl(config.qrcode?.takeIf { it.isNotBlank() }
                ?: "/kitten/image/default/1791874992206303_8dc255cade874283848c69c5e1a7a82b.webp"),
            showQr = showQr
        )
    }
}
