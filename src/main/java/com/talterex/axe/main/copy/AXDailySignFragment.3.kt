package com.talterex.axe.main.copy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.main.DailySignViewModel
import com.talterex.axe.main.dialog.AXDailySignVipComposeDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
        return
    }

    // 从categoryIndexMap中获取目标索引
    val targetIndex = categoryIndexMap[category]

    // A category missing from categoryIndexMap is ignored, and no scroll is launched.
    if (targetIndex != null) {
        coroutineScope.launch {
            // The finally block runs even when animateScrollToItem is cancelled by a newer scroll
            // or a user drag, so the linking flag is never left set to true.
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
        // A null or empty scheme ends here, before the login check or VIP dialog, so such items
        // ignore taps entirely.
        return
    }

    // 根据view_permission和用户VIP状态决定处理逻辑
    if (item.view_permission == 0) {
        // 非vip文案，直接跳转
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme))
        context.startActivity(intent)
    } else {
        // Only items with a nonzero view_permission require login; after navigating to login the
        // click is dropped and not retried.
        if (!AXUserManager.isLogin()) {
            //未登录，跳转到登录页
            ARouter.getInstance().build("/axe/login").navigation()
            return
        } else {
            // vip文案，检查用户VIP状态
            val isVip = AXUserManager.isMember()
            val isUltraMember = AXUserManager.isSuperMember()

            // 权限1需要VIP或SVIP，权限2需要SVIP，其余直接跳转
            val shouldJump = when (item.view_permission) {
                1 -> isVip || isUltraMember
                2 -> isUltraMember
                else -> true
            }
            if (shouldJump) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme))
                context.startActivity(intent)
            } else {
                // Items in this category open their link even when the membership check fails.
                if (item.category == "销售文案") {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme))
                    context.startActivity(intent)
                } else {
                    // 普通用户，弹出VIP对话框
                    val vipItem = DailySignViewModel.ContentItem(
                        id = 0,
                        title = "升级SVIP解锁全部内容",
                        description = "畅享千万级文案宝库\n海量 · 精品 · 持续更新",
                        scheme = item.scheme,
                        category = item.title,
                        view_permission = item.view_permission,
                        limit_view_permission = item.limit_view_permission,
                        click_content = "click-cwlib-item@"
                    )
                    // The dialog item keeps the clicked item's scheme and both permission fields,
                    // so the dialog has what it needs to open the same link.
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
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(6.dp),
        elevation = 2.dp
    ) {
        // clickable comes after padding, so taps and the ripple cover only the area inside the
        // 10dp padding. Moving it before padding would enlarge the tap target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(com.renroria.lib_res.R.color.skin_background_normal_color_1))
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .clickable { onSearch(text) },
            verticalAlignment = Alignment.CenterVertically
        ) {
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
