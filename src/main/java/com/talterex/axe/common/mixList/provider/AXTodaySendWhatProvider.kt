/*
 * Binds one mixed-list row that shows a horizontal strip of dated events, a horizontal strip of
 * images for the selected event, and that event's text with switch and copy buttons. convert
 * parses the row's JSON into eventList and resets the selection to index 0. initDateList,
 * initImageGrid and updateContent then fill the views. Tapping a date sets currentIndex and
 * refreshes the text and images through updateContent. The provider-level fields eventList,
 * currentIndex and both adapters are shared by the nested adapters and the click handlers, so
 * every callback reads whatever list and index the latest bind, tap or switch response left
 * behind.
 */
package com.talterex.axe.common.mixList.provider

import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.bean.AXTodaySendWhatEvent
import com.talterex.axe.common.bean.SendImg
import com.talterex.axe.common.bean.Sendhuanhuan
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.utils.ContentSizeCalculator
import com.talterex.axe.h5.AXDateEventConfig
import com.talterex.axe.main.DailySignViewModel
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import com.talterex.axe.main.dialog.AXDailySignVipComposeDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

/**
 * "今天发什么" 布局的Item Provider
 * 
 * 功能：
 * - 横向日期列表（超出可左右滑动）
 * - 横向图片列表
 * - 切换按钮、复制文案按钮
 */
class AXTodaySendWhatProvider(listBaseInfoProvider: (() -> AXFlowRecyclerViewBaseInfo)) 
    : BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The adapter matches rows to this provider by this value, which is the hash code of
     * AXItemType.ItemTodaySendWhat.value rather than a fixed constant.
     */
    override val itemViewType: Int get() = AXItemType.ItemTodaySendWhat.value.hashCode()
    override val layoutId: Int get() = R.layout.item_today_send_what

    /**
     * Holds the events parsed from the most recently bound row. It is replaced with a new list on
     * each bind and by the switch response, and is never edited in place.
     */
    internal var eventList: List<AXTodaySendWhatEvent> = ArrayList()
    /**
     * Index into eventList of the selected date. It is reset to 0 on every bind and set by date
     * taps, and readers check it against eventList's range before indexing.
     */
    internal var currentIndex = 0
    
    /**
     * Created on first use with the provider's context, and shared by both nested adapters for
     * sizing their items.
     */
    private val sizeCalculator by lazy { ContentSizeCalculator(context) }
    /**
     * Created once and reused on later binds; its data is swapped with setList instead of building
     * a new adapter.
     */
    private var imageAdapter: ImageAdapter? = null
    /**
     * Created on the first initDateList and kept afterwards, so later binds only replace its list.
     */
    private var dateAdapter: DateAdapter? = null
    /**
     * Set before the first refresh request so that ensureDateConfig starts at most one request for
     * this provider instance.
     */
    private var dateConfigRequested = false

    /**
     * 横滑日期列表的 RecyclerView Adapter
     */
    inner class DateAdapter(
        data: List<AXTodaySendWhatEvent>
    ) : BaseQuickAdapter<AXTodaySendWhatEvent, BaseViewHolder>(R.layout.item_today_send_what_date, java.util.ArrayList(data)) {

        /**
         * Adapter position of the highlighted date. It starts at 0 and changes only through
         * setSelectedPosition, which ignores out-of-range values.
         */
        private var selectedPosition = 0

        /**
         * Sizes the date card, shows the event name, the month.day with weekday or "明天", and a day
         * countdown, then toggles the SVIP badge and applies selected or unselected colours.
         */
        override fun convert(holder: BaseViewHolder, item: AXTodaySendWhatEvent) {
            // 1. 事件名
            holder.setText(R.id.tv_event_name, item.eventName ?: "")
            
            // 2. 宽度计算逻辑
            val rvDateListWidth = holder.getViewOrNull<RecyclerView>(R.id.rv_date_list)?.let { if (it.width > 0) it.width else com.blankj.utilcode.util.ScreenUtils.getScreenWidth() } 
                ?: com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
                
            // The list width falls back to the screen width when rv_date_list is not found from
            // this holder or has not been measured yet (width 0). Only the first value of the
            // calculated size is used, as the card width; the height is left to WRAP_CONTENT
            // below.
            val (contentWidth, _) = sizeCalculator.calculateContentSize(rvDateListWidth, 15, 2, 6f, 2.3f, spacingDp = 8)
            
            holder.getViewOrNull<androidx.cardview.widget.CardView>(R.id.layout_date_content)?.let { layoutDateContent ->
                val layoutParams = layoutDateContent.layoutParams
                layoutParams.width = contentWidth
                layoutParams.height = androidx.recyclerview.widget.RecyclerView.LayoutParams.WRAP_CONTENT
                layoutDateContent.layoutParams = layoutParams
            }
            
            // 日期解析与展示逻辑
            val dateStr = item.date
            // An empty date leaves eventDate null, which skips the date, weekday and countdown
            // texts. Non-empty dates are read in the yyyy-MM-dd pattern.
            var eventDate: java.util.Date? = null
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(dateStr)) {
                eventDate = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).parse(dateStr)
            }
            
            eventDate?.let { date ->
                val cal = java.util.Calendar.getInstance()
                cal.time = date
                // Calendar.MONTH is zero-based, hence the +1. For example, March 5 gives MONTH 2,
                // so month 3 and day 5, displayed as "3.5" followed by the weekday label.
                val month = cal.get(java.util.Calendar.MONTH) + 1
                val day = cal.get(java.util.Calendar.DAY_OF_MONTH)
                val weekOfDay = cal.get(java.util.Calendar.DAY_OF_WEEK)
                
                val weekStr = when (weekOfDay) {
                    java.util.Calendar.MONDAY -> "周一"
                    java.util.Calendar.TUESDAY -> "周二"
                    java.util.Calendar.WEDNESDAY -> "周三"
                    java.util.Calendar.THURSDAY -> "周四"
                    java.util.Calendar.FRIDAY -> "周五"
                    java.util.Calendar.SATURDAY -> "周六"
                    java.util.Calendar.SUNDAY -> "周日"
                    else -> ""
                }
                
                // 是否明天判断
                val targetCal = cal
                // targetCal is the same Calendar as cal. Tomorrow is matched on year, month and
                // day only, so the time of day does not matter.
                val tomorrowCal = java.util.Calendar.getInstance()
                tomorrowCal.add(java.util.Calendar.DAY_OF_YEAR, 1)
                val isTomorrow = targetCal.get(java.util.Calendar.YEAR) == tomorrowCal.get(java.util.Calendar.YEAR) &&
                                targetCal.get(java.util.Calendar.MONTH) == tomorrowCal.get(java.util.Calendar.MONTH) &&
                                targetCal.get(java.util.Calendar.DAY_OF_MONTH) == tomorrowCal.get(java.util.Calendar.DAY_OF_MONTH)
                
                // Only tomorrow replaces the weekday label; today and every other date keep the
                // weekday.
                val displayWeek = if (isTomorrow) "明天" else weekStr
                holder.setText(R.id.tv_week_date, "$month.$day $displayWeek")
                
                // 计算与今天的天数差
                val todayDateFormat = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
                // Formatting the current time and then parsing it back truncates it to local
                // midnight, so the difference counts whole days between midnights.
                val today = todayDateFormat.parse(todayDateFormat.format(java.util.Date()))!!
                // The divisor is the number of milliseconds in a day, 86,400,000. An event two
                // days ahead gives 172,800,000 / 86,400,000 = 2, shown as "2天后"; one day back
                // gives -1, shown as "1天前"; 0 shows "今天".
                val diffDays = ((date.time - today.time) / (1000 * 60 * 60 * 24)).toInt()
                val countdownText = when {
                    diffDays > 0 -> "${diffDays}天后"
                    diffDays < 0 -> "${-diffDays}天前"
                    else -> "今天"
                }
                holder.setText(R.id.tv_countdown, countdownText)
            }
            
            // 3. SVIP 标识逻辑
            holder.getView<RadiusImageView>(R.id.tv_svip_tag).let { tvSvipTag ->
                if (item.viewPermission == 2) { // 2 为 SVIP 权益
                    tvSvipTag.visibility = View.VISIBLE
                    tvSvipTag.setImageResource(R.drawable.icon_fenlei_svip)
                } else {
                    // Hiding the badge for every other value also clears a badge left visible by a
                    // recycled holder.
                    tvSvipTag.visibility = View.GONE
                }
            }
            
            // 4. 选中状态样式处理
            val isSelected = holder.adapterPosition == selectedPosition
            
            // Both branches assign a new GradientDrawable on every bind, so a recycled card never
            // keeps the other state's background. The unselected drawable has no stroke and no
            // corner radius.
            holder.getView<androidx.cardview.widget.CardView>(R.id.layout_date_content).let { layoutRoot ->
                if (isSelected) {
                    // 选中状态：浅蓝背景 #E8F3FF，蓝色边框 #75A5ED
                    val gd = GradientDrawable()
                    gd.shape = GradientDrawable.RECTANGLE
                    gd.setColor(android.graphics.Color.parseColor("#E8F3FF"))
                    gd.setStroke(1, android.graphics.Color.parseColor("#75A5ED"))
                    // Copies the CardView's radius so the stroke follows its rounded corners.
                    gd.cornerRadius = layoutRoot.radius
                    layoutRoot.background = gd
                } else {
                    // 未选中状态
                    val gd = GradientDrawable()
                    gd.setColor(context.getColor(com.renroria.lib_res.R.color.skin_background_normal_color_9))
                    layoutRoot.background = gd
                }
            }
            
            // 文字颜色联动
            holder.getView<AppCompatTextView>(R.id.tv_event_name).setTextColor(
                if (isSelected) android.graphics.Color.parseColor("#4C94FF") else android.graphics.Color.parseColor("#666666")
            )
            // The week text and the countdown text use the same pair of selected and unselected
            // colours.
            holder.getView<AppCompatTextView>(R.id.tv_week_date).setTextColor(
                if (isSelected) android.graphics.Color.parseColor("#75A5ED") else android.graphics.Color.parseColor("#6B6B6B")
            )
            holder.getView<AppCompatTextView>(R.id.tv_countdown).setTextColor(
                if (isSelected) android.graphics.Color.parseColor("#75A5ED") else android.graphics.Color.parseColor("#6B6B6B")
            )
        }

        /**
         * Out-of-range positions are ignored. Valid positions redraw every date item, because both
         * the previously highlighted item and the new one need rebinding.
         */
        fun setSelectedPosition(position: Int) {
            if (position >= 0 && position < itemCount) {
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }

    /**
     * ensureDateConfig runs before the early returns, so the footer config is requested even for
     * rows with no events. Empty or unparsable itemData returns before any view or listener is
     * touched; a parse error also empties eventList.
     */
    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        ensureDateConfig()
        if (com.blankj.utilcode.util.StringUtils.isEmpty(data.itemData)) return
        try {
            // itemData is read as a JSON array of events, and a null parse result becomes an empty
            // list.
            eventList = com.blankj.utilcode.util.GsonUtils.fromJson(data.itemData, Array<AXTodaySendWhatEvent>::class.java)?.toList() ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace(); eventList = ArrayList(); return
        }
        // An empty array also returns before the lists, the text and the button listeners are
        // bound.
        if (eventList.isEmpty()) return
        // 重新绑定时与默认选中的第一项保持一致
        currentIndex = 0
        
        // initImageGrid runs after currentIndex is reset, so it loads index 0's images.
        // updateContent then sets index 0's text to match the date list, which initDateList
        // highlights at position 0.
        initDateList(helper)
        initImageGrid(helper, contentWidth)
        if (eventList.isNotEmpty()) updateContent(helper, 0)
        
        // 切换按钮
        helper.getView<android.view.View>(R.id.btn_switch).setOnClickListener {
            if (eventList.isNotEmpty() && currentIndex in eventList.indices) {
                // Non-super members get the VIP dialog built with view_permission 2 and scene
                // "SendWhat_exchange", and no request is sent.
                if (!AXUserManager.isSuperMember()) {
                    val item = DailySignViewModel.ContentItem(
                        0,
                        title = "",
                        view_permission = 2,
                        limit_view_permission = 0,
                        scheme = "",
                        n2scene = "SendWhat_exchange"
                    )
                    AXDailySignVipComposeDialog(context, item).show()
                    return@setOnClickListener
                }
            }
            if (eventList.isNotEmpty() && currentIndex in eventList.indices) {
                val name = eventList[currentIndex].eventName
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(name)) {
                    // The replacement text is requested using the current event's name; an empty
                    // name sends nothing.
                    com.talterex.axe.MainApplication.getInstance().apiService.getTodayWhatHuan(name!!).enqueue(object : Callback<AXResponse<Sendhuanhuan>> {
                        override fun onResponse(call: Call<AXResponse<Sendhuanhuan>>, response: Response<AXResponse<Sendhuanhuan>>) {
                            // A missing body, data or content ends the callback with nothing
                            // changed.
                            val content = response.body()?.data?.content ?: return
                            if (currentIndex !in eventList.indices) return
                            // Copies the event with only sendMeta.content replaced. It then builds
                            // a new list with that event in place, so the earlier list object is
                            // left unchanged.
                            val newEvent = eventList[currentIndex].let { it.copy(sendMeta = it.sendMeta.copy(content = content)) }
                            eventList = eventList.toMutableList().also { it[currentIndex] = newEvent }
                            // Redraws the text and reloads the same images for the current index.
                            updateContent(helper, currentIndex)
                        }

                        // A failed request is only logged; the shown text stays as it was.
                        override fun onFailure(call: Call<AXResponse<Sendhuanhuan>>, t: Throwable) {
                            t.printStackTrace()
                        }
                    })
                }
            }
        }
        
        // 复制按钮
        helper.getView<android.view.View>(R.id.btn_copy).setOnClickListener {
            // The empty-list case, the out-of-range case and an event with empty content all show
            // the same "暂无文案可复制" toast. Otherwise the content goes to the clipboard.
            if (eventList.isNotEmpty() && currentIndex < eventList.size) {
                val copyEvent = eventList[currentIndex]
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(copyEvent.sendMeta?.content)) {
                    com.blankj.utilcode.util.ClipboardUtils.copyText(copyEvent.sendMeta?.content)
                    android.widget.Toast.makeText(context, "文案已复制", android.widget.Toast.LENGTH_SHORT).show()
                } else {
                    android.widget.Toast.makeText(context, "暂无文案可复制", android.widget.Toast.LENGTH_SHORT).show()
                }
            } else android.widget.Toast.makeText(context, "暂无文案可复制", android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sets up the horizontal date strip, puts eventList into the shared DateAdapter, attaches the
     * tap handler and resets the highlight to the first date. A null helper or an empty list does
     * nothing.
     */
    private fun initDateList(helper: BaseViewHolder?) {
        val currentHelper = helper ?: return
        if (eventList.isEmpty()) return
        
        currentHelper.getViewOrNull<RecyclerView>(R.id.rv_date_list)?.apply {
            layoutManager = LinearLayoutManager(this@AXTodaySendWhatProvider.context, RecyclerView.HORIZONTAL, false)
            // The decoration is added only when none exists, so rebinding the same RecyclerView
            // does not stack spacing. Every item except the first gets an 8dp left offset.
            if (itemDecorationCount == 0) {
                val spacing = 8.getDp()
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        if (parent.getChildAdapterPosition(view) > 0) outRect.left = spacing
                    }
                })
            }
            
            // The adapter and click listener are attached on every bind so that they follow the
            // row being bound; later binds also swap the list.
            if (dateAdapter != null) {
                dateAdapter!!.setList(eventList)
            } else {
                dateAdapter = DateAdapter(eventList)
            }
            dateAdapter!!.also { adapter ->
                if (this.adapter !== adapter) this.adapter = adapter
                // A tap sets currentIndex first, so that updateContent and later switch or copy
                // clicks use the tapped event, then moves the highlight.
                adapter.setOnItemClickListener { _, _, position ->
                    if (position >= 0 && position < eventList.size) {
                        currentIndex = position
                        updateContent(currentHelper, position)
                        dateAdapter?.setSelectedPosition(position)
                    }
                }
            }
            // Matches the highlight to currentIndex, which convert reset to 0.
            dateAdapter?.setSelectedPosition(0)
        }
    }

    /**
     * Sets up the horizontal image strip and fills it with the images of the event at
     * currentIndex. It returns early when the holder or rv_image_grid is missing; the decoration
     * is added once, like in the date list.
     */
    private fun initImageGrid(helper: BaseViewHolder?, contentWidth: Int) {
        val currentHelper = helper ?: return
        currentHelper.getViewOrNull<RecyclerView>(R.id.rv_image_grid)?.apply {
            layoutManager = LinearLayoutManager(this@AXTodaySendWhatProvider.context, RecyclerView.HORIZONTAL, false)
            if (itemDecorationCount == 0) {
                val spacing = 8.getDp()
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        if (parent.getChildAdapterPosition(view) > 0) outRect.left = spacing
                    }
                })
            }
        } ?: return
        
        // An existing adapter is attached again only when the RecyclerView holds a different one.
        // A new adapter starts empty and is filled by the step below.
        if (imageAdapter != null) {
            currentHelper.getViewOrNull<RecyclerView>(R.id.rv_image_grid)?.let { if (it.adapter !== imageAdapter) it.adapter = imageAdapter }
            if (eventList.isNotEmpty() && currentIndex in eventList.indices) {
                imageAdapter!!.setList(eventList[currentIndex].sendImgs ?: ArrayList())
            }
        } else {
            imageAdapter = ImageAdapter(ArrayList())
            currentHelper.getViewOrNull<RecyclerView>(R.id.rv_image_grid)?.adapter = imageAdapter
        }
        
        // Set initial data
        if (eventList.isNotEmpty() && currentIndex in eventList.indices) {
            imageAdapter!!.setList(eventList[currentIndex].sendImgs ?: ArrayList())
        }
    }

    /**
     * Shows the content text of the event at position, or an empty string when the event has none,
     * and swaps the image list to that event's images. It is used by bind, date taps and the
     * switch response, and out-of-range positions are ignored.
     */
    private fun updateContent(helper: BaseViewHolder, position: Int) {
        if (eventList.isEmpty() || position !in eventList.indices) return
        val currentItem = eventList[position]
        helper.getView<AppCompatTextView>(R.id.tv_content).text = currentItem.sendMeta?.content ?: ""
        if (imageAdapter != null) {
            imageAdapter!!.setList(currentItem.sendImgs ?: ArrayList())
        }
    }

    /**
     * Each image item loads its cover at the calculated size, clips it to rounded corners, opens
     * the shot maker on tap and fills the footer from the date-event config.
     */
    inner class ImageAdapter(
        data: List<SendImg>
    ) : BaseQuickAdapter<SendImg, BaseViewHolder>(R.layout.item_today_send_what_image, java.util.ArrayList(data)) {

        override fun convert(holder: BaseViewHolder, item: SendImg) {
            val imgView = holder.getView<RadiusImageView>(R.id.iv_image)
            
            // An empty cover clears the image and its click listener and returns before sizing,
            // clipping, the item click and the footer are bound.
            if (com.blankj.utilcode.util.StringUtils.isEmpty(item.cover)) {
                imgView.setImageDrawable(null)
                imgView.setOnClickListener(null)
                return
            }

            val recyclerView = holder.getViewOrNull<RecyclerView>(R.id.rv_image_grid)
            val rvWidth = if (recyclerView != null && recyclerView.width > 0) recyclerView.width else com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
            
            // The width falls back to the screen width when rv_image_grid is not found or not
            // measured. Both calculated values are passed to loadImage as the target width and
            // height.
            val (w, h) = sizeCalculator.calculateContentSize(rvWidth, 31, 3, 10f, 13.333333f, spacingDp = 8)
            
            imgView.loadImage(item.cover, w, h)
            clipPosterCard(holder.itemView, imgView)

            // The click reads eventList and currentIndex at tap time, and passes the event name
            // and the image uuid as strings (empty when null).
            holder.itemView.setOnClickListener {
                val sourceItem = eventList.getOrNull(currentIndex)
                com.talterex.axe.h5.AXH5Pages.openShotMaker(sourceItem?.eventName.orEmpty(), item.uuid.orEmpty())
            }
            bindDateEventFooter(holder)
        }
    }

    /**
     * Requests the date-event config once. When the refresh callback runs, all image items are
     * redrawn so their footers read the new config.
     */
    private fun ensureDateConfig() {
        if (dateConfigRequested) return
        dateConfigRequested = true
        AXDateEventConfig.refresh {
            imageAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Reads the current config on every image bind. The logo is hidden when its URL is blank; the
     * QR image is shown only when showQr is set and its URL is not blank. Both images are loaded
     * with Glide.
     */
    private fun bindDateEventFooter(holder: BaseViewHolder) {
        val config = AXDateEventConfig.current()
        val title = holder.getView<TextView>(R.id.tv_brand)
        title.text = config.title
        title.inTypeFaceSong()
        tightenFooterLine(title)

        val subtitle = holder.getView<TextView>(R.id.tv_intro)
        subtitle.text = config.desc
        tightenFooterLine(subtitle)

        val logo = holder.getView<ImageView>(R.id.iv_logo)
        val qr = holder.getView<ImageView>(R.id.iv_qr)

        if (config.logo.isBlank()) {
            logo.visibility = View.GONE
        } else {
            logo.visibility = View.VISIBLE
            Glide.with(logo).load(config.logo).into(logo)
        }

        if (config.showQr && config.qr.isNotBlank()) {
            qr.visibility = View.VISIBLE
            Glide.with(qr).load(config.qr).into(qr)
        } else {
            qr.visibility = View.GONE
        }
    }

    /**
     * On API 28 and above, sets the line height to the text size in pixels (at least 1). Older
     * versions keep the default spacing.
     */
    private fun tightenFooterLine(textView: TextView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            textView.lineHeight = textView.textSize.toInt().coerceAtLeast(1)
        }
    }

    /**
     * Clips the card to its background outline. It turns off the image's own corner radius and
     * clips the image instead to a rectangle with 6dp rounded corners that follows the view's
     * current size.
     */
    private fun clipPosterCard(card: View, imageView: RadiusImageView) {
        val radius = 6.getDp().toFloat()
        card.clipToOutline = true
        card.outlineProvider = ViewOutlineProvider.BACKGROUND
        imageView.setCornerRadius(0)
        imageView.clipToOutline = true
        imageView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }

    /**
     * Returns the content of the event at position, or an empty string when the list is empty, the
     * position is out of range, or the event has no content.
     */
    private fun getCurrentContentText(position: Int): String {
        return if (eventList.isEmpty() || position !in eventList.indices) {
            ""
        } else {
            eventList[position].sendMeta?.content.orEmpty()
        }
    }

}
