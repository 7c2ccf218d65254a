/*
 * Supplies pages to a Banner from a list of AXCarouselItem. Each page is a full-size cover image
 * padded by the constructor's four values. Binding loads the cover and opens its scheme on tap.
 * When isOnlyImage is set, the cover also gets an image viewer over every item's cover. When an
 * item carries n2ads, the ad's image and a click handler that logs the ad and opens its scheme are
 * set after the cover ones. The ad badge then follows the ad's own flag. mContext is assigned when
 * the adapter attaches to its RecyclerView, which must happen before any holder is created or
 * clicked.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.bean.AXPost
import com.talterex.axe.image.AXSDImageConverter
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.main.cate.AXCarouselItem
import com.youth.banner.adapter.BannerAdapter

class AXCarouseImageItemAdapter(
    var items: ArrayList<AXCarouselItem>,
    var lPadding: Int = 0,
    var tPadding: Int = 0,
    var rPadding: Int = 0,
    var bPadding: Int = 0,
    val isOnlyImage: Boolean = false,
    val post: AXPost? = null
) :
    BannerAdapter<AXCarouselItem, AXCarouseImageItemAdapter.ImageItemViewHolder>(items) {

    /**
     * This is lateinit, so reading it before onAttachedToRecyclerView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mContext = recyclerView.context
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_cate_carousel_image_item, parent, false)
        // Replacing the inflated layout params with MATCH_PARENT in both directions makes each
        // page fill the banner.
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The same padding applies to every page and is read when each holder is created.
        view.setPadding(lPadding, tPadding, rPadding, bPadding)
        return ImageItemViewHolder(view)
    }

    override fun onBindView(
        holder: ImageItemViewHolder,
        data: AXCarouselItem,
        position: Int,
        size: Int
    ) {
        holder.imv_cover.loadImage(data.cover, imageUrlConverter = AXSDImageConverter)
        holder.imv_cover.setOnClickListener {
            // A null or empty scheme makes the tap do nothing. A missing handler app is caught and
            // ignored.
            if (!TextUtils.isEmpty(data.scheme)) {
               try {
                   mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.scheme)))
               } catch (e: ActivityNotFoundException) {
               }
            }
        }

        if (isOnlyImage) {
            // The viewer gets the covers of all items in list order. index is the last position
            // whose cover equals this page's cover. For example, covers [a, b, a] open the viewer
            // at index 2 for either a.
            val images = arrayListOf<String>()
            var index = 0
            items.forEachIndexed { i, d ->
                if (data.cover == d.cover) {
                    index = i
                }
                images.add(d.cover)
            }
            holder.imv_cover.enableImageViewer(images, index, post)
        }

        // Here the badge is shown only for contentType "ad". An item with n2ads overrides this
        // below.
        holder.ad_view.isShow(data.contentType == "ad")

        val ads = data.n2ads
        // These steps run after the cover setup, so for an ad item the second loadImage and the
        // second click listener take effect.
        if (ads != null) {
            holder.imv_cover.loadImage(ads.dataUrl)

            holder.imv_cover.setOnClickListener {
                if (!TextUtils.isEmpty(ads.scheme)) {
                    // The click is logged only when the ad's scheme is non-empty. It is logged
                    // before the start attempt, so it counts even when no app handles the URI.
                    SplashManager.onLog(AdLogType.Click, AdN2Type.CAROUSEL_FIGURE_AD, ads)
                    try {
                        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ads.scheme)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
            holder.ad_view.isShow(ads.isAdType)
        }
    }

    /**
     * Holds the cover image and the ad badge found in item_cate_carousel_image_item.
     */
    inner class ImageItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imv_cover: RadiusImageView = itemView.findViewById(R.id.imv_cover)
        val ad_view: RadiusButton = itemView.findViewById(R.id.ad_view)
    }
}
