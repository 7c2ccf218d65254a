/*
 * Drives the home recommend list as a multi-type adapter. It registers one provider per item
 * layout and chooses each position's layout from the item's class and, for AXPost, its
 * contentType. An item is only bound when the value from getItemType equals a registered
 * provider's itemViewType.
 */
package com.talterex.axe.main.home.recommend

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.ProviderMultiAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost

class HomeRecommendAdapter(var onRefresh: () -> Unit, private val onImageRequest: ((ImageView, String) -> Unit)? = null) : ProviderMultiAdapter<Any>() {

    init {
        // onImageRequest reaches only the post provider. onRefresh is shared by both refresh-card
        // providers.
        addItemProvider(HomeRecommendPostProvider(onImageRequest))
        addItemProvider(HomeRecommendRefreshNewProvider(onRefresh))
        addItemProvider(HomeLiteratureProvider())//e文学
        addItemProvider(HomeRecommendAdProvider())//广告
        addItemProvider(HomeADProvider())
        addItemProvider(HomeRecommendRefreshProvider(onRefresh))
        // Registering these ids routes taps on the collect layout and long presses on tv_content
        // to the adapter's child click listeners.
        addChildClickViewIds(R.id.imv_collect_layout)
        addChildLongClickViewIds(R.id.tv_content)
    }

    /**
     * AXPost is checked first. contentType "ad" maps to the ad layout, "e_literature" to the
     * literature layout, and anything else, null included, to the plain post layout; for example
     * "video" gives item_post_full_screen. Any item of another class gets
     * item_home_recommend_ad_card.
     */
    override fun getItemType(data: List<Any>, position: Int) = when {
        data[position] is AXPost -> {
            if ( ( data[position] as AXPost).contentType == "ad"){
                R.layout.item_post_full_screen_ad
            }else if ( ( data[position] as AXPost).contentType == "e_literature"){
                R.layout.item_post_full_screen_e_literature
            }else{
                R.layout.item_post_full_screen
            }
        }
        data[position] is AXCountDownCard -> R.layout.item_home_recommend_refresh_card
        data[position] is AXHomeRefreshBean -> R.layout.item_home_recommend_refresh_card_new
        else -> R.layout.item_home_recommend_ad_card
    }


    /**
     * This only delegates to the base class, so payload updates get the default binding.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }
}
