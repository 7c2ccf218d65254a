/*
 * Binds hot-word meaning rows in a mixed list and handles their share, open-details and like
 * actions. Each row's JSON is decoded once into an AXHotWordMeaning and cached on the list item,
 * so later binds reuse the same object. The full convert fills an AXHotWordItemMeaningViewHolder
 * with the creator, word, content, counts and cover. A like tap calls the like API. When that
 * succeeds, the code changes the cached model and calls notifyItemChanged with a payload, so the
 * payload convert redraws only the like icon and count.
 */
package com.talterex.axe.hotWords.provider

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.WordText
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.hotWords.AXHotWordMeaning
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import com.talterex.axe.main.home.square.dialog.AXShareHotWordsDialog

/**
 * The constructor's lambda is handed straight to BaseMixListItemProvider, which uses it for
 * list-wide layout information.
 */
class AXHotWordItemMeaningProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
        BaseMixListItemProvider(listBaseInfoProvider) {
    /**
     * The hash of the HotWordMeaning type value serves as the view type, so it must differ from
     * the view type of every other provider registered on the same adapter.
     */
    override val itemViewType: Int get() {
        return AXItemType.HotWordMeaning.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_hot_word_meaning
    }

    /**
     * Both convert overloads rely on this concrete holder, so the inflated layout must contain
     * every id that AXHotWordItemMeaningViewHolder looks up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return AXHotWordItemMeaningViewHolder(parent.getItemView(R.layout.item_hot_word_meaning))
    }

    override fun convert(holder: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        val hotWordMeaningViewHolder = holder as AXHotWordItemMeaningViewHolder
        // Decoding runs only when objectData is not yet an AXHotWordMeaning, and the result is
        // stored back on the item; the like callback edits this same cached instance.
        val meaning: AXHotWordMeaning = if (data.objectData is AXHotWordMeaning) {
            data.objectData as AXHotWordMeaning
        } else {
            object : TypeToken<AXHotWordMeaning>() {}.type.let { type ->
                AXMixListItem.gson.fromJson<AXHotWordMeaning>(data.itemData, type).also { data.objectData = it }
            }
        }
        // Holders are recycled, so both branches set visibility explicitly; otherwise a row with
        // no creator could keep the avatar of an earlier row.
        meaning.creator?.run {
            hotWordMeaningViewHolder.imageUser.visibility = View.VISIBLE
            hotWordMeaningViewHolder.userName.visibility = View.VISIBLE
            hotWordMeaningViewHolder.imageUser.loadImage(avatar)
            hotWordMeaningViewHolder.userName.text = nickname
        } ?: kotlin.run {
            // 隐藏creator

            hotWordMeaningViewHolder.imageUser.visibility = View.GONE
            hotWordMeaningViewHolder.userName.visibility = View.GONE
        }

        hotWordMeaningViewHolder.word_text.setText(meaning.wordName)
        hotWordMeaningViewHolder.tv_content.text = meaning.content
        hotWordMeaningViewHolder.imv_like.setImageResource(if (meaning.isLiked) com.renroria.lib_res.R.drawable.ic_mood_like_select else com.renroria.lib_res.R.drawable.ic_mood_like_unselect)
        // A count that is null or at most zero shows the "点赞" label instead of a number; for
        // example, 0 shows the label and 12 is formatted by FormatUtil.
        if(meaning.cntThumbUp==null){
            hotWordMeaningViewHolder.tv_like_count.setText("点赞")
        }else{
            meaning.cntThumbUp?.let {
                hotWordMeaningViewHolder.tv_like_count.setText(if(it<=0) "点赞" else FormatUtil.IntegerToStringZeroEmpty(it))
            }
        }
        hotWordMeaningViewHolder.tv_comment_count.setText(if(meaning.cntComment<=0) "评论" else FormatUtil.IntegerToStringZeroEmpty(meaning.cntComment))

        // The placeholder is set first, so a recycled view never shows an old cover; if
        // cover_detail is null, only the placeholder appears.
        if (!TextUtils.isEmpty(meaning.cover)) {
            hotWordMeaningViewHolder.imv_cover.visibility = View.VISIBLE
            //为图片加上占位图
            hotWordMeaningViewHolder.imv_cover.setImageResource(com.renroria.lib_image_loader.R.drawable.icon_image_placeholder)
            meaning.cover_detail?.run {
                LogUtils.e("dao==>it.maxWidth==>$maxWidth==>${newHeight}")
                hotWordMeaningViewHolder.imv_cover.loadImage(meaning.cover, maxWidth, newHeight)
            }
            hotWordMeaningViewHolder.imv_cover.enableImageViewer()

        } else {
            hotWordMeaningViewHolder.imv_cover.visibility = View.GONE
        }

        // 分享
        hotWordMeaningViewHolder.imvShare.setOnClickListener {
            AXShareHotWordsDialog(context,meaning).show()
        }

        // item 点击跳转详情页面
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/axe/HotWordsDetails")
                    .withString("id", meaning.uuid)
                    .navigation()
        }

        // likeFlag toggles the current state: a liked row sends -1 and an unliked row sends +1.
        hotWordMeaningViewHolder.imv_like_layout.setOnClickListener(LoginInterceptor()) {
            val likeFlag = if (meaning.isLiked) -1 else 1

            MainApplication.instance.apiService.likeWord(meaning.uuid, likeFlag)
                    .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            if (likeFlag == 1) {
                                MobclickAgent.onEvent(this@AXHotWordItemMeaningProvider.context, "do_likeMood")
                                meaning.isLiked = true
                            } else {
                                meaning.isLiked = false
                            }
                            // This updates the local state to match what the server confirmed; for
                            // example, a liked row with 5 likes becomes unliked with 4, and a null
                            // count stays null.
                            meaning.cntThumbUp = meaning.cntThumbUp?.plus(likeFlag)

                            // If the adapter is missing, index falls back to 0, and the non-null
                            // payload 1 routes the refresh to the payload convert instead of a
                            // full rebind.
                            val index = this@AXHotWordItemMeaningProvider.getAdapter()?.getItemPosition(data) ?: 0
                            this@AXHotWordItemMeaningProvider.getAdapter()?.notifyItemChanged(index, 1)
                        }
                    })
        }
    }

    /**
     * Builds a vertical, centered stack with two views of the same string: a small plain text
     * above and a larger bold WordText below.
     */
    private fun getWordLayout(context: Context, meaning: String): LinearLayoutCompat {

        val layoutCompat = LinearLayoutCompat(context)
        layoutCompat.addView(getWordPinYingView(context, meaning))
        layoutCompat.addView(getWordView(context, meaning))
        layoutCompat.gravity = Gravity.CENTER
        layoutCompat.orientation = LinearLayoutCompat.VERTICAL
        return layoutCompat
    }

    private fun getWordPinYingView(context: Context, meaning: String): AppCompatTextView {
        val textView = AppCompatTextView(context)
        textView.text = meaning
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // setPadding takes pixels, so these offsets change size with screen density.
        textView.setPadding(0, 8, 0, 8)
        textView.setTextColor(ContextCompat.getColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_1))

        return textView
    }

    private fun getWordView(context: Context, meaning: String): WordText {
        val textView = WordText(context)
        textView.text = meaning
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.setPadding(10, 8, 10, 8)
        textView.setTextColor(ContextCompat.getColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_1))
        textView.background = ContextCompat.getDrawable(context, R.drawable.bg_net_word_hot)
        return textView
    }

    /**
     * The payload path decodes the item in the same lazy way, then refreshes only the like count
     * and icon, using the same null or at-most-zero rule as the full bind.
     */
    override fun convert(helper: BaseViewHolder, item: AXMixListItem, payloads: List<Any>) {
        super.convert(helper, item, payloads)

        val meaning: AXHotWordMeaning = if (item.objectData is AXHotWordMeaning) {
            item.objectData as AXHotWordMeaning
        } else {
            object : TypeToken<AXHotWordMeaning>() {}.type.let { type ->
                AXMixListItem.gson.fromJson<AXHotWordMeaning>(item.itemData, type).also { item.objectData = it }
            }
        }
        val textView = helper.getView<TextView>(R.id.tv_like)
        if (meaning.cntThumbUp == null) {
            textView.text = "点赞"
        } else {
            meaning.cntThumbUp?.let {
                textView.text = if (it <= 0) "点赞" else FormatUtil.IntegerToStringZeroEmpty(it)
            }
        }
        val imageView = helper.getView<AppCompatImageView>(R.id.imv_like)
        imageView.setImageResource(if (meaning.isLiked) com.renroria.lib_res.R.drawable.ic_mood_like_select else com.renroria.lib_res.R.drawable.ic_mood_like_unselect)
    }
}
