/*
 * Runs a four-step bottom-sheet questionnaire for new users, collecting gender, birthday,
 * profession and acquisition channel, and submits the answers on the last step. Each page writes
 * its answer into pageSelectData at its own index, and the shared screen enables the next button
 * only when the current page's slot is non-empty. Swiping is disabled, so pages change only
 * through the header and bottom controls. Submission updates the profile, re-reads it into the
 * global user store, posts events and dismisses. Every dismissal, including skipping, posts the
 * show_home_ad event.
 */
package com.talterex.axe.guidePage.compose

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.compose.AxeTheme
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * 新用户引导弹框（Compose）：性别、生日、职业、从哪里认识我们，共四页，最后一页提交
 */
class AXGuidePageComposeDialog : BottomSheetDialogFragment() {

    /**
     * 四页的选择结果：0 性别，1 生日，2 职业，3 渠道
     */
    val pageSelectData = mutableStateListOf("", "", "", "")

    /**
     * Gates both the next button and submission. submitGuideData clears it while a request is in
     * flight, and because it is Compose state the button greys out at once.
     */
    private var nextEnabled by mutableStateOf(true)
    /**
     * Written only through setPrevClickable; combined with the page index to enable the back link.
     */
    private var prevEnabled by mutableStateOf(true)

    /**
     * Filled from the server by loadCareerConfig. Being snapshot state, its arrival recomposes the
     * profession page, whose career row is empty until then.
     */
    private val careerList = mutableStateListOf<String>()

    /**
     * Shown in the dropdown under the student chip. Choosing from it lights that chip because the
     * chip checks whether pageSelectData[2] is in this list.
     */
    private val studentsList = listOf(
        "一年级", "二年级", "三年级", "四年级", "五年级", "六年级",
        "初一", "初二", "初三", "高一", "高二", "高三",
        "大一", "大二", "大三", "大四", "研究生", "博士"
    )
    private val jobsList = listOf("销售", "保险", "装修", "美业", "服装", "其他")
    /**
     * Options for the last page; the chosen string itself is compared against pageSelectData[3] to
     * mark the selection.
     */
    private val channelList = listOf(
        "朋友推荐", "句子控网站", "抖音", "小红书", "快手", "B站",
        "微信公众号", "视频号", "微信问一问", "知乎", "今日头条", "其他"
    )

    fun setNextClickable(clickable: Boolean) {
        nextEnabled = clickable
    }

    fun setPrevClickable(clickable: Boolean) {
        prevEnabled = clickable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, tying the
            // UI state to that view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AxeTheme {
                    GuidePageScreen()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 与 AXGuidePageDialog 一样占屏幕高度的 9/10
        val bottomSheet: FrameLayout? = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            // Integer math multiplies before dividing: a 2400-pixel screen gives 21600 / 10 = 2160
            // for both the peek height and the sheet height, so the collapsed peek already shows
            // the whole sheet.
            BottomSheetBehavior.from(it).peekHeight = ScreenUtils.getScreenHeight() * 9 / 10
            it.layoutParams?.height = ScreenUtils.getScreenHeight() * 9 / 10
            // A transparent container lets the rounded top corners drawn by GuidePageScreen show
            // through.
            it.setBackgroundColor(ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.transparent))
        }
        // Career options are fetched each time the view is created, whichever page is showing.
        loadCareerConfig()
    }

    private fun loadCareerConfig() {
        MainApplication.getInstance().apiService.getCareerConfig().enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<String>>>() {
            override fun onRspCode2000(rsp: AXResponse<ArrayList<String>>) {
                // Replaces rather than appends, so a repeated load does not duplicate chips.
                careerList.clear()
                careerList.addAll(rsp.data)
            }
        })
    }

    /**
     * 提交引导信息，成功后刷新本地用户资料再关闭
     */
    fun submitGuideData() {
        // Ignores repeat taps while an update is pending; the flag is restored in onExecuted.
        if (!nextEnabled) {
            return
        }
        nextEnabled = false
        MainApplication.getInstance().apiService.meUpdate(pageSelectData[0], pageSelectData[1], pageSelectData[2], pageSelectData[3])
            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>(view) {
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    // The profile is re-read only after the update succeeds, so the stored user
                    // comes from the server after the change.
                    MainApplication.getInstance().apiService.getProfile().enqueue(object : AXRetrofitCallback<AXResponse<AXUser>>() {
                        override fun onRspCode2000(rsp: AXResponse<AXUser>) {
                            val xyUser = rsp.data
                            // The fetched user has its mainAccountUuid overwritten with the
                            // logged-in user's before it replaces the global USER entry; with no
                            // login user, the fetched value is kept.
                            if (AXUserManager.getLoginUser() != null) {
                                xyUser.mainAccountUuid = AXUserManager.getLoginUser()!!.mainAccountUuid
                            }
                            AppGlobal.put(GlobalKeys.USER, xyUser)
                            // Both badge keys are refreshed because this flow can set birthday and
                            // gender.
                            BadgeManager2.refreshBadge("MineEditBirthday")
                            BadgeManager2.refreshBadge("MineEditGender")

                            MobclickAgent.onEvent(context, "new_user_finish_select_dialog")
                            EventBus.getDefault().post(BaseMessageEvent("after_setting_the_tags_of_interest", ""))
                            // Dismissal triggers onDismiss, which posts the show_home_ad event.
                            dismiss()
                        }
                    })
                }

                // Re-enables the next button through this hook of the update call; the nested
                // profile request never touches the flag.
                override fun onExecuted(call: retrofit2.Call<AXResponse<Any>>) {
                    nextEnabled = true
                }
            })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted on every dismissal, whether after skipping or after submission.
        EventBus.getDefault().post(BaseMessageEvent("show_home_ad", ""))
    }

    @Composable
    private fun GuidePageScreen() {
        val pagerState = rememberPagerState(pageCount = PagerPageCount)
        val scope = rememberCoroutineScope()
        // Every page-dependent element below reads this index, so they all switch together when
        // the current page changes.
        val page = pagerState.currentPage

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AxeTheme.colors.backgroundPrimary, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .padding(20.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // On the first page the back link shows empty text and is disabled; on other pages
                // it also needs prevEnabled.
                Text(
                    text = if (page != 0) "上一步" else "",
                    color = AxeTheme.colors.textSecondary,
                    fontSize = 14.sp,
                    modifier = Modifier.clickable(
                        enabled = page != 0 && prevEnabled,
                        onClick = if (page != 0) PrevClickAction(scope, this@AXGuidePageComposeDialog, pagerState) else NoOpAction
                    )
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = "跳过",
                    color = AxeTheme.colors.textTertiary,
                    fontSize = 14.sp,
                    modifier = Modifier.clickable(onClick = DismissDialogAction(this@AXGuidePageComposeDialog))
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // 步骤条，已到达的步骤点亮
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Step bars up to and including the current page are lit: on page 2, bars 0, 1 and
                // 2 use themeAccent.
                for (index in 0 until PagerPageCount()) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(4.dp)
                            .background(
                                if (index <= page) AxeTheme.colors.themeAccent else AxeTheme.colors.backgroundSecondary,
                                RoundedCornerShape(2.dp)
                            )
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            Text(text = pageTitle(page), color = AxeTheme.colors.textPrimary, fontSize = 22.sp)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = pageSubTitle(page), color = AxeTheme.colors.textSecondary, fontSize = 13.sp)
            Spacer(modifier = Modifier.height(24.dp))

            // User swiping is off, so page changes come from code using pagerState, such as the
            // click actions it is passed to.
            HorizontalPager(
                state = pagerState,
                userScrollEnabled = false,
                modifier = Modifier.weight(1f)
            ) { index ->
                when (index) {
                    // Any index above 2 shows the channel page.
                    0 -> GenderPage()
                    1 -> BirthdayPage()
                    2 -> ProfessionPage()
                    else -> ChannelPage()
                }
            }

            // Requires an answer in the slot for the visible page: on page 1 the button stays grey
            // until a date has been selected.
            val canNext = nextEnabled && pageSelectData[page].isNotEmpty()
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        if (canNext) AxeTheme.colors.themeAccent else AxeTheme.colors.backgroundSecondary,
                        RoundedCornerShape(24.dp)
                    )
                    .clickable(
                        enabled = canNext,
                        onClick = if (canNext) NextClickAction(pagerState, this@AXGuidePageComposeDialog, scope) else NoOpAction
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The label changes only on page 3, the last of the four.
                Text(
                    text = if (page != 3) "下一步" else "开启句子控之旅~",
                    color = if (canNext) Color.White else AxeTheme.colors.textTertiary,
                    fontSize = 16.sp
                )
            }
        }
    }

    /**
     * Any page above 2 falls into the last branch, matching the pager's mapping; pageSubTitle
     * follows the same rule.
     */
    private fun pageTitle(page: Int): String = when (page) {
        0 -> "选择你的性别"
        1 -> "选择你的生日"
        2 -> "选择你的职业"
        else -> "你是在哪里认识我们的"
    }

    private fun pageSubTitle(page: Int): String = when (page) {
        0 -> "完善信息，让我们更好的了解你～"
        1 -> "生日仅可修改一次（ps：生日当天会有神秘惊喜哦！）"
        2 -> "将根据您的身份，为您量身定制文案库～"
        else -> "从哪里知道的句子控App呢？"
    }

    @Composable
    private fun GenderPage() {
        // Remembered so one action instance is reused across recompositions.
        val onSelect = remember { GenderSelectedAction(this) }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Highlight is derived from slot 0, so a chip lights only when the slot holds exactly
            // the string its tap passes on.
            OptionItem("男", pageSelectData[0] == "male", Modifier.weight(1f)) { onSelect("male") }
            OptionItem("女", pageSelectData[0] == "female", Modifier.weight(1f)) { onSelect("female") }
        }
    }

    @Composable
    private fun BirthdayPage() {
        val onSelect = remember { BirthdaySelectedAction(this) }
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { context ->
                DateWheelLayout(context).apply {
                    // Bounds are computed from the current date when the view is created.
                    // Calendar.MONTH is zero-based, hence the + 1 below.
                    val instance = Calendar.getInstance()
                    val year = instance.get(Calendar.YEAR)
                    // 可选范围：100年前的1月1日到今天
                    setRange(
                        DateEntity.target(year - 100, 1, 1),
                        DateEntity.target(year, instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DATE)),
                        DateEntity.target(2000, 6, 6)
                    )
                    setDateMode(0)
                    setDateFormatter(BirthdayFormatter())
                    // Month and day are zero-padded to two digits: 1999, 3, 7 becomes
                    // "1999-03-07", while 12 and 25 pass through unchanged.
                    setOnDateSelectedListener { y, m, d ->
                        val monthStr = if (m < 10) "0$m" else m
                        val dayStr = if (d < 10) "0$d" else d
                        onSelect("$y-$monthStr-$dayStr")
                    }
                }
            }
        )
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun ProfessionPage() {
        val onSelect = remember { ProfessionSelectedAction(this) }
        // Tracks which sub-list is expanded: null for none, otherwise studentsList or jobsList;
        // comparisons use list equality.
        var openList by remember { mutableStateOf<List<String>?>(null) }
        Column(modifier = Modifier.fillMaxWidth()) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                careerList.forEach { career ->
                    OptionItem(career, pageSelectData[2] == career) {
                        // Picking a server career collapses any open dropdown before passing the
                        // choice to onSelect.
                        openList = null
                        onSelect(career)
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Tapping the open category closes it, and tapping the other switches to it. A
                // chip also stays lit while the current answer belongs to its list, even with the
                // dropdown closed.
                OptionItem("学生", openList == studentsList || studentsList.contains(pageSelectData[2]), Modifier.weight(1f)) {
                    openList = if (openList == studentsList) null else studentsList
                }
                OptionItem("职场", openList == jobsList || jobsList.contains(pageSelectData[2]), Modifier.weight(1f)) {
                    openList = if (openList == jobsList) null else jobsList
                }
            }
            openList?.let { items ->
                Spacer(modifier = Modifier.height(8.dp))
                // Height is capped at 200dp so long lists, such as the eighteen student grades,
                // scroll inside the sheet.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 200.dp)
                        .border(0.5.dp, AxeTheme.colors.textTertiary, RoundedCornerShape(8.dp)),
                    content = DropdownItemsBuilder(items) {
                        openList = null
                        onSelect(it)
                    }
                )
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun ChannelPage() {
        val onSelect = remember { ChannelSelectedAction(this) }
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            channelList.forEach { channel ->
                OptionItem(channel, pageSelectData[3] == channel) { onSelect(channel) }
            }
        }
    }

    /**
     * Selection only changes the colours of the border and label; the caller decides what a tap
     * does and supplies the layout modifier, such as a weight.
     */
    @Composable
    private fun OptionItem(text: String, isSelect: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
        Box(
            modifier = modifier
                .border(1.dp, if (isSelect) AxeTheme.colors.themeAccent else AxeTheme.colors.textTertiary, RoundedCornerShape(20.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(text = text, color = if (isSelect) AxeTheme.colors.themeAccent else AxeTheme.colors.textPrimary, fontSize = 14.sp)
        }
    }
}

/**
 * 下拉列表的一项，点击回传该项文字
 */
internal fun DropdownItemContent(
    items: List<String>,
    onItemClick: (String) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Text(
        text = items[index],
        fontSize = 14.sp,
        color = AxeTheme.colors.textPrimary,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick(items[index]) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    )
}
