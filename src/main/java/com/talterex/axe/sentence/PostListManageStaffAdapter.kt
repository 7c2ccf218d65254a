/*
 * Binds numbered post rows for a sentence management list that mixes ads and posts, with a
 * selection mode the host switches through setManageMode. Each full bind in convertNonAd writes
 * the row number, content and source, then attaches click and long-click handlers. In manage mode
 * the click flips the post's isSelect and redraws the row, which shows or hides its selection
 * overlay. getAllTag is a private builder of styled tag chips from PrivateTag values.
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
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.PrivateTag

/**
 * 句子管理列表-适配器
 */
class PostListManageStaffAdapter(
    private val collectionClick: ((Int, AXPost) -> Unit)? = null,
    private val itemClick: ((Int, AXPost) -> Unit)? = null,
    private val itemLongClick: ((Int, AXPost, View) -> Unit)? = null
) : CardAdDelegateMultiAdapter() {

    private var isManageMode: Boolean = false

    fun setManageMode(manageMode: Boolean) {
        isManageMode = manageMode

        // Turning manage mode off clears isSelect on every AXPost in data before all rows are
        // redrawn; ad items are skipped by the type check.
        if (!isManageMode) {
            data.forEach {
                if (it is AXPost) {
                    it.isSelect = false
                }
            }
        }

        notifyDataSetChanged()
    }

    override fun getAdWidth(): Float {
        val screenWidth =
            ScreenSizeUtil.getScreenWidth(MainApplication.instance).toFloat()
        // The ad width is the screen width in dp minus 40; for example, a 411 dp wide screen gives
        // 371.
        return ConvertUtils.px2dp(screenWidth) - 40f
    }

    override fun getNonAdItemLayoutId(
        data: List<Any>,
        position: Int
    ): Int = R.layout.item_post_list_manage_staff

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        item as AXPost
        val itemPosition = getItemPosition(item)

        val viewSelect = helper.getView<View>(R.id.view_select)
        viewSelect.isShow(item.isSelect)

        val tvIndex = helper.getView<AppCompatTextView>(R.id.tv_index)
        val tvContent = helper.getView<AppCompatTextView>(R.id.tv_content)
        val tvAuthor = helper.getView<AppCompatTextView>(R.id.tv_author)
        val tvWorksLayout = helper.getView<LinearLayoutCompat>(R.id.tv_works_layout)

        // The row number is the one-based position from getItemPosition: position 0 shows 1 and
        // position 9 shows 10.
        tvIndex.text = (itemPosition + 1).toString()
        tvContent.text = item.content
        tvAuthor.text = item.getPostSource()
        tvWorksLayout.isShow(item.isHavePostSource())

        helper.itemView.setOnClickListener {
            // The position used here was captured at bind time; in manage mode the row's selection
            // is flipped and redrawn before itemClick is called.
            if (isManageMode) {
                item.isSelect = !item.isSelect
                notifyItemChanged(itemPosition)
            }
            itemClick?.invoke(itemPosition, item)
        }

        helper.itemView.setOnLongClickListener {
            // The content text view, not the whole row, is passed to itemLongClick; returning true
            // keeps the long press from also counting as a click.
            itemLongClick?.invoke(itemPosition, item, tvContent)
            true
        }
    }

    /**
     * Builds a rounded #tag chip for a PrivateTag, with 12 sp text, 10/4 dp padding and a 20 dp
     * corner radius, and stores index in the view's tag.
     */
    private fun getAllTag(
        item: PrivateTag,
        index: Int,
    ): AnsenTextView {
        val textView = AnsenTextView(context)
        textView.tag = index
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        textView.setPadding(getDp(10), getDp(4), getDp(10), getDp(4))
        textView.setCornersRadius(getDp(20))
        textView.text = "#" + item.tag
        // 标签选中-框颜色-文字颜色
        val borderColor = "#7AA0D4"
        // 标签-底色
        val tagBackgroundColor = "#F2F3F5"
        // 标签默认-框颜色
        val tagBorderColor = "#F2F3F5"
        // 默认-文字颜色
        val tagTextColor = "#666666"

        // In the default state the border colour equals the background colour, so the chip shows
        // no visible border and has grey text.
        textView.setStrokeColor(Color.parseColor(tagBorderColor))
        textView.setStrokeWidth(getDp(1))
        textView.setSolidColor(Color.parseColor(tagBackgroundColor))
        textView.shape.textColor = Color.parseColor(tagTextColor)
        textView.setTextColor(Color.parseColor(tagTextColor))

        // The selected state keeps the same background and switches both the border and the text
        // to the accent colour.
        textView.shape.selectStrokeColor = Color.parseColor(borderColor)
        textView.shape.selectStrokeWidth = getDp(1)
        textView.shape.selectSolidColor = Color.parseColor(tagBackgroundColor)
        textView.shape.selectTextColor = Color.parseColor(borderColor)
        // Starting unselected and calling resetBackground applies the default shape before the
        // chip is returned.
        textView.isSelected = false
        textView.resetBackground()
        return textView
    }

}
