/*
 * Shows a two-column staggered feed of image cards, loaded page by page through getCopyFunnyV2.
 * onViewCreated puts CopyFunnyScreen into the binding's compose view. That screen keeps its list
 * and paging flags in remembered state, fetches the first page on entry, appends pages as
 * scrolling nears the end, and reloads from start 0 on pull-to-refresh. Each network callback
 * writes into that state and clears the busy flags 200 ms later on the main looper. The top-level
 * loadData and refresh run the same request flow over MutableState parameters.
 */
package com.talterex.axe.main.home.copyfunny

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.renroria.lib_res.R
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXCopy
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.compose.AxeTheme
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentCopyFunnyBinding
import com.talterex.axe.main.copy.tools.calculateSpanBasedDimensions
import com.talterex.axe.ui.AXRadiusImageDp
import kotlinx.coroutines.flow.distinctUntilChanged
import retrofit2.Call

class AXCopyFunnyFragment : BaseSkinImmersionFragment<FragmentCopyFunnyBinding>() {

    companion object {
        /**
         * A getter, not a stored value, so each read builds a new fragment.
         */
        val instance: AXCopyFunnyFragment
            get() = AXCopyFunnyFragment()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCopyFunnyBinding {
        return FragmentCopyFunnyBinding.inflate(inflater, container, false)
    }

    override fun getSkinStatusBarColor(): Int = R.color.skin_background_normal_color_1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Compose content is attached only once the view exists, because binding.composeView comes
        // from the inflated layout.
        binding.composeView.setContent {
            AxeTheme {
                CopyFunnyScreen()
            }
        }
    }

    @Composable
    fun PullToRefreshBox(
        isRefreshing: Boolean,
        onRefresh: () -> Unit,
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit
    ) {
        // The remembered swipe state takes the isRefreshing flag passed in on each recomposition,
        // so the spinner follows the caller's flag rather than its own.
        val state = rememberSwipeRefreshState(isRefreshing)
        SwipeRefresh(
            state = state,
            onRefresh = onRefresh,
            modifier = modifier,
            content = { content() }
        )
    }

    /**
     * Chooses one of three views from the remembered flags: a full-screen spinner while isLoading
     * is set, a centered message when posts is empty, and otherwise the refreshable grid.
     */
    @Composable
    fun CopyFunnyScreen() {
        var posts by remember { mutableStateOf<List<AXCopy>>(emptyList()) }
        var isLoading by remember { mutableStateOf(true) }
        var isLoadingMore by remember { mutableStateOf(false) }
        // Only the server's hasMore value changes this after the first page, and a failed page
        // leaves it as it was.
        var hasMore by remember { mutableStateOf(true) }
        // Offset for the next page, taken from the server's nextStart rather than counted from
        // posts.size.
        var nextStart by remember { mutableStateOf(0) }
        var isRefreshing by remember { mutableStateOf(false) }
        // Set only when a first-page or refresh load fails. It decides whether the empty view
        // offers a retry.
        var loadFailed by remember { mutableStateOf(false) }

        val listState = rememberLazyStaggeredGridState()

        // Inside this composable, this local function shadows the top-level loadData, so every
        // call in the screen resolves here. isLoadMore decides whether the result replaces or
        // extends posts, and which busy flag is raised.
        fun loadData(start: Int, isLoadMore: Boolean = false) {
            if (isLoadMore) {
                isLoadingMore = true
            } else {
                isLoading = true
            }

            MainApplication.instance.apiService.getCopyFunnyV2(start)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXCopy>>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXCopy>>) {
                        // A null list from the server is treated as an empty page.
                        val newPosts = rsp.data.list ?: emptyList()
                        if (isLoadMore) {
                            // Appends in arrival order: 20 posts plus a 10-item page gives 30.
                            // Nothing removes duplicates.
                            posts = posts + newPosts
                        } else {
                            posts = newPosts
                        }
                        hasMore = rsp.data.hasMore
                        nextStart = rsp.data.nextStart
                        loadFailed = false

                        // The busy flags drop 200 ms after the posts are set. A first load
                        // therefore keeps the spinner up briefly after the data arrives.
                        Handler(Looper.getMainLooper()).postDelayed({
                            isLoading = false
                            isLoadingMore = false
                            isRefreshing = false
                        }, 200)
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXCopy>>>, t: Throwable?) {
                        // A failed next-page load keeps the current list and loadFailed untouched.
                        // The next change in the last visible index can try the same nextStart
                        // again.
                        if (!isLoadMore) {
                            loadFailed = true
                        }
                        Handler(Looper.getMainLooper()).postDelayed({
                            isLoading = false
                            isLoadingMore = false
                            isRefreshing = false
                        }, 200)
                    }
                })
        }

        // Refresh goes through the full-load path, so isLoading becomes true and the screen
        // switches to the full-screen spinner until the callback clears it.
        fun refresh() {
            isRefreshing = true
            loadData(0)
        }

        // Keyed on Unit, so the first page loads once when this composable enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            loadData(0)
        }

        // Load the next page once the last visible item gets close to the end of the list
        LaunchedEffect(listState) {
            // Reading layoutInfo inside snapshotFlow turns scrolling into a flow of last-visible
            // indices. distinctUntilChanged lets the check run only when that index moves.
            snapshotFlow {
                listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            }.distinctUntilChanged()
                .collect { lastVisibleItem ->
                    if (lastVisibleItem != null && lastVisibleItem >= posts.size - 3 && !isLoadingMore && hasMore) {
                        isLoadingMore = true
                        loadData(nextStart, true)
                    }
                }
        }

        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else if (posts.isEmpty()) {
            // An empty list with loadFailed set becomes a tap target that reloads from start 0.
            // After a successful empty page it only shows the no-data text.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(enabled = loadFailed) { loadData(0) },
                contentAlignment = Alignment.Center
            ) {
                Text(text = if (loadFailed) "加载失败，点击重试" else "暂无数据")
            }
        } else {
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = {
                    refresh()
                },
                modifier = Modifier.fillMaxSize()
            ) {

                // this here is the fragment, because the content lambda has no receiver. The grid
                // uses it to call CopyFunnyItem.
                CopyFunnyList(
                    listState,
                    this,
                    posts,
                    isLoadingMore,
                )
            }
        }
    }

    /**
     * 两列瀑布流，加载下一页时末尾多一个空项
     */
    @Composable
    fun CopyFunnyList(
        listState: LazyStaggeredGridState,
        fragment: AXCopyFunnyFragment,
        posts: List<AXCopy>,
        isLoadingMore: Boolean,
    ) {
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(8.dp),
            verticalItemSpacing = 8.dp,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Items are addressed by position only, with no keys, so the grid identifies cards by
            // their index.
            items(posts.size) { index ->
                fragment.CopyFunnyItem(posts[index])
            }
            // The extra empty item adds one index past the last post while a page loads.
            if (isLoadingMore) {
                item {
                }
            }
        }
    }

    /**
     * Card taps pass the whole post to CopyFunnyItemOpenAction and run it straight away.
     */
    private fun onCopyFunnyClick(post: AXCopy) {
        CopyFunnyItemOpenAction(post).invoke()
    }

    /**
     * Sizes each card from the screen width and the post's own image dimensions. The cover is
     * drawn only when a cover URL is present, and the creator row always is.
     */
    @Composable
    fun CopyFunnyItem(post: AXCopy) {
        val configuration = LocalConfiguration.current
        val density = LocalDensity.current
        // Screen width is turned from dp into pixels, because the span calculation below takes a
        // pixel total.
        val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
        // Only the first component of the span result is kept, and it is passed on as the cover
        // width. It is derived from the whole screen, not from the grid's measured cell.
        val (coverWidth) = calculateSpanBasedDimensions(
            2,
            6,
            6f,
            itemOffset = 4,
            totalSize = screenWidthPx.toInt()
        )

        val imageHeight = post.imageHeight.toFloat()
        val imageWidth = post.imageWidth.toFloat()

        // Width over height, so a 600×800 image gives 0.75. AXRadiusImageDp receives this along
        // with coverWidth.
        val ratio = imageWidth / imageHeight

        Column {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(0.5.dp,
                        colorResource(id = R.color.skin_content_normal_color_1_7),
                        RoundedCornerShape(4.dp))
                    .clickable {
                        onCopyFunnyClick(post)
                    }
            ) {

                Column () {
                    // Null and empty covers both skip the image, leaving only the creator row in
                    // the card.
                    if (!post.cover.isNullOrEmpty()) {
                        AXRadiusImageDp(
                            post.cover,
                            coverWidth,
                            ratio,
                            null,
                            cornerRadiusDp = 2.dp,
                            contentScale = ContentScale.Crop
                        )
                    }

                    // 用户信息
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AxeTheme.colors.backgroundPrimary)
                            .padding(horizontal = 4.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            AXRadiusImageDp(
                                post.creator?.avatar,
                                20.dp,
                                heightDp = 20.dp,
                                cornerRadiusDp = 10.dp,
                                modifier = Modifier
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            val username = post.creator?.username ?: "未知用户"
                            // Capped at 100 dp with an ellipsis so that a long name leaves room
                            // for the tag on the right.
                            Text(
                                text = username,
                                modifier = Modifier.widthIn(max = 100.dp),
                                color = AxeTheme.colors.textPrimary,
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                        Box(
                            modifier = Modifier
                                .border(1.dp, Color(0x8082A0D0), RoundedCornerShape(2.dp))
                                .background(Color.Transparent)
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                        ) {
                            Text(
                                text = "做同款",
                                color = Color(0x8082A0D0),
                                fontSize = 10.sp,
                                lineHeight = 10.sp
                            )
                        }
                    }
                }
            }
        }
    }

    override fun getTitleBar(): Int = -1

}

/**
 * 瀑布流内容：两列卡片，加载下一页时末尾多一个空项（AXCopyFunnyFragmentStaggeredGrid 使用）
 */
internal fun loadMoreContent(
    posts: MutableState<List<AXCopy>>,
    fragment: AXCopyFunnyFragment,
    isLoadingMore: MutableState<Boolean>
): (LazyStaggeredGridScope) -> Unit = CopyFunnyScreenGridContent(posts, fragment, isLoadingMore)

/**
 * 从 pageStart 加载一页图文卡片；append 为 true 时追加到已有列表后，否则替换
 */
internal fun loadData(
    isLoadingMore: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    posts: MutableState<List<AXCopy>>,
    hasMore: MutableState<Boolean>,
    nextStart: MutableState<Int>,
    isRefreshing: MutableState<Boolean>,
    pageStart: Int,
    append: Boolean = false
) {
    // Raises isLoadingMore for an append and isLoading otherwise. Callers see the same flags as
    // the screen's local version.
    if (append) {
        isLoadingMore.value = true
    } else {
        isLoading.value = true
    }
    MainApplication.instance.apiService.getCopyFunnyV2(pageStart)
        .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXCopy>>>() {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXCopy>>) {
                val newPosts = rsp.data.list ?: emptyList()
                // Replaces the list for a first page. With append set, 10 existing posts plus 6
                // new ones give 16.
                posts.value = if (append) posts.value + newPosts else newPosts
                hasMore.value = rsp.data.hasMore
                nextStart.value = rsp.data.nextStart
                Handler(Looper.getMainLooper()).postDelayed({
                    isLoading.value = false
                    isLoadingMore.value = false
                    isRefreshing.value = false
                }, 200)
            }

            // Failure clears only the three busy flags. This version has no failure flag, and
            // posts, hasMore and nextStart keep their values.
            override fun onFail(call: Call<AXResponse<AXPage<AXCopy>>>, t: Throwable?) {
                Handler(Looper.getMainLooper()).postDelayed({
                    isLoading.value = false
                    isLoadingMore.value = false
                    isRefreshing.value = false
                }, 200)
            }
        })
}

/**
 * 下拉刷新：从第一页重新加载
 */
internal fun refresh(
    isRefreshing: MutableState<Boolean>,
    isLoadingMore: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    posts: MutableState<List<AXCopy>>,
    hasMore: MutableState<Boolean>,
    nextStart: MutableState<Int>
) {
    // The refresh flag is raised before the request, and the request's callback clears it along
    // with the others 200 ms after it finishes.
    isRefreshing.value = true
    loadData(isLoadingMore, isLoading, posts, hasMore, nextStart, isRefreshing, pageStart = 0)
}
