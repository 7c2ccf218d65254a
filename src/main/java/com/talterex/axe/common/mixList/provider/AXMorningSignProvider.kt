/*
 * Binds the morning sign card: date, quote text, cover image, and buttons to switch, copy and open
 * the card's scheme. convert decodes the row JSON twice: once as AXMorningSignEvent and once,
 * cached in objectData, as AXMiniMorningSignRefreshData. It then copies the quote text and id into
 * the event and renders it through updateContent. The event lives in one provider field rather
 * than per row. Every button handler reads that field at click time, so each acts on whatever was
 * last bound or last fetched.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMiniMorningSignRefreshData
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.bean.AXMorningSignEvent
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.utils.ContentSizeCalculator
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.main.DailySignViewModel
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import me.jessyan.autosize.utils.AutoSizeUtils
import com.talterex.axe.main.dialog.AXDailySignVipComposeDialog
import com.talterex.axe.main.found.AXTodaySendWhatImagePreviewDialog
import retrofit2.Call

class AXMorningSignProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {
    /**
     * Shared by every morning sign row this provider binds. It is set by convert and by a
     * successful refresh, and cleared when decoding fails.
     */
    private var morningSignEvent: AXMorningSignEvent? = null

    private val sizeCalculator by lazy { ContentSizeCalculator(context) }

    override val itemViewType: Int get() {
        return AXItemType.ItemMorningSign.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_morning_sign
    }

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        if (StringUtils.isEmpty(data.itemData)) {
            return
        }

        // A decode exception clears the stored event and ends the bind before any click listener
        // is attached. A null result ends the bind too.
        val event = try {
            GsonUtils.fromJson(data.itemData, AXMorningSignEvent::class.java).apply {
                this@AXMorningSignProvider.morningSignEvent = this
            }
        } catch (e: Exception) {
            e.printStackTrace()
            morningSignEvent = null
            return
        } ?: return  // 同时处理 null 情况

        // The same JSON is read a second time as refresh data, to reach its nested quote. This
        // parse is cached in objectData so later binds reuse it.
        val item = if (data.objectData is AXMiniMorningSignRefreshData) {
            data.objectData as AXMiniMorningSignRefreshData
        } else {
            val type = object : TypeToken<AXMiniMorningSignRefreshData>() {}.type
            (AXMixListItem.gson.fromJson<AXMiniMorningSignRefreshData>(data.itemData, type)).apply {
                data.objectData = this
            }
        }

        // The event's content and uuid are overwritten with the quote values, so display, copying
        // and the copy report all use the quote.
        with(morningSignEvent!!) {
            content = item.quote.content
            uuid = item.quote.uuid
        }
        updateContent(helper, contentWidth)

        helper.getView<View>(R.id.btn_switch).setOnClickListener {
            handleSwitchContent(helper, contentWidth)
        }

        helper.getView<View>(R.id.btn_copy).setOnClickListener {
            handleCopyContent()
        }

        helper.getView<View>(R.id.btn_save).setOnClickListener {
            handleSchemeJump()
        }

        // Tapping the image previews the cover in a dialog. Nothing happens when the event or its
        // cover is null.
        helper.getView<RadiusImageView>(R.id.iv_morning_image).setOnClickListener {
            morningSignEvent?.cover?.let { cover ->
                AXTodaySendWhatImagePreviewDialog(context, listOf(cover), true).show()
            }
        }
    }

    /**
     * Wired to the save button. It opens the event's scheme as a view intent, does nothing for a
     * null scheme, and drops the tap if no activity can handle it.
     */
    private fun handleSchemeJump() {
        morningSignEvent?.scheme?.let { scheme ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    /**
     * Redraws the holder from the stored event, both on bind and after a refresh. The SVIP badge
     * shows exactly when change_view_permission is 2, the same value that gates switching.
     */
    private fun updateContent(helper: BaseViewHolder, contentWidth: Int) {
        morningSignEvent?.let { sign ->
            helper.getView<RadiusImageView>(R.id.iv_svip_icon).apply {
                visibility = if (sign.change_view_permission == 2) View.VISIBLE else View.GONE
            }
            helper.getView<AppCompatTextView>(R.id.tv_date).text =
                formatDate(sign.date)
            helper.getView<AppCompatTextView>(R.id.tv_content).text = sign.content

            // 计算图片尺寸
            val imageView = helper.getView<RadiusImageView>(R.id.iv_morning_image)
            // The available width is the row width minus 32 pt in pixels. Only the computed width
            // is used: the height is width times 4/3, so 300 px wide loads 400 px tall. The cover
            // URL is cut at the first '?', and a null cover becomes an empty path.
            val (newWidth, newHeight) = sizeCalculator.calculateContentSize(
                contentWidth - AutoSizeUtils.pt2px(context, 32f),
                100
            )
            // 更新图片
            imageView.loadImage(
                sign.cover?.substringBefore("?") ?: "",
                newWidth,
                newWidth * 4 / 3
            )
        }
    }

    /**
     * Non-super members cannot switch a card whose change_view_permission is 2. They get the VIP
     * dialog with the fixed exchange item instead, and no request is sent. Everyone else triggers
     * a refresh request.
     */
    private fun handleSwitchContent(helper: BaseViewHolder, contentWidth: Int) {
        morningSignEvent?.let { sign ->
            val isSVip = AXUserManager.isSuperMember()
            if (sign.change_view_permission == 2 && !isSVip) {
                val item = DailySignViewModel.ContentItem(
                    0, null, "", null, "", 2, 0, null, "", null, "DailyVisa_exchange"
                )
                AXDailySignVipComposeDialog(context, item).show()
                return
            }

            // 网络请求
            MainApplication.getInstance().apiService.renovateSign()
                .enqueue(object :
                    AXRetrofitCallback<AXResponse<AXMiniMorningSignRefreshData>>(helper.itemView) {
                    // Only a 2000 response carrying data replaces the event. The new event is
                    // built from the refreshed fields, and the holder captured when the button was
                    // clicked is redrawn.
                    override fun onRspCode2000(rsp: AXResponse<AXMiniMorningSignRefreshData>) {
                        rsp.data?.let { newData ->
                            morningSignEvent = AXMorningSignEvent(
                                change_view_permission = newData.changeViewPermission,
                                copy_view_permission = newData.copyViewPermission,
                                save_view_permission = newData.saveViewPermission,
                                date = newData.date,
                                cover = newData.cover,
                                content = newData.quote.content,
                                uuid = newData.quote.uuid,
                                scheme = newData.scheme
                            )

                            // 更新界面
                            updateContent(helper, contentWidth)
                        }
                    }
                })
        }
    }

    /**
     * The copy is reported to the server first, with an empty id when uuid is null. Text reaches
     * the clipboard only after a 2000 response, as the raw date, CRLF, then the content. A 5002
     * response shows the daily-limit toast and a failure is only logged. Empty content or a
     * missing event shows the nothing-to-copy toast.
     */
    private fun handleCopyContent() {
        morningSignEvent?.let { sign ->
            if (StringUtils.isEmpty(sign.content)) {
                Toast.makeText(context, "暂无文案可复制", Toast.LENGTH_SHORT).show()
                return
            }

            // 调用复制接口
            MainApplication.getInstance().apiService.createMorningResponse(sign.uuid ?: "")
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>(null) {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        LogUtils.d("MorningSignCopy", "复制上报成功")
                        ClipboardUtils.copyText(sign.date + "\r\n" + sign.content)
                        Toast.makeText(context, "文案已复制", Toast.LENGTH_SHORT).show()
                    }

                    override fun onRspCode5002(rsp: AXResponse<Any>) {
                        Toast.makeText(context, "复制操作达到每日上限", Toast.LENGTH_SHORT).show()
                    }

                    override fun onFail(call: Call<AXResponse<Any>>, t: Throwable?) {
                        LogUtils.e("MorningSignCopy", "复制上报失败", t)
                    }
                })
        } ?: run {
            Toast.makeText(context, "暂无文案可复制", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Picks the input pattern by separator, checking dash before slash, and rewrites the date as
     * yyyy/MM-dd. Input with neither separator, an unparseable string or any exception returns the
     * input unchanged.
     */
    private fun formatDate(dateStr: String): String {
        return try {
            val format = when {
                dateStr.contains("-") -> "yyyy-MM-dd"
                dateStr.contains("/") -> "yyyy/MM/dd"
                else -> return dateStr
            }

            val date = TimeUtils.string2Date(dateStr, format)
            date?.let {
                TimeUtils.date2String(it, "yyyy/MM-dd")
            } ?: dateStr
        } catch (e: Exception) {
            e.printStackTrace()
            dateStr
        }
    }

}
