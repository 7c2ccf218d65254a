/*
 * Binds post cards in a list that can switch into a selection mode, on top of an ad-capable
 * multi-type adapter that hands non-ad rows to convertNonAd. setManageMode stores the flag that
 * each row's click listener reads at click time; leaving the mode clears every post's isSelect and
 * rebinds all rows. Binding fills the text, an album summary and a tag flow built by getAllTag,
 * then attaches listeners that capture the row position found at bind time.
 */
package com.talterex.axe.sentence

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ansen.shape.AnsenTextView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.internal.FlowLayout
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.PrivateTag

/***
 * 管理列表状态
 */
class PostListManageAdapter(
    private val collectionClick: ((Int, AXPost) -> Unit)? = null,
    private val itemClick: ((Int, AXPost) -> Unit)? = null,
    private val itemLongClick: ((Int, AXPost,View) -> Unit)? = null,
) :
    CardAdDelegateMultiAdapter() {

    private var isManageMode: Boolean = false

    fun setManageMode(manageMode: Boolean) {
        isManageMode=manageMode
        // Selections are cleared only when leaving manage mode; entering it keeps any existing
        // isSelect flags.
        if (!manageMode){
            for (t in data) {
                if (t is AXPost){
                    t.isSelect=false
                }
            }
        }
        // A full refresh is used because the selection overlay of every visible row may change.
        notifyDataSetChanged()
    }

    override fun getAdWidth(): Float {
        // Screen width is converted to dp, and 40 dp is taken off, e.g. 1080 px at density 3 gives
        // 360 dp, so the ad width is 320.
        return ConvertUtils.px2dp(ScreenSizeUtil.getScreenWidth(MainApplication.instance).toFloat()).toFloat() - 40F
    }

    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_post_list_manage
    }


    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        val postBean = item as AXPost
        // This position is captured by both click listeners and passed to notifyItemChanged and
        // the callbacks.
        val indexOf = getItemPosition(item)
        helper.getView<View>(R.id.view_select).isShow(postBean.isSelect)
        val tvContent = helper.getView<AppCompatTextView>(R.id.tv_content)
        val tvAuthor = helper.getView<AppCompatTextView>(R.id.tv_author)
        val tvWorksLayout = helper.getView<LinearLayoutCompat>(R.id.tv_works_layout)

        val tvAlbumName = helper.getView<AppCompatTextView>(R.id.tv_album_name)
        val lineLayoutAlbum = helper.getView<LinearLayoutCompat>(R.id.line_layout_album)
        val postCollect = postBean.postCollect
        lineLayoutAlbum.isShow(!postCollect.isNullOrEmpty())
        postCollect?.let {
            // One album shows its name; several show the first name plus the count, e.g. three
            // albums give "A 等3个专辑". For an empty list the row is hidden and its text is left as
            // it was.
            if (postCollect.size == 1) {
                val collectionInfo = postCollect[0].collectionInfo
                tvAlbumName.text = collectionInfo?.name ?: ""
            } else if (postCollect.size > 1) {
                tvAlbumName.text =
                    (postCollect[0].collectionInfo?.name ?: "") + " 等${postCollect.size}个专辑"
            }

        }
        tvContent.inTypeFaceSong()
        tvContent.text = postBean.content
        tvAuthor.inTypeFaceSong()
        tvAuthor.text = postBean.getPostSource()
        tvWorksLayout.isShow(postBean.isHavePostSource())

        // 其他标签
        val flAllTag = helper.getView<FlowLayout>(R.id.fl_all_tag)
        // Cleared first because a recycled view still holds the previous row's tags.
        flAllTag.removeAllViews()
        postBean.private_tag?.let {
            it.forEachIndexed { index, privateTag ->
                flAllTag.addView(getAllTag(privateTag, index))
            }
        }
        helper.itemView.setOnClickListener {
            if (isManageMode){
                // In manage mode a tap flips the selection and redraws only this row; itemClick
                // still fires in both modes.
                postBean.isSelect=!postBean.isSelect
                notifyItemChanged(indexOf)
            }
            itemClick?.invoke(indexOf, postBean)
        }
        helper.itemView.setOnLongClickListener {
            itemLongClick?.invoke(indexOf, postBean, tvContent)
            // Returning true consumes the long press, so no click is delivered after it.
            true
        }
    }

    private fun getAllTag(item: PrivateTag, index: Int): AnsenTextView {
        val view = AnsenTextView(context)
        view.tag = index
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        view.setPadding(10.getDp(), 4.getDp(), 10.getDp(), 4.getDp())
        view.setCornersRadius(20.getDp())

        view.text = "#${item.tag}"

        val color_7AA0D4 = Color.parseColor("#7AA0D4")
        val color_F2F3F5 = Color.parseColor("#F2F3F5")
        val color_F2F3F5_2 = Color.parseColor("#F2F3F5")
        val color_666666 = Color.parseColor("#666666")

        view.setStrokeColor(color_F2F3F5_2)
        view.setStrokeWidth(1.getDp())
        view.setSolidColor(color_F2F3F5)
        view.shape.textColor = color_666666
        view.setTextColor(color_666666)

        // Selected-state colours swap the grey text and stroke for blue, but the view starts
        // unselected, so the grey style shows.
        view.shape.selectStrokeColor = color_7AA0D4
        view.shape.selectStrokeWidth = 1.getDp()
        view.shape.selectSolidColor = color_F2F3F5
        view.shape.selectTextColor = color_7AA0D4

        view.isSelected = false
        view.resetBackground()
        return view
    }
}
