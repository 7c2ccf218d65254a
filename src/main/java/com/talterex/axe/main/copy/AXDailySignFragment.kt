/*
 * Builds a two-pane daily-sign browser: the fragment creates a DailySignViewModel, starts its
 * fetch and hosts DailySignScreen as Compose content. The screen reads uiState to choose between a
 * blank, error, empty or loaded view. When loaded, a narrow category list on the left and grouped
 * card rows on the right stay in step through the view model's selectedLeftIndex and isLinking
 * states. Tapping a category scrolls the right list, scrolling the right list moves the highlight,
 * and isLinking mutes the second path while the first animates. Each card sizes itself from 77% of
 * the screen width, and each card tap goes through handleDailyCardClick's permission checks.
 */
package com.talterex.axe.main.copy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.talterex.axe.compose.AxeTheme
import com.talterex.axe.databinding.FragmentComposeContainerBinding
import com.talterex.axe.main.DailySignViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.main.dialog.AXDailySignVipComposeDialog
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.platform.LocalConfiguration
import com.talterex.axe.main.DailySignViewModel.ClassificationLeftBean
import com.talterex.axe.main.DailySignViewModel.GroupedContentItem
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.talterex.axe.R
import com.talterex.axe.main.copy.tools.calculateSpanBasedDimensions
import com.talterex.axe.ui.AXRadiusImageDp
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow

class AXDailySignFragment: BaseSkinImmersionFragment<FragmentComposeContainerBinding>() {

    /**
     * Uses the same skin background resource that SearchBar paints behind its row, so the status
     * bar and the search strip match.
     */
    override fun getSkinStatusBarColor(): Int = com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentComposeContainerBinding {
        // attachToParent is false because the fragment manager attaches the returned view itself;
        // attaching it here as well would add it twice.
        return FragmentComposeContainerBinding.inflate(inflater, container, false)
    }
    
    /**
     * Assigned in onViewCreated; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DailySignViewModel

    override fun getTitleBar(): Int {
        return -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment's ViewModelStore, so a recreated view gets the same instance
        // back, with its selection, linking flag and saved scroll position.
        viewModel = ViewModelProvider(this)[DailySignViewModel::class.java]
        
        // Runs each time the view is created and before setContent, so the first composition shows
        // whatever loadStatus the view model holds at that moment.
        viewModel.fetchData(binding.root)

        // 绑定Compose
        binding.composeView.setContent {
            AxeTheme {
                // The screen receives the view model directly and reads all of its state from it,
                // so viewModel must already be assigned when this lambda first composes.
                DailySignScreen(viewModel)
            }
        }

    }
}

// ===================== 主页面 Composable =====================
@Composable
fun DailySignScreen(
    viewModel: DailySignViewModel
) {
    val context = LocalContext.current
    // Local state that is lost when the screen leaves composition; only the SearchBar callback
    // writes it.
    var searchText by remember { mutableStateOf("") }

    // remember only keeps the view model's own MutableState, so a write through this delegate
    // changes the view model's state and survives recreation of this composable.
    var selectedLeftIndex by remember { viewModel.selectedLeftIndex }
    // Each read of the delegate fetches the current value, so the scroll collector below sees the
    // flag as it is at each emission, not as it was at launch.
    val isLinking by remember { viewModel.isLinking }
    // These initial values are used only when the list state is first created; later
    // recompositions keep the existing state and ignore them.
    val rightListState = rememberLazyListState(
        initialFirstVisibleItemIndex = viewModel.getRightListScrollIndex(),
        initialFirstVisibleItemScrollOffset = viewModel.getRightListScrollOffset()
    )

    // Coroutines launched from this scope are cancelled when the screen leaves composition, which
    // also runs the finally blocks that clear isLinking.
    val coroutineScope = rememberCoroutineScope()

    // Reading uiState through the delegate makes any change recompose the screen; the four locals
    // below are snapshots taken during that pass.
    val uiState by viewModel.uiState
    val leftList = uiState.leftList
    val rightList = uiState.rightList
    val categoryToIndexMap = uiState.titleToIndexMap
    val categoryToRightIndexMap = uiState.categoryToRightIndexMap

    // 监听右侧滚动 → 高亮左侧
    LaunchedEffect(rightListState) {
        // snapshotFlow emits only when firstVisibleItemIndex changes to a new value, not on every
        // pixel of scroll.
        snapshotFlow { rightListState.firstVisibleItemIndex }
            .collect {
                val firstItemIndex = rightListState.firstVisibleItemIndex
                // The effect is keyed only on the list state, so it outlives recompositions; it
                // re-reads uiState.value here because the captured locals would hold the lists
                // from the first pass.
                val currentState = viewModel.uiState.value
                // Skipping while isLinking is true stops the index changes caused by a
                // category-click animation from moving the highlight to each group the list
                // passes.
                if (isLinking || currentState.rightList.isEmpty() || currentState.categoryToRightIndexMap.isEmpty()) return@collect
                // Picks the last category whose start row is at or before the first visible row.
                // With entries A→0, B→3, C→7 and first visible index 5, A and B qualify and B is
                // chosen. This relies on the map iterating in ascending order of index.
                val currentVisibleCategory = currentState.categoryToRightIndexMap
                    .entries
                    .lastOrNull { it.value <= firstItemIndex }
                    ?.key
                // indexOfFirst gives -1 when no left item has that name; takeIf drops that case
                // and the already selected index, so the state is written only on a real change.
                currentState.leftList.indexOfFirst { it.name == currentVisibleCategory }
                    .takeIf { it != -1 && it != selectedLeftIndex }
                    ?.let { autoIndex ->
                        selectedLeftIndex = autoIndex
                    }
            }
    }


    // The padding passed to the content lambda is ignored, and the transparent background lets the
    // colours drawn inside show through.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = Color.Transparent
    ) { _ ->
        // 主内容：搜索框 + 分类列表 + 内容列表
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The text and its setter are passed down, while the search callback only writes
                // its argument to standard output.
                SearchBar(
                    searchText,
                    { searchText = it },
                    {
                        println(it)
                    }
                )
                // 手动给 Box 上背景色
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AxeTheme.colors.backgroundPrimary)
                ) {

                    // LOADING and every status outside the three named ones draw nothing, so only
                    // the background box is visible.
                    when (uiState.loadStatus) {
                        DailySignViewModel.LoadStatus.LOADING -> {
                        }

                        DailySignViewModel.LoadStatus.ERROR -> {
                            // 居中显示错误信息 + 重试按钮
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                Column(
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(
                                        text = "加载失败，请重试",
                                        color = Color(0xFFE74C3C),
                                        fontSize = 16.sp
                                    )
                                    Spacer(modifier = Modifier.height(16.dp))
                                    // The click handler is an object built from the view model,
                                    // and the label comes from the shared lambda in
                                    // ComposableSingletonsAXDailySignFragmentKt.
                                    Button(
                                        onClick = FetchDataAction(viewModel),
                                        colors = ButtonDefaults.buttonColors(
                                            backgroundColor = Color(0xFF3498DB)
                                        ),
                                        content = ComposableSingletonsAXDailySignFragmentKt.`lambda-1`
                                    )
                                }
                            }
                        }

                        DailySignViewModel.LoadStatus.SUCCESS -> {
                            // The empty message depends only on the left list; right rows are not
                            // shown while it is empty.
                            if (leftList.isEmpty()) {
                                // 可选：空状态提示
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text("暂无数据", color = Color(0xFF95A5A6))
                                }
                            } else {
                                // 正常显示左右联动
                                Row(
                                    modifier = Modifier.fillMaxSize()
                                ) {
                                    // The highlight comes from selectedLeftIndex, and the click
                                    // handler below writes that same state before trying to
                                    // scroll.
                                    LeftCategoryList(
                                        leftList,
                                        selectedLeftIndex,
                                        onItemClick = { index, item ->
                                            selectedLeftIndex = index
                                            if (rightList .size > 0) {
                                                // targetRightPosition must be a valid index into
                                                // rightList, and only emptiness is checked before it
                                                // is read.
                                                // Matches the title and also the isTitle flag of the
                                                // row at targetRightPosition. On -1 the highlight
                                                // still changes but nothing scrolls.
                                                var targetRightIndex =  rightList.indexOfFirst{ groupedContentItem ->

                                                    return@indexOfFirst groupedContentItem.itemTitle == item.name
                                                }

                                                // When no right row has this title, only the
                                                // highlight changes.
                                                if (targetRightIndex  != -1) {
                                                    // The flag is set before the coroutine starts, so
                                                    // the collector already skips the index changes from
                                                    // the first frame of the animation.
                                                    viewModel.isLinking.value = true
                                                    coroutineScope.launch {
                                                        // The finally block also runs when a user drag
                                                        // cancels the animation, so the flag is never
                                                        // left set to true.
                                                        try {
                                                            rightListState.animateScrollToItem(targetRightIndex)
                                                            // Keeps the flag set for 200 ms after the animation
                                                            // ends, so index changes that are still reaching the
                                                            // collector are ignored.
                                                            delay(200)
                                                        } finally {
                                                            viewModel.isLinking
                                                                .value = false
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    )
                                    // The right list shares rightListState with the collector
                                    // above, so user scrolling there drives the left highlight.
                                    RightContentList(
                                        rightList,
                                        listState = rightListState,
                                        viewModel = viewModel,
                                    )
                                }
                            }
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }


}

/**
 * Like the accessors below, it only reads or writes state.value; a read made during composition or
 * inside snapshotFlow is recorded, so a later write causes recomposition or a new emission.
 */
private fun dailySignScreenText(state: MutableState<String>): String = state.value

private fun dailySignScreenInt(state: MutableState<Int>): Int = state.value

internal fun setDailySignScreenInt(state: MutableState<Int>, value: Int) {
    state.value = value
}

internal fun dailySignScreenFlag(state: MutableState<Boolean>): Boolean = state.value

private fun setDailySignScreenFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun dailySignScreenUiState(
    state: MutableState<DailySignViewModel.DailySignUiState>,
): DailySignViewModel.DailySignUiState = state.value

/**
 * Scrolls the right list to the first row of category using an index map rather than a title
 * search, and keeps the view model's linking flag set for the length of the animation.
 */
internal fun scrollToCategory(
    groups: List<DailySignViewModel.GroupedContentItem>,
    categoryIndexMap: Map<String, Int>,
    coroutineScope: CoroutineScope,
    viewModel: DailySignViewModel,
    listState: LazyListState,
    category: String,
) {
    // 如果分组数据为空，直接返回
    if (groups.isEmpty()) {
        // With no groups nothing is launched, so the linking flag is left as it was.
        return
    }

    // 从categoryIndexMap中获取目标索引
    val targetIndex = categoryIndexMap[category]

    // An unknown category gives null, and the call does nothing.
    if (targetIndex != null) {
        // The flag is raised inside the coroutine, so it changes only once the coroutine runs;
        // unlike the click path in DailySignScreen, there is no extra delay before it is cleared.
        coroutineScope.launch {
            try {
                // 开始联动滚动，更新状态
                viewModel.updateLinkingState(true)

                // 直接滚动到目标索引位置
                listState.animateScrollToItem(targetIndex)


            } finally {
                // 结束联动滚动，恢复用户手动滚动监听
                viewModel.updateLinkingState(false)
            }
        }
    }
}

/**
 * 处理日签卡片点击事件
 * @param context 应用上下文
 * @param item 被点击的内容项
 */
private fun handleDailyCardClick(context: Context, item: DailySignViewModel.ContentItem) {
    // 检查跳转链接是否为空
    if (TextUtils.isEmpty(item.scheme)) {
        // TextUtils.isEmpty is true for both null and an empty scheme, so such items ignore the
        // tap before any login or permission check.
        return
    }

    // 根据view_permission和用户VIP状态决定处理逻辑
    if (item.view_permission == 0) {
        // 非vip文案，直接跳转
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme))
        try {
            // When no installed activity can handle the URI, the exception is caught and the tap
            // has no visible effect.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    } else {
        // Every non-zero view_permission, including values other than 1 and 2, sends a logged-out
        // user to the login route first.
        if (!AXUserManager.isLogin()) {
            //未登录，跳转到登录页
            ARouter.getInstance().build("/axe/login").navigation()
            return
        } else {
            // vip文案，检查用户VIP状态
            val isVip = AXUserManager.isMember()
            // Traced cases: permission 1 with an ordinary member gives true; permission 2 with an
            // ordinary member gives false; permission 3 gives true for any logged-in user.
            val isUltraMember = AXUserManager.isSuperMember()

            // 权限1需要VIP或SVIP，权限2需要SVIP，其余直接跳转
            val shouldJump = when (item.view_permission) {
                1 -> isVip || isUltraMember
                2 -> isUltraMember
                else -> true
            }
            if (shouldJump) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            } else {
                // Items whose category equals this fixed label open even when the membership check
                // fails.
                if (item.category == "销售文案") {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme))
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                } else {
                    // 普通用户，弹出VIP对话框
                    val vipItem = DailySignViewModel.ContentItem(
                        id = 0,
                        title = "升级SVIP解锁全部内容",
                        intro = "畅享千万级文案宝库\n海量 · 精品 · 持续更新",
                        scheme = item.scheme,
                        category = item.title,
                        view_permission = item.view_permission,
                        limit_view_permission = item.limit_view_permission,
                        n2scene = "click-cwlib-item@"
                    )
                    // The dialog receives a new ContentItem with id 0 and fixed title and intro,
                    // carrying the tapped item's scheme and both permission fields, and its title
                    // in the category field.
                    val vipDialog = AXDailySignVipComposeDialog(
                        context,
                        vipItem,
                    )
                    vipDialog.show()
                }
            }
        }
    }
}

/**
 * 搜索栏CompSearchBar
 * @param text 搜索文本
 * @param onTextChange 文本变化回调
 * @param onSearch 搜索回调
 */
@Composable
fun SearchBar(
    text: String,
    onTextChange: (String) -> Unit,
    onSearch: (String) -> Unit,
) {
    // The 16 dp horizontal padding sits outside the card, so the search strip is narrower than the
    // screen.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(6.dp),
        elevation = 2.dp
    ) {
        // The row never draws the text it receives; a tap anywhere on it passes the caller's
        // current text to onSearch.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(com.renroria.lib_res.R.color.skin_background_normal_color_1))
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .clickable { onSearch(text) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 16 dp icon followed by an 8 dp spacer comes before the placeholder text.
            Image(
                painter = painterResource(id = com.talterex.axe.R.drawable.icon_fenlei_search),
                contentDescription = "搜索图标",
                modifier = Modifier
                    .size(16.dp)
            )

            Spacer(modifier = Modifier.width(8.dp))

            // 搜索提示文案 - 始终显示placeholder
            Text(

                text = "句子控 - 什么文案都有！",
                color = Color(0xFF7F8C8D),
                fontSize = 12.sp
            )
        }
    }
}

// 左侧分类列表
@Composable
fun LeftCategoryList(
    items: List<ClassificationLeftBean>,
    selectedIndex: Int,
    onItemClick: (Int, ClassificationLeftBean) -> Unit
) {
    // The left panel takes 23% of the screen width, and every card measures from the other 77%. On
    // a 360 dp screen the panel is 82.8 dp wide.
    val widthPercent = 0.23
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val panelWidth = screenWidthDp * widthPercent

    LazyColumn(
        modifier = Modifier.width(panelWidth.dp)
    ) {
        // Rows are keyed by position, so a reordered list reuses row state by index rather than by
        // category.
        itemsIndexed(items, key = { index, _ -> index }) { index, item ->
            CategoryItem(
                index = index,
                item = item,
                isSelected = index == selectedIndex,
                onClick = onItemClick
            )
        }
    }
}
// 右侧分组内容列表
@Composable
fun RightContentList(
    items: List<GroupedContentItem>,
    listState: LazyListState,
    viewModel: DailySignViewModel
) {
    // Matches the background of each CategoryHeaderItem, so headers and gaps show no seam.
    val primaryBg = AxeTheme.colors.backgroundPrimary
    val bottomOffset = 16.dp

    // The 16 dp bottom content padding lets the last group scroll clear of the bottom edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(primaryBg),
        state = listState,
        contentPadding = PaddingValues(bottom = bottomOffset)
    ) {
        // LazyColumn needs unique keys, so two groups in one list must not share a hash code; the
        // key also changes whenever a group's hash changes.
        items(items, key = { item -> item.hashCode() }) { item ->
            GroupedContentRow(item)
        }
    }
}

// 左侧分类的一行，选中时左边有强调色竖条、文字变大变蓝
@Composable
fun CategoryItem(
    index: Int,
    item: ClassificationLeftBean,
    isSelected: Boolean,
    onClick: (Int, ClassificationLeftBean) -> Unit
) {
    // The click handler is built from onClick together with this row's index and bean, so the
    // parent receives both when the row is tapped.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .clickable(onClick = LeftCategoryItemAction(onClick, index, item))
            .background(
                if (isSelected) AxeTheme.colors.backgroundPrimary else AxeTheme.colors.contentThemeColor3
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The selected row gets a 3 by 22 dp bar pinned to the start edge and centred vertically,
        // drawn beneath the centred text.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .width(3.dp)
                    .height(22.dp)
                    .background(Color(0xFF4C94FF))
                    .clip(RoundedCornerShape(10.dp))
                    .align(Alignment.CenterStart),
            )
        }
        // Selection switches colour, size and weight together, so a selected name is 17 sp medium
        // and an unselected one is 15 sp normal.
        Text(
            text = item.name,
            color = if (isSelected) Color(0xFF4C94FF) else AxeTheme.colors.textTertiary,
            fontSize = if (isSelected) 17.sp else 15.sp,
            fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
        )
    }
}

// 右侧一组：分类标题 + 该组的内容卡片，列数取自分组的 itemLayout
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GroupedContentRow(item: GroupedContentItem) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
    ) {
        // The header's 24 dp top padding plus this 8 dp spacer makes up the gap between groups.
        CategoryHeaderItem(item.itemTitle)
        Spacer(modifier = Modifier.height(8.dp))
        // FlowRow moves a card to the next line when the remaining width cannot hold it, with 6 dp
        // gaps both ways.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // itemLayout is read here without a null check. colCount 2 uses ContentItem2Card, 3
            // uses ContentItem8Card, and any other value, such as 1, 0 or 4, uses
            // ContentItem1Card.
            item.contentList.forEach { content ->
                when (item.itemLayout.colCount) {
                    2 -> ContentItem2Card(content)
                    3 -> ContentItem8Card(content)
                    else -> ContentItem1Card(content)
                }
            }
        }
    }
}

/**
 * 左侧分类点击后滚动右侧列表（LeftCategoryClickHandler 调用）
 */
internal object CopyPageInteractions {
    fun scrollToCategory(
        rightList: List<GroupedContentItem>,
        categoryToRightIndexMap: Map<String, Int>,
        coroutineScope: CoroutineScope,
        viewModel: DailySignViewModel,
        rightListState: LazyListState,
        clickedItemName: String,
    ) {
        // The package-qualified name is required: inside this object an unqualified
        // scrollToCategory would resolve to this member and call itself.
        com.talterex.axe.main.copy.scrollToCategory(rightList, categoryToRightIndexMap, coroutineScope, viewModel, rightListState, clickedItemName)
    }
}

// 分类标题行
@Composable
fun CategoryHeaderItem(title: String) {
    val primaryBg = AxeTheme.colors.backgroundPrimary
    val paddingStart = 8.dp
    val paddingTop = 24.dp
    val textColor = Color(0xFF666666)

    // The 24 dp top padding is the space before each group, and the primary background matches the
    // right list's.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(primaryBg)
            .padding(start = paddingStart, top = paddingTop),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            color = textColor,
            fontSize = 16.sp
        )
    }
}

// Daily card composable that lays out one content item:
// cover image, membership badges, title and intro text.
@Composable
fun ContentItem1Card(item: DailySignViewModel.ContentItem) {
    // The same 12 dp is used as the horizontal inset of the top badge and of the bottom text
    // block, so the two line up.
    val image_radius = 6.dp
    val padding = 12.dp
    val top_padding = 4.dp
    val gap = 16.dp
    
    // 根据屏幕宽度计算列表卡片的实际尺寸
    val context = LocalContext.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // The width is taken in pixels: a 360 dp screen at density 3 gives 1080 px, times 0.77 is
    // 831.6, and truncation leaves 831.
    val effectiveWidthPx = with(density) { (configuration.screenWidthDp.dp.toPx() * 0.77f).toInt() }
    // One column, 12 width spans and a height of 5.8 spans; the returned pair is used as Dp for
    // both the box and the image.
    val (itemWidth, itemHeight) = calculateSpanBasedDimensions(
        colCount = 1,
        widthSpan = 12,
        heightSpan = 5.8f,
        totalSize = effectiveWidthPx
    )
    
    // Clipping before clickable confines the touch ripple to the rounded shape.
    Box(
        modifier = Modifier
            .size(itemWidth, itemHeight)
            .clip(RoundedCornerShape(image_radius))
            .clickable { handleDailyCardClick(context, item) },
        contentAlignment = Alignment.Center
    ) {
        // 背景图片，使用计算好的尺寸
        AXRadiusImageDp(
            url = item.cover_horizontal,
            widthDp = itemWidth,
            heightDp = itemHeight,
            cornerRadiusDp = image_radius,
            modifier = Modifier.fillMaxSize()
        )
        
        // VIP/SVIP视图权益图标，左上角

        // 如果照片为vip或svip内容，那么标注会员图标
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = padding, top = top_padding),
            contentAlignment = Alignment.TopStart,
        ) {
            // The when has no else branch, so values other than 1 and 2 show no badge.
            when (item.view_permission) {
                1 -> {
                    // VIP图标
                    Image(
                        painter = painterResource(R.drawable.icon_fenlei_vip),
                        contentDescription = "VIP图标",
                        modifier = Modifier.size(20.dp)
                    )
                }
                2 -> {
                    // SVIP图标
                    Image(
                        painter = painterResource(R.drawable.icon_fenlei_svip),
                        contentDescription = "SVIP图标",
                        modifier = Modifier.size(20.dp)
                    )
                }
                // 其他值不显示图标
            }
        }

        // 标题和简介，左下角
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = padding, end = padding, top = gap, bottom = gap)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // 标题和会员标签在同一行
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Title
                    Text(
                        text = item.title ?: "",
                        modifier = Modifier.padding(end = 6.dp),
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.SansSerif,
                        maxLines = 1,
                    )
                    
                    // 限免标签，紧跟在标题后面
                    if (AXUserManager.isMember() && !AXUserManager.isSuperMember() && item.limit_view_permission == 1) {
                        // Shown only to members who are not super members, on items with
                        // limit_view_permission 1; its height reuses the 12 dp padding constant.
                        Image(
                            painter = painterResource(R.drawable.icon_fenlei_free),
                            contentDescription = "限免图标",
                            modifier = Modifier.size(width = 30.dp, height = padding)
                        )
                    }
                }
                
                // top_padding doubles as the 4 dp gap between title and intro.
                Spacer(modifier = Modifier.height(top_padding))
                
                // Subtitle
                Text(
                    text = item.intro ?: "",
                    color = Color(0xBFFFFFFF),
                    fontSize = 10.sp,
                    fontFamily = FontFamily.SansSerif,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
fun ContentItem2Card(item: DailySignViewModel.ContentItem) {
    val context = LocalContext.current
    
    // 白色文字
    val textColor = Color(0xFFFFFFFF)
    
    // 使用公共函数计算内容项卡片尺寸
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.dp
    // This is the screen width in pixels; 77% of it is the total size handed to the span
    // calculation below.
    val screenWidth = with(density) { screenWidthDp.toPx() }
    
    // Two columns, with 6 spans of width and 6 of height.
    val cardWidthAndHeight = calculateSpanBasedDimensions(
        colCount = 2,
        widthSpan = 6,
        heightSpan = 6f,
        totalSize = (screenWidth * 0.77f).toInt()  // 使用比例宽度
    )
    val cardWidth = cardWidthAndHeight.first
    val cardHeight = cardWidthAndHeight.second
    
    // 内容项卡片容器Box
    Box(
        modifier = Modifier
            .size(cardWidth, cardHeight)
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(2.dp))
            .clickable {
                // A tap anywhere on the card, including over the gradient bar, goes to
                // handleDailyCardClick.
                handleDailyCardClick(context, item)
            },
        contentAlignment = Alignment.TopCenter
    ) {
        // 内容图片
        Box(
            modifier = Modifier
                .size(cardWidth, cardHeight)
                .clip(RoundedCornerShape(2.dp)),
            contentAlignment = Alignment.Center
        ) {
            // 使用公共的AXRadiusImage组件显示内容图片
            AXRadiusImageDp(
                url = item.cover,
                widthDp = cardWidth,
                heightDp = cardHeight,
                cornerRadiusDp = 2.dp,
                modifier = Modifier.fillMaxSize()
            )
            
            // 显示限免标头（仅当会员非超级会员且limit_view_permission为1时）
            if (AXUserManager.isMember() && !AXUserManager.isSuperMember() && item.limit_view_permission == 1) {
                // Pinned to the top end of the image box, above the image because it is declared
                // after it.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd),
                    contentAlignment = Alignment.TopStart
                ) {
                    // 限免标签图标1（右上角）
                    Image(
                        painter = painterResource(id = R.drawable.icon_fenlei_free),
                        contentDescription = "限免图标",
                        modifier = Modifier.size(35.dp, 13.dp)
                    )
                }
            }
        }
        
        // 底部1/4高度的渐变条，居中显示会员图标（view_permission为1显示VIP图标，2显示SVIP图标）和标题
        Box(
            modifier = Modifier
                .width(cardWidth)
                .height(cardHeight * 0.25f)  // 图片高度的1/4
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFF262626),
                            Color(0x00000000)
                        )
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The badge and its 8 dp spacer are added only for permission 1 or 2; otherwise the
            // title alone is centred in the bar.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // 显示会员图标
                if (item.view_permission == 1 || item.view_permission == 2) {
                    val iconRes = if (item.view_permission == 1) {
                        R.drawable.icon_fenlei_vip
                    } else {
                        R.drawable.icon_fenlei_svip
                    }
                    
                    val contentDescription = if (item.view_permission == 1) "VIP图标" else "SVIP图标"
                    
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = contentDescription,
                        modifier = Modifier.size(16.dp)
                    )
                    
                    Spacer(modifier = Modifier.width(8.dp)) // 图标与文字之间的间距
                }
                
                // 显示内容名称/标题
                Text(
                    text = item.title ?: "",
                    color = textColor,
                    fontSize = 14.sp, // 使用固定的字体大小
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Cancels the previous job before scheduling a new one, so after repeated calls only the latest
 * timer hides the bubble. The job runs in a new CoroutineScope on the main dispatcher, so only the
 * Job handed to setHintJob can cancel it.
 */
private fun scheduleHideHint(
    currentHintJob: Job?,
    setHintJob: (Job?) -> Unit,
    setShowHintBubble: (Boolean) -> Unit
) {
    // 取消之前的任务（如果存在）
    currentHintJob?.cancel()
    
    // 创建新的隐藏任务
    val newJob = CoroutineScope(Dispatchers.Main).launch {
        // The bubble is hidden after a fixed 5000 ms.
        delay(5000) // 5秒后隐藏
        setShowHintBubble(false)
    }
    
    // The new Job is handed back to the caller, so the next call can cancel it.
    setHintJob(newJob)
}

/**
 * Shows the bubble first and then starts the hide timer, so each call restarts the full 5 seconds.
 */
private fun showBubbleHint(
    setShowHintBubble: (Boolean) -> Unit,
    scheduleHideHint: () -> Unit
) {
    setShowHintBubble(true)
    scheduleHideHint()
}

/**
 * 内容卡片样式3：左侧封面图，右侧标题与简介
 */
@Composable
fun ContentItem3Card(item: DailySignViewModel.ContentItem) {
    // The card is one column of 12 width spans and 3 height spans, measured from 77% of the screen
    // width in pixels.
    val context = LocalContext.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // 可用宽度为屏幕宽度的77%（像素）
    val containerWidth = with(density) {
        (configuration.screenWidthDp.dp.toPx() * 0.77F).toInt()
    }

    // 使用工具类计算尺寸
    val (cardWidth, cardHeight) = calculateSpanBasedDimensions(
        1,
        12,
        3f,
        totalSize = containerWidth
    )

    val bgColor = Color(0x79EBEBF1)
    val titleColor = Color(0xFF333333)
    val introColor = Color(0xB3999999)

    Row(
        modifier = Modifier
            .width(cardWidth)
            .height(cardHeight)
            .background(bgColor)
            .clip(RoundedCornerShape(2.dp))
            .clickable {
                handleDailyCardClick(context, item)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An 8 dp leading gap comes before the square cover, whose side is 89% of the card height;
        // a 60 dp card gives 53.4 dp.
        Spacer(modifier = Modifier.width(8.dp))

        // 图片比例
        val imgSize = cardHeight * 0.89F

        // 封面图（左侧）
        Box(
            modifier = Modifier.size(imgSize, imgSize),
            contentAlignment = Alignment.Center
        ) {
            AXRadiusImageDp(
                item.cover,
                imgSize,
                heightDp = imgSize,
                cornerRadiusDp = 2.dp,
                modifier = Modifier.fillMaxSize()
            )

            // 会员权限角标
            when (item.view_permission) {
                // Both badges are 16 dp at the cover's top start; the 2 dp padding is applied
                // inside that size, which shrinks the drawn icon.
                1 -> Image(
                    painter = painterResource(R.drawable.icon_fenlei_vip),
                    contentDescription = "VIP图标",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.TopStart)
                        .padding(2.dp)
                )
                2 -> Image(
                    painter = painterResource(R.drawable.icon_fenlei_svip),
                    contentDescription = "SVIP图标",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.TopStart)
                        .padding(2.dp)
                )
                else -> {}
            }
        }

        // 文字区域（右侧）
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // The title takes the row's remaining width with weight 1, so a long title is cut with
            // an ellipsis and the badge after it stays visible.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.title ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 6.dp),
                    color = titleColor,
                    fontSize = 14.sp,
                    fontFamily = FontFamily.SansSerif,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // 普通会员（非超级会员）显示限免标识
                if (AXUserManager.isMember() && !AXUserManager.isSuperMember()
                    && item.limit_view_permission == 1
                ) {
                    Image(
                        painter = painterResource(R.drawable.icon_fenlei_free),
                        contentDescription = "限免图标",
                        modifier = Modifier.size(30.dp, 12.dp)
                    )
                }
            }

            // The intro sits 8 dp below the title and is also cut to one line.
            Text(
                text = item.intro ?: "",
                modifier = Modifier.padding(top = 8.dp),
                color = introColor,
                fontSize = 11.sp,
                fontFamily = FontFamily.SansSerif,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

// Draws one daily sign card, with its membership and permission badges and its title.
@Composable
fun ContentItem4Card(item: DailySignViewModel.ContentItem) {
        val context = LocalContext.current
        val density = LocalDensity.current
        val configuration = LocalConfiguration.current

        val screenWidthDp = configuration.screenWidthDp.dp
        val screenWidthPx = with(density) { screenWidthDp.toPx() }
        // The card grid spans 77% of the screen width
        val targetWidthPx = (screenWidthPx * 0.77f).toInt()

        // Two columns, with 6 width spans and 3 height spans.
        val (cardWidth, cardHeight) = calculateSpanBasedDimensions(
                2,
                6,
                3f,
                totalSize = targetWidthPx
        )
        Card(
                modifier = Modifier
                        .size(cardWidth, cardHeight)
                        .clickable {
                                handleDailyCardClick(context, item)
                        },
                shape = RoundedCornerShape(2.dp),
                elevation = 0.dp
        ) {
                // The theme accent colour fills the whole card; this variant has no cover image.
                Box(
                        modifier = Modifier
                                .fillMaxSize()
                                .background(AxeTheme.colors.themeAccent1),
                        contentAlignment = Alignment.Center
                ) {
                        // The badge appears only for members who are not super members, on items
                        // with limit_view_permission 1, pinned to the card's top end.
                        if (AXUserManager.isMember() && !AXUserManager.isSuperMember() && item.limit_view_permission == 1) {
                                if (AXUserManager.isMember()) {
                                        Box(
                                                modifier = Modifier
                                                        .align(Alignment.TopEnd)
                                        ) {
                                                Image(
                                                        painter = painterResource(id = R.drawable.icon_fenlei_free_1),
                                                        contentDescription = "限免图标",
                                                        modifier = Modifier.size(35.dp, 13.dp)
                                                )
                                        }
                                }
                        }

                        Row(
                                modifier = Modifier
                                        .fillMaxSize(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                        ) {

                                // Values other than 1 and 2 add no icon, so the title is centred
                                // alone.
                                when (item.view_permission) {
                                        1 -> Image(
                                                painter = painterResource(id = R.drawable.icon_fenlei_vip),
                                                contentDescription = "VIP图标",
                                                modifier = Modifier
                                                        .size(20.dp)
                                                        .padding(end = 4.dp)
                                        )

                                        2 -> Image(
                                                painter = painterResource(id = R.drawable.icon_fenlei_svip),
                                                contentDescription = "SVIP图标",
                                                modifier = Modifier
                                                        .size(20.dp)
                                                        .padding(end = 4.dp)
                                        )
                                }
                                val title = item.title ?: ""
                                // Uses a serif font at 16 sp with no line limit.
                                Text(
                                        text = title,
                                        modifier = Modifier.wrapContentWidth(),
                                        color = Color(0xFF333333),
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily.Serif
                                )
                        }
                }
        }
}

// Daily sign content card: sized from the screen width, opens the item on tap,
// and shows the cover image, the permission badges and the title.
@Composable
fun ContentItem5Card(
    item: DailySignViewModel.ContentItem
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val screenWidthPx = with(density) { screenWidth.toPx() }
    // Same spans as ContentItem4Card: two columns, with 6 width spans and 3 height spans.
    val (cardWidth, cardHeight) = calculateSpanBasedDimensions(
        colCount = 2,
        widthSpan = 6,
        heightSpan = 3.0f,
        totalSize = (screenWidthPx * 0.77f).toInt()
    )

    val defaultBackgroundColor = Color(0xFFF5F5F5)
    val defaultTextColor = Color(0xFF333333)
    
    Card(
        modifier = Modifier
            .size(cardWidth, cardHeight)
            .clickable {
                handleDailyCardClick(context, item)
            },
        shape = RoundedCornerShape(2.dp),
        elevation = 0.dp
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AxeTheme.colors.contentThemeColor3)
        ) {
            // 显示限免图标（当用户是会员但不是超级会员，且item为限免时）
            val isLimitFree = AXUserManager.isMember() && 
                    !AXUserManager.isSuperMember() && 
                    item.limit_view_permission == 1
            
            // The badge is drawn before the Row, so the row's content is painted above it where
            // they overlap.
            if (isLimitFree) {
                Image(
                    painter = painterResource(id = com.talterex.axe.R.drawable.icon_fenlei_free_1),
                    contentDescription = "限免图标",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(35.dp, 13.dp)
                )
            }
            
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // 左侧图标容器
                val iconSize = cardWidth.value * 0.36f
                // The icon side is 36% of the card width, and half that side as the corner radius
                // makes the image round; a 120 dp card gives a 43.2 dp icon with a 21.6 dp radius.
                Box(
                    modifier = Modifier
                        .size(iconSize.dp)
                        .background(Color(0xFFF0F0F0), CircleShape)
                ) {
                    // 实际图标
                    AXRadiusImageDp(
                        url = item.cover,
                        widthDp = iconSize.dp,
                        heightDp = iconSize.dp,
                        cornerRadiusDp = (iconSize * 0.5f ).dp,
                        modifier = Modifier.fillMaxSize()
                    )
                    
                    // 在底部贴图标显示内容的权限等级
                    if (item.view_permission == 1) {
                        // The badge sits at the icon's bottom end at 12 dp, using the smaller
                        // badge drawables.
                        Image(
                            painter = painterResource(id = com.talterex.axe.R.drawable.icon_fenlei_vip_1),
                            contentDescription = "VIP图标",
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .size(12.dp)
                        )
                    } else if (item.view_permission == 2) {
                        Image(
                            painter = painterResource(id = com.talterex.axe.R.drawable.icon_fenlei_svip_1),
                            contentDescription = "SVIP图标",
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .size(12.dp)
                        )
                    } 
                }
                
                // 中间间距
                Spacer(modifier = Modifier.width(4.dp))
                
                // 右侧标题
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth()
                ) {
                    // The title box takes the rest of the row width with weight 1, and the text is
                    // cut to one line with an ellipsis.
                    Text(
                        text = item.title ?: "",
                        modifier = Modifier.wrapContentWidth(),
                        color = Color(0xFF666666),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

@Composable
fun ContentItem6Card(item: DailySignViewModel.ContentItem) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // These three values are passed as the column count, the width span and the height span, so
    // the card is two columns of 6 spans wide and 7.2 spans tall.
    val itemsPerRow = 2
    val gap = 6
    val aspectRatio = 7.2f

    // 获取容器宽度（非完整屏幕宽度）
    val containerWidth = with(density) { configuration.screenWidthDp.dp.toPx() * 0.77f }.toInt()

    // 计算卡片尺寸（基于容器宽度）
    val (cardWidth, cardHeight) = calculateSpanBasedDimensions(
        colCount = itemsPerRow,
        widthSpan = gap,
        heightSpan = aspectRatio,
        totalSize = containerWidth
    )
    val overlayColor = Color(0x60EBEBF1)
    val imageRadius = 4.dp
    Card(
        modifier = Modifier
            .size(cardWidth, cardHeight)
            .clickable {
                handleDailyCardClick(context, item)
            },
        shape = RoundedCornerShape(2.dp),
        elevation = 0.dp
    ) {
        Box(
            modifier = Modifier.fillMaxSize().background(AxeTheme.colors.contentThemeColor3),
            contentAlignment = Alignment.TopStart,
        ) {
            // 卡片内容
            Column(modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally){
                // The square cover is 86% of the card width; a 120 dp card gives 103.2 dp.
                var sizeDp = cardWidth.value * 0.86f
                Box(modifier = Modifier.size(sizeDp.dp), contentAlignment = Alignment.Center) {
                    AXRadiusImageDp(
                        item.cover, sizeDp.dp, heightDp = sizeDp.dp, cornerRadiusDp = imageRadius, modifier = Modifier.fillMaxSize())
                    // The badge sits at the cover's bottom start at 12 dp.
                    when (item.view_permission) {
                        1 -> {
                            // VIP标识
                            Image(
                                painter = painterResource(R.drawable.icon_fenlei_vip_1),
                                contentDescription = "VIP图标",
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .size(12.dp)
                            )
                        }
                        2 -> {
                            // SVIP标识
                            Image(
                                painter = painterResource(R.drawable.icon_fenlei_svip_1),
                                contentDescription = "SVIP图标",
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .size(12.dp)
                            )
                        }

                        else -> {
                            // 无标识
                        }
                    }
                }

                // 8 dp separates the cover from the one-line, centred, serif title.
                Spacer(Modifier.height(8.dp))
                // 标题
                Text(
                    text = item.title ?: "",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily.Serif
                )}
            // 限免标识，如果有的话
            if (item.limit_view_permission == 1 && AXUserManager.isMember() && !AXUserManager.isSuperMember()){
                // 限免标识。
                Image(
                    painter = painterResource(R.drawable.icon_fenlei_free_1),
                    contentDescription = "限免图标",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(27.dp,10.dp)
                )
            }
        }
    }
}

// Card sized from the screen width, showing the cover image with the title over it;
// a click hands the item to handleDailyCardClick.
@Composable
fun ContentItem7Card(
    item: DailySignViewModel.ContentItem
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // Dp(screenWidthDp).toPx() converts the same way as screenWidthDp.dp.toPx(); the 77% pixel
    // width then gives one column of 12 width spans and 2.5 height spans.
    val (cardWidth, cardHeight) = with(density) {
        val screenWidthDp = Dp(configuration.screenWidthDp.toFloat()).toPx()
        // Available width is 77% of the screen width in pixels
        val availableWidth = (screenWidthDp * 0.77f).toInt()
        calculateSpanBasedDimensions(
            colCount = 1,
            widthSpan = 12,
            heightSpan = 2.5f,
            totalSize = availableWidth
        )
    }
    // Clipping before clickable keeps the ripple inside the 4 dp rounded corners.
    Box(
        modifier = Modifier
            .size(cardWidth,cardHeight)
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                handleDailyCardClick(context, item)
            },
        contentAlignment = Alignment.Center
    ) {
        // Background image
        AXRadiusImageDp(
            url = item.cover_horizontal,
            widthDp = cardWidth,
            heightDp = cardHeight,
            cornerRadiusDp = 4.dp,
            modifier = Modifier.fillMaxSize()
        )
        // Title text
        Text(
            text = item.title ?: "",
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

    }
}

@Composable
fun ContentItem8Card(
    item: DailySignViewModel.ContentItem
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // The card uses three columns of 4 width spans; only the width of the result sizes it, since
    // the box fills the available height and the cover is a width by width square.
    val configuration = LocalConfiguration.current

    // 计算尺寸
    val (width, height) = calculateSpanBasedDimensions(
        colCount = 3,          // 列数
        widthSpan = 4,          // 当前列
        heightSpan = 4f,       // 宽高比 W/H
        // 屏幕宽度(像素)的 77%
        totalSize = (with(density) { configuration.screenWidthDp.dp.toPx() } * 0.77f).toInt()
    )



    // 卡片主体
    Box(
        modifier = Modifier
            .width(width)
            .fillMaxHeight()
            .clickable {
                // A tap on the card, its cover or its title goes to handleDailyCardClick.
                handleDailyCardClick(context, item)
            },
        contentAlignment = Alignment.Center
    ) {

        // 内容卡片内容部分
        Column(
            modifier = Modifier
                .then(
                    Modifier
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 封面图片
            Box(
                modifier = Modifier
                    .size(width, width),
                contentAlignment = Alignment.Center // 确保内容居中
            ) {
                // 封面图片
                AXRadiusImageDp(
                    item.cover,
                    width,
                    heightDp = width,
                    modifier = Modifier.fillMaxSize()
                )

                // VIP/SVIP图标
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(
                            start = Dp(2f),
                            end = Dp(0f),
                            top = Dp(0f),
                            bottom = Dp(2f)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The 12 dp badge sits at the bottom start of the square cover, inset by 2 dp.
                    when (item.view_permission) {
                        1 -> {
                            Image(
                                painter = painterResource(id = R.drawable.icon_fenlei_vip),
                                contentDescription = "VIP图标",
                                modifier = Modifier.size(12.dp)
                            )
                        }
                        2 -> {
                            Image(
                                painter = painterResource(id = R.drawable.icon_fenlei_svip),
                                contentDescription = "SVIP图标",
                                modifier = Modifier.size(12.dp)
                            )
                        }

                        else -> {}
                    }
                }

                // 限免图标
                if (AXUserManager.isMember() && !AXUserManager.isSuperMember() && item.limit_view_permission == 1) {
                    // The top-end badge appears only for members who are not super members, on
                    // items with limit_view_permission 1.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            ,
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_fenlei_free_1),
                            contentDescription = "限免图标",
                            modifier = Modifier.size(27.dp, 10.dp)
                        )
                    }
                }
            }


            // 4 dp separates the cover from the centred title, which may wrap to two lines before
            // an ellipsis.
            Spacer(modifier = Modifier.height(4.dp))

            // 标题
            Text(
                text = item.title ?: "",
                color = Color(0xFF666666),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

// Writes a new string into a Compose state holder that the daily sign screen reads.
private fun assignDailySignState(state: MutableState<String>, value: String) {
    state.value = value
}
