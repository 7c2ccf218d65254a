/*
 * Holds three home-screen newbie guides in a singleton and links them in order. The friends guide
 * is built and shown at once. Its removal shows the albums guide, which is built but never shown
 * on its own. Removing the albums guide calls finishAlbums. The find-more guide is built
 * separately and shown only by showFindMoreGuideController, and its removal clears all three
 * controllers. Each builder does nothing while its controller is still set.
 */
package com.talterex.axe.common.mixList

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.utils.ContextTools
import com.renroria.lib_common_ui.widget.guide.NewbieGuide
import com.renroria.lib_common_ui.widget.guide.core.Controller
import com.renroria.lib_common_ui.widget.guide.listener.OnGuideChangedListener
import com.renroria.lib_common_ui.widget.guide.model.GuidePage
import com.renroria.lib_common_ui.widget.guide.model.HighLight
import com.renroria.lib_common_ui.widget.guide.model.RelativeGuide
import com.talterex.axe.R
import me.jessyan.autosize.utils.AutoSizeUtils

object AXHomeRecommendGuide {

    /**
     * A non-null controller means its guide has been built and not yet removed; this is what stops
     * the builders from creating it twice.
     */
    private var findMoreGuideController: Controller? = null
    private var friendsGuideController: Controller? = null
    private var recommendedAlbumsGuideController: Controller? = null
    /**
     * Set by callers; invoked each time the albums guide is removed.
     */
    var finishAlbums : (() -> Unit)? = null

    /**
     * 好友推荐元素
     */
    fun setFriendsGuideController(view: View, activity: Activity) {
        // Repeated calls return early until the guide is removed, so guides do not stack.
        if (null != friendsGuideController) return
        try {
            // AutoSizeUtils.pt2px converts the pt values to pixels for the application context.
            friendsGuideController = NewbieGuide.with(activity)
                .setLabel("guide_home_recommend_friend")
                .addGuidePage(GuidePage.newInstance()
                    .addHighLight(view, HighLight.Shape.ROUND_RECTANGLE,
                        AutoSizeUtils.pt2px(ContextTools.context, 8f),
                        AutoSizeUtils.pt2px(ContextTools.context, 8f),
                        RelativeGuide(
                            R.layout.layout_guide_circle_of_friends,
                            Gravity.BOTTOM,
                            AutoSizeUtils.pt2px(ContextTools.context, -16f)))
                )
                .setOnGuideChangedListener(object: OnGuideChangedListener {
                    override fun onShowed(controller: Controller) {

                    }
                    override fun onRemoved(controller: Controller) {
                        try {
                            // The field is cleared first, so the friends guide can be built again
                            // later. If the albums guide was never built, the safe call shows
                            // nothing.
                            friendsGuideController = null
                            recommendedAlbumsGuideController?.show()
                        } catch (e: Exception) {

                        }
                    }
                }).build()

            // Only this guide is shown right after it is built; the other two wait for a separate
            // trigger.
            friendsGuideController?.show()

        } catch (e: Exception) {

        }
    }

    /**
     * 推荐专辑元素
     */
    fun setAlbumsGuideController(view: View, activity: Activity) {
        if (null != recommendedAlbumsGuideController) return
        try {
            // Built without being shown; it appears only when the friends guide is removed.
            recommendedAlbumsGuideController = NewbieGuide.with(activity)
                .setLabel("guide_home_recommend_albums")
                .addGuidePage(GuidePage.newInstance()
                    .addHighLight(view, HighLight.Shape.ROUND_RECTANGLE,
                        AutoSizeUtils.pt2px(ContextTools.context, 20f),
                        AutoSizeUtils.pt2px(ContextTools.context, 8f),
                        RelativeGuide(
                            R.layout.layout_guide_recommended_albums,
                            Gravity.BOTTOM,
                            AutoSizeUtils.pt2px(ContextTools.context, -16f)))
                )
                .setOnGuideChangedListener(object: OnGuideChangedListener {
                    override fun onShowed(controller: Controller) {


                    }
                    override fun onRemoved(controller: Controller) {
                        // The field is cleared before finishAlbums runs, so the callback can build
                        // the albums guide again.
                        recommendedAlbumsGuideController = null

                        finishAlbums?.invoke()
                    }
                }).build()


        } catch (e: Exception) {

        }
    }

    /**
     * 发现更多元素
     */
    fun setFindMoreGuideController(view: View, activity: Activity) {
        if (null != findMoreGuideController) return
        try {
            // Built without being shown; showFindMoreGuideController displays it later.
            findMoreGuideController = NewbieGuide.with(activity)
                .setLabel("guide_home_find_more")
                .addGuidePage(GuidePage.newInstance()
                    .addHighLight(view, HighLight.Shape.ROUND_RECTANGLE,
                        AutoSizeUtils.pt2px(ContextTools.context, 20f),
                        AutoSizeUtils.pt2px(ContextTools.context, 8f),
                        RelativeGuide(
                            R.layout.layout_guide_find_more,
                            Gravity.BOTTOM,
                            AutoSizeUtils.pt2px(ContextTools.context, -16f)))
                )
                .setOnGuideChangedListener(object: OnGuideChangedListener {
                    override fun onShowed(controller: Controller) {
                    }
                    override fun onRemoved(controller: Controller) {
                        // Removing this guide releases every controller, so all three builders
                        // will build again on their next call.
                        releaseController()
                    }
                }).build()

        } catch (e: Exception) {
            // Unlike the other two builders, a failure here is logged under the tag "dao" instead
            // of being ignored silently.
            LogUtils.e("dao", "Error in show()", e)
        }
    }

    fun showFindMoreGuideController() {
        try {
            // Does nothing if setFindMoreGuideController has not built the guide, or if the guide
            // has already been released.
            findMoreGuideController?.show()
        } catch (e: Exception) {
            LogUtils.e("dao", "Error in show()", e)
        }
    }

    /**
     * Only drops the references and does not dismiss a guide that is already on screen; the next
     * builder call then creates a new guide.
     */
    fun releaseController() {
        friendsGuideController = null
        findMoreGuideController = null
        recommendedAlbumsGuideController = null
    }
}
