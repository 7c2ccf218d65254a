/*
 * Shows the detail screen for one "what to send today" event: a date tab list, content cards and
 * thumbnails laid out in a lazy list, plus the date and footer pieces it uses. The activity
 * injects the route argument `eventIndex`, asks the view model to fetch data for it, and then
 * hosts `TodaySendWhatDetailScreen` in a `ComposeView`. The screen reads the view model's UI
 * state, computes chip and thumbnail sizes from the screen width, and hands them to
 * `TodaySendWhatLazyListContent`. Two launched effects restart whenever the current event changes,
 * and they hand the list state to the load-more and scroll-watcher helpers. `computeDateTexts`
 * turns an event's `yyyy-MM-dd` date into the two labels that `DateChip` shows.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_change_skin.base.BaseSkinActivity
import com.talterex.axe.R
import com.talterex.axe.base.utils.MyStatusBarUtils
import com.talterex.axe.common.bean.AXTodaySendWhatEvent
import com.talterex.axe.common.utils.ContentSizeCalculator
import com.talterex.axe.compose.AxeTheme
import com.talterex.axe.h5.AXDateEventConfig
import com.talterex.axe.h5.AXDateEventDisplay
import com.talterex.axe.ui.AXRadiusImageDp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Hosts the compose screen; the event to open comes from the router, not from a saved bundle.
 */
class AXTodaySendWhatDetailActivity : BaseSkinActivity() {

    /**
     * Filled by `ARouter.inject`, so it stays 0 if the route supplied no value.
     */
    @JvmField
    @Autowired
    var eventIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before `eventIndex` is read below, otherwise the fetch always uses the default
        // 0.
        ARouter.getInstance().inject(this)

        val composeView = ComposeView(this)
        setContentView(composeView)
        MyStatusBarUtils.setStatusBarDarkTheme(this, true)

        // The view model is scoped to this activity, but `fetchData` runs again on every
        // `onCreate`, including after recreation.
        val viewModel = ViewModelProvider(this)[AXTodaySendWhatDetailViewModel::class.java]
        viewModel.fetchData(eventIndex, composeView)
        composeView.setContent {
            AxeTheme() {
                // `finish()` is passed as the back action, so leaving the screen closes the whole
                // activity.
                TodaySendWhatDetailScreen(viewModel, { finish() }, ContentSizeCalculator(this@AXTodaySendWhatDetailActivity))
            }
        }
    }
}

/**
 * Top-level screen that reads the view model state, derives layout sizes and wires the effects and
 * list content together.
 */
@Composable
fun TodaySendWhatDetailScreen(
    viewModel: AXTodaySendWhatDetailViewModel,
    onBack: () -> Unit,
    sizeCalculator: ContentSizeCalculator
) {
    val uiState = viewModel.uiState.value
    val events = uiState.events
    val currentIndex = uiState.currentIndex
    val currentEvent = uiState.currentEvent
    val context = LocalContext.current

    // Starts from the cached `current()` config so the footer can draw at once; the refresh
    // callback below replaces it and recomposes every reader of this state.
    val dateEventDisplay = remember { mutableStateOf (AXDateEventConfig.current()) }

    // Keyed on Unit, so the refresh is requested once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        AXDateEventConfig.refresh {
            dateEventDisplay.value = it
        }
    }


    // 计算尺寸
    val density = LocalDensity.current
    // Screen width comes from `ScreenUtils` in pixels and is converted to dp, so it ignores any
    // insets the scaffold applies.
    val screenWidthDp = with(density) { ScreenUtils.getScreenWidth().toDp() }
    val padding = 12.dp
    val gap = 8.dp
    val rowGap = 12.dp

    // 可用宽度（dp）
    val availableWidthDp = screenWidthDp - (padding * 2)

    // 时间tab尺寸计算
    val availableWidthPx = with(density) { (ScreenUtils.getScreenWidth() - (padding * 2).toPx()).toInt() }
    // The pair's first and second values are pixel sizes; they are converted to dp below and
    // passed on as the column width and time tab height.
    val sizeResult = sizeCalculator.calculateContentSize(availableWidthPx, 14, 2, 6f, 2.3f, spacingDp = 8)
    val columnWidthDp = with(density) { sizeResult.first.toDp() }
    val timeTabHeight = with(density) { sizeResult.second.toDp() }

    // 缩略图尺寸计算（扣除列间距）
    val thumbnailGap = gap
    // Width for the two thumbnail columns: for a 360dp screen, 360 - 24 = 336, minus the 8dp gap
    // gives 328dp, round-tripped through pixels.
    val availableForImages = with(density) { (availableWidthDp - thumbnailGap).toPx() }
    // Subtracts the gap once more and halves it: (328 - 8) / 2 = 160dp per thumbnail on a 360dp
    // screen.
    val thumbnailWidth = (with(density) { availableForImages.toDp() } - thumbnailGap) / 2
    // A 3:4 portrait ratio, so a 160dp-wide thumbnail is about 213.3dp tall.
    val thumbnailHeight = thumbnailWidth / 0.75f

    Scaffold(
        topBar = { TopAppBar(
            backgroundColor = AxeTheme.colors.backgroundPrimary,
            elevation = 0.dp
        ) { with(TodaySendWhatTopBar(onBack)) { Content() } } },
        backgroundColor = AxeTheme.colors.backgroundPrimary
    ){ paddingValues ->
        val listState = rememberLazyListState()

        // Keyed on the current event, so switching events cancels the previous load-more coroutine
        // and starts a new one.
        LaunchedEffect(currentEvent) {
            TodaySendWhatLoadMoreEffect(currentEvent, listState, viewModel)()
        }

        // Also restarts when `hasMoreImages` flips, so the scroll watcher stops or resumes when
        // the view model reports more pages.
        LaunchedEffect(listState, currentEvent, viewModel.uiState.value.hasMoreImages) {
            TodaySendWhatScrollWatcher(listState, currentEvent, viewModel)()
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            state = listState,
            contentPadding = PaddingValues(horizontal = padding, vertical = 12.dp)
        ) {
            // The builder returned by `TodaySendWhatLazyListContent` is applied to this
            // `LazyListScope` to emit all rows.
            TodaySendWhatLazyListContent(events, currentIndex, currentEvent, dateEventDisplay, viewModel, context, columnWidthDp, timeTabHeight, rowGap, gap, thumbnailWidth, thumbnailHeight)(this)
        }
    }
}

/**
 * Returns a pair: first is "month.day" plus either "明天" or the weekday label, and second is a
 * relative day label. Empty or unparsable input gives two empty strings, which callers use to hide
 * the text.
 */
private fun computeDateTexts(dateStr: String?): Pair<String, String> {
    if (dateStr.isNullOrEmpty()) return "" to ""

    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // `parse` may return null, so this returns the same empty pair as a parse failure does.
        val date = inputFormat.parse(dateStr) ?: return "" to ""

        val cal = Calendar.getInstance()
        cal.time = date
        // `Calendar.MONTH` is zero-based, hence the + 1.
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)

        // 星期
        val weekStr = when (cal.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            Calendar.SUNDAY -> "周日"
            else -> ""
        }

        // 明天判断
        val tomorrowCal = Calendar.getInstance()
        // Tomorrow is compared by year, month and day only, so the time of day does not matter.
        tomorrowCal.add(Calendar.DAY_OF_YEAR, 1)
        val isTomorrow = cal.get(Calendar.YEAR) == tomorrowCal.get(Calendar.YEAR) &&
                cal.get(Calendar.MONTH) == tomorrowCal.get(Calendar.MONTH) &&
                cal.get(Calendar.DAY_OF_MONTH) == tomorrowCal.get(Calendar.DAY_OF_MONTH)
        // Tomorrow replaces the weekday label, so a date that is tomorrow never shows its weekday.
        val tomorrowStr = if (isTomorrow) "明天" else weekStr

        // N天后/前：从今天0点算起，按日历天计算
        val todayDate = inputFormat.parse(inputFormat.format(Date()))!!
        // Integer division by 86,400,000 ms: a date two days ahead gives 172,800,000 / 86,400,000
        // = 2, which yields "2天后", while a negative difference yields "N天前".
        val daysDiff = ((date.time - todayDate.time) / (24 * 60 * 60 * 1000)).toInt()
        val daysStr = when {
            daysDiff > 0 -> "${daysDiff}天后"
            daysDiff < 0 -> "${-daysDiff}天前"
            else -> "今天"
        }

        "${month}.${day} $tomorrowStr" to daysStr
    } catch (e: Exception) {
        "" to ""
    }
}

/**
 * One selectable date tab; its colors and border depend only on `isSelected`.
 */
@Composable
fun DateChip(
    event: AXTodaySendWhatEvent,
    isSelected: Boolean,

    width: Dp,
    height: Dp,
    onClick: () -> Unit
) {
    // The selected and unselected states use different background, title and date-text colors.
    val bgColor = Color(if (isSelected) 0xFFE8F3FF else 0xFFF6F6F6)
    val borderColor = if (isSelected) Color(0xFF75A5ED) else Color.Transparent
    val titleColor = Color(if (isSelected) 0xFF4C94FF else 0xFF666666)
    val dateTextColor = if (isSelected) Color(0xFF75A5ED) else Color(0xFF6B6B6B)
    val dateBgColor = Color.White
    // `defaultMinSize` lets the chip grow taller than `height` when its text wraps, while `width`
    // stays fixed.
    Card(
        modifier = Modifier
            .width(width)
            .defaultMinSize(minHeight = height)
            .clickable { onClick() },
        shape = RoundedCornerShape(2.dp),
        backgroundColor = bgColor,
        border = if (borderColor != Color.Transparent) BorderStroke(1.dp, borderColor) else null
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // 标题
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = event.eventName ?: "",
                    color = titleColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The relative-day badge is drawn only when the date parsed; otherwise the title
                // row holds only the name.
                val days = computeDateTexts(event.date).second
                if (days.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(2.dp))
                            .background(dateBgColor),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = days,
                            color = dateTextColor,
                            fontSize = 10.sp,
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                            maxLines = 1
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(2.dp))

            // `computeDateTexts` runs again here for the first label, so the date is parsed twice
            // per chip.
            val tomorrow = computeDateTexts(event.date).first
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                if (tomorrow.isNotEmpty()) {
                    Text(
                        text = tomorrow,
                        color = dateTextColor,
                        fontSize = 12.sp,
                        modifier = Modifier.weight(1f, fill = false)
                    )
                }
                else {
                    // Keeps the row non-empty when the date label is missing.
                    Spacer(modifier = Modifier.width(1.dp))
                }
                Spacer(modifier = Modifier.width(4.dp))
                // SVIP 图标
                if (event.viewPermission == 2) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_fenlei_svip),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp)
                    )
                }
            }
        }
    }
}

/**
 * A card with the content text, a "换一换" button that calls `onSwitch` and a "复制文案" button that
 * calls `onCopy`.
 */
@Composable
fun ContentCard(
    content: String,
    onCopy: () -> Unit,
    onSwitch: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .border(1.dp, Color(0xFFECECEC), RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = content,
            fontSize = 16.sp,
            color = Color(0xFF333333)
        )

        // Adds 16dp of vertical space between the text and the buttons.
        Divider(
            modifier = Modifier.padding(vertical = 16.dp),
            color = Color.White,
            thickness = 0.5.dp,
            startIndent = 0.dp
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 换一换按钮
            Row(
                modifier = Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color(0xFFF1F7FF))
                    .clickable { onSwitch() }
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_today_what_shuax),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = "换一换",
                    fontSize = 12.sp,
                    color = Color(0xFF040E65)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Image(
                    painter = painterResource(id = R.drawable.icon_fenlei_svip),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
            }

            // 复制文案按钮
            Row(
                modifier = Modifier
                    .height(36.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(Color.White)
                    .clickable { onCopy() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_today_what_copy),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = "复制文案",
                    fontSize = 14.sp,
                    color = Color(0xFF343434)
                )
            }
        }
    }
}


/**
 * Footer row showing an optional logo, a title and description, and an optional QR image from the
 * date event config.
 */
@Composable
internal fun DateEventCardFooter(config: AXDateEventDisplay) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With a blank logo, both the image and its spacer are skipped, so the text starts at the
        // left edge.
        if (config.logo.isNotBlank()) {
            val logo = config.logo
            AXRadiusImageDp(

                url = logo,
                widthDp = 16.dp,
                heightDp = 16.dp,
                cornerRadiusDp = 0.dp
            )
            Spacer(Modifier.width(6.dp))
        }

        // Weight 1f gives the text column all remaining width, which pushes the QR image to the
        // right end.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Both texts are limited to one line, so long titles or descriptions are cut off
            // instead of growing the footer.
            Text(
                text = config.title,
                fontSize = 8.sp,
                color = Color.Black,
                maxLines = 1
            )
            val desc = config.desc
            Text(
                text = desc,
                fontSize = 7.sp,
                color = Color(0xFF999999),
                maxLines = 1,
                modifier = Modifier.padding(top = 2.dp)
            )
        }

        // The QR image needs both the `showQr` flag and a non-blank URL.
        if (config.showQr && config.qr.isNotBlank()) {
            Spacer(Modifier.width(6.dp))
            val qr = config.qr
            AXRadiusImageDp(

                url = qr,
                widthDp = 14.dp,
                heightDp = 14.dp,
                cornerRadiusDp = 0.dp
            )
        }
    }
}
