/*
 * Handles a successful page of post images. It replaces the activity's carousel items and binds
 * them to the header banner as image-only slides with a rectangle indicator.
 */
package com.talterex.axe.sentence

import androidx.appcompat.widget.LinearLayoutCompat
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.mixList.provider.AXCarouseImageItemAdapter
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.main.cate.AXCarouselItem
import com.talterex.axe.sentence.picture.AXPostCover
import com.youth.banner.indicator.RectangleIndicator

/**
 获取所有的图片  没做错误失败处理
 */
class AXPostDetailActivityAllImageCallback(private val activity: AXPostDetailActivity, private val post: AXPost, compat: LinearLayoutCompat) : AXRetrofitCallback<AXResponse<AXPage<AXPostCover>>>(compat) {
    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCover>>) {
        val list = rsp.data
        // An empty page leaves the current carousel list and the banner untouched.
        if (list.list.isNotEmpty()) {
            activity.carouselList.clear()
            list.list.forEach {
                // The size check runs before each add, so at most ten items are kept: sizes 0 to 9
                // allow an add, and adding stops once the size reaches 10.
                if (activity.carouselList.size <= 9) {
                    // Only the image url is carried; the other two constructor arguments are empty
                    // strings.
                    activity.carouselList.add(AXCarouselItem("", it.url, ""))
                }
            }
            // The banner follows the activity's lifecycle and gets a new adapter on each
            // successful non-empty response.
            activity.headerBinding.imvCoverBanner
                    .addBannerLifecycleObserver(activity)
                    .setAdapter(AXCarouseImageItemAdapter(activity.carouselList, isOnlyImage = true, post = post))
                    .setIndicator(RectangleIndicator(activity))
        }
    }
}
