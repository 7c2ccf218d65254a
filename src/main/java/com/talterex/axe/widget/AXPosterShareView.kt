/*
 * Poster view for sharing a post: init inflates share_detail_page_layout into this LinearLayout
 * and caches the scroll view, text view and QR image view; initData then fills the QR image and
 * the post text, and scrollView hands the scroll view to callers.
 */
package com.talterex.axe.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.zxing.WriterException
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.utils.FileUtils

class AXPosterShareView(mContext: Context) : LinearLayout(mContext) {
    private val detailSv: ScrollView
    private val contentTv: TextView
    private val qrImageView: ImageView

    init {
        val mInflater = LayoutInflater.from(mContext)
        mInflater.inflate(R.layout.share_detail_page_layout, this, true)
        detailSv = findViewById(R.id.detail_share_scroll_view)
        contentTv = findViewById(R.id.share_content_tv)
        qrImageView = findViewById(R.id.share_qr_img)
    }

    @Throws(WriterException::class)
    fun initData(axPost: AXPost) {
        // The QR bitmap is 300 by 300 pixels; a WriterException from createQRImage passes to the
        // caller, as @Throws declares.
        qrImageView.setImageBitmap(FileUtils.createQRImage("https://www.poster-app.example", 300, 300))
        contentTv.text = axPost.content;
    }

    val scrollView: ScrollView
    get() = detailSv
}
