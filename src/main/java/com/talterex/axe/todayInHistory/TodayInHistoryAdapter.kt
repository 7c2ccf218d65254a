/*
 * Binds a mixed list where each TodayInHistoryItemBean becomes a history row and any other object
 * becomes a header showing today's lunar date, month-day and weekday. The delegate set up in init
 * returns the layout id as the view type and registers it, and convert branches on that same id.
 * History rows show the year, the content with a birth or death suffix, an optional cover, a like
 * toggle and a share button. The like toggle calls likeHistory and changes the bean and the row
 * only inside the onRspCode2000 callback.
 */
package com.talterex.axe.todayInHistory

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.Lunar
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.extension.skinSetImageResource
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.TodayInHistoryItemBean
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.system.AXShareHistoryDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Items are typed Any so the header marker and the history beans can share one data list.
 */
class TodayInHistoryAdapter: BaseDelegateMultiAdapter<Any,BaseViewHolder>() {

    override fun convert(helper: BaseViewHolder, item:Any) {
        if (helper.itemViewType == R.layout.item_today_in_history) {
            item as TodayInHistoryItemBean

            val imv = helper.getView<RadiusImageView>(R.id.image_history)
            if (item.cover.isNullOrEmpty()) {
                imv.isShow(false)
            } else {
                // Only the row at layout position 1 shows its cover; other rows that have a cover
                // hide the view, though the image is still loaded into it.
                if (helper.layoutPosition == 1) {
                    imv.isShow(true)
                } else {
                    imv.isShow(false)
                }
                imv.loadImage(item.cover)
            }

            helper.setText(R.id.tv_date,"${item.year}年")
            // The type code picks a suffix, e.g. type "3" with content "X" shows "X(逝世)", and
            // codes other than "2" and "3" leave the content as is.
            when(item.type){
                "2"->{//出生
                    helper.setText(R.id.tv_content,item.content+"(出生)")
                }
                "3"->{
                    helper.setText(R.id.tv_content,item.content+"(逝世)")
                }
                else->{
                    helper.setText(R.id.tv_content,item.content)
                }
            }

            val imv_hollow = helper.getView<AppCompatImageView>(R.id.imv_hollow)
            val tv_like_count = helper.getView<AppCompatTextView>(R.id.tv_like_count)
            tv_like_count.text = item.cntLikeString

            // isLike is nullable, so null is treated the same as not liked.
            if (item.isLike == true) {
                imv_hollow.skinSetImageResource(context,com.renroria.lib_res.R.drawable.ic_mood_like_select)
            } else{
                imv_hollow.skinSetImageResource(context,com.renroria.lib_res.R.drawable.ic_mood_like_unselect)
            }
            imv_hollow.setOnClickListener {
                item as TodayInHistoryItemBean
                // The request sends -1 to remove a like and 1 to add one; a null id is sent as an
                // empty string.
                val lik = if (item.isLike == true){
                    -1
                } else{
                    1
                }
                MainApplication.instance.apiService.likeHistory(item.id?:"",lik).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    // isLike is read again when the response arrives, so the branch flips the
                    // state that is current then, e.g. cntLike 5 with isLike true becomes 4 with
                    // isLike false. The bean and the views change only here, so if this callback
                    // does not run, the row keeps its old state.
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        if (item.isLike == true){
                            item.cntLike-- //赞--
                            item.isLike = false
                            tv_like_count.text = item.cntLikeString
                            imv_hollow.skinSetImageResource(context,com.renroria.lib_res.R.drawable.ic_mood_like_unselect)
                        } else{
                            item.cntLike++ //赞++
                            item.isLike = true
                            tv_like_count.text = item.cntLikeString
                            imv_hollow.skinSetImageResource(context,com.renroria.lib_res.R.drawable.ic_mood_like_select)
                        }
                    }
                })

            }
            helper.getView<ImageView>(R.id.imv_share).setOnClickListener {
                AXShareHistoryDialog(context,item).show()
            }

        } else {
            // Header branch: the lunar date for the current calendar is shown with a "农历" prefix
            // in the Song typeface.
            val l: Lunar = Lunar(Calendar.getInstance())
            val s: String = l.toString()
            helper.getView<AppCompatTextView>(R.id.time_now).run {
                text = "农历$s"
                inTypeFaceSong()
            }

            // Builds the month-day line, e.g. "— 03-15 —", from the current time.
            val mSimpleDateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
            val mSimpleDateFormat2 = SimpleDateFormat("EEEE", Locale.getDefault())
            // The English formatter makes substring(0,3) give a three-letter day, e.g. "Monday"
            // becomes "MON". It is paired with the weekday name in the default locale, e.g. "MON ·
            // 星期一" in a Chinese locale.
            val mSimpleDateFormat3 = SimpleDateFormat("EEEE", Locale.ENGLISH)
            val week = mSimpleDateFormat3.format(Date(System.currentTimeMillis()))
            helper.setText(R.id.history_date_of,
                    "— ${mSimpleDateFormat.format(Date(System.currentTimeMillis()))} —")
            helper.setText(R.id.history_week,
                    "${week.substring(0,3).uppercase(Locale.getDefault())} · ${mSimpleDateFormat2.format(
                            Date(System.currentTimeMillis())
                    )}")
        }
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>(){
            override fun getItemType(data: List<Any>, position: Int): Int {
                // Any element that is not a bean, such as the header string, maps to the header
                // layout.
                val type = if(data[position] is TodayInHistoryItemBean) {
                    R.layout.item_today_in_history
                } else {
                    R.layout.layout_header_today_in_history
                }
                // register the layout for this type on first use
                addItemType(type, type)
                return type
            }
        })
    }
}
