/*
 * Shows a banner that slides in to confirm that a post was collected or uncollected, and lets the
 * user pick albums for it. collectToAlbum sends the toggle request through AXPostGatherHelper. On
 * a 2000 response it either updates the post and shows the banner directly (default collection) or
 * opens CollectionAlbumDialog so the user can choose albums. The banner fades in, a main-thread
 * Handler hides it after a delay, and dismiss or a click cancels that pending hide. refreshData
 * and fragmentManager are stored by the latest collectToAlbum or public
 * collectionAlbumDialogSelect call, and the private dialog path reads them later.
 */
package com.talterex.axe.collection.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.toast
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.collection.dialog.CollectionAlbumDialog
import com.talterex.axe.common.bean.AXDynamicItem
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.sentence.AXPostGatherHelper
import retrofit2.Call

/**
 * The only constructor takes a non-null AttributeSet, so instances come from layout inflation or
 * from callers that supply one.
 */
class AXCollectionSucView(val mContext: Context, attributeSet: AttributeSet) :
    LinearLayoutCompat(mContext, attributeSet) {

    /**
     * Kotlin runs initializers in declaration order, so this runs before mHandler and runnable
     * exist; initView must touch only view.
     */
    init {
        initView()
    }

    /**
     * The inflated banner layout; every findViewById lookup below goes through it rather than
     * through this container.
     */
    lateinit var view:View;

    /**
     * Bound to the main looper so the delayed hide and its animations run on the UI thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * A single shared instance, so removeCallbacks in dismiss and in the click handler can cancel
     * exactly this pending hide.
     */
    private val runnable = Runnable {
        hideView()
    }

    /**
     * Starts at alpha 0 and GONE so the first showView fades in from nothing; the layout is
     * inflated unattached and then added once as the only child.
     */
    private fun initView() {
        alpha = 0f
        visibility = View.GONE
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_collection_suc, this, false)
        addView(view)
    }

    /**
     * Starts the fade-in right away and posts the hide after delayMillis, 3000 ms by default.
     */
    fun show(delayMillis: Long = 3000) {
        showView()
        mHandler.postDelayed(runnable, delayMillis)
    }

    /**
     * With a single target value, each ObjectAnimator starts from the current property value.
     * Alpha goes to 1 while translationY goes to -15 px, both over 250 ms. The view is made
     * VISIBLE on start because a GONE view would not draw the fade.
     */
    private fun showView() {
        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f).apply {
            this.duration = 250
            this.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator?) {
                        visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animator: Animator?) {

                    }

                    override fun onAnimationCancel(animator: Animator?) {

                    }

                    override fun onAnimationRepeat(animator: Animator?) {

                    }
                }
            )
        }
        val translationAnimator = ObjectAnimator.ofFloat(this, "translationY", -15f).apply {
            this.duration = 250
            // Overshoot makes the banner pass -15 briefly and then settle back to it.
            this.interpolator = OvershootInterpolator()
        }
        AnimatorSet().apply {
            playTogether(alphaAnimator,translationAnimator)
        }.start()
    }

    /**
     * Reverses showView over 200 ms: alpha back to 0 and translationY back to 0. GONE is set only
     * when the animation ends, so the fade-out stays visible.
     */
    private fun hideView() {
        val alphaEndAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f).apply {
            this.duration = 200
            this.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animator: Animator?) {
                        visibility = View.GONE
                    }

                    override fun onAnimationStart(animator: Animator?) {

                    }

                    override fun onAnimationCancel(animator: Animator?) {

                    }

                    override fun onAnimationRepeat(animator: Animator?) {

                    }
                }
            )
        }
        val translationEndAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f).apply {
            this.duration = 200
            this.interpolator = OvershootInterpolator()
        }
        val endAnimator = AnimatorSet().apply {
            playTogether(alphaEndAnimator,translationEndAnimator)
        }
        endAnimator.start()
    }

    /**
     * Cancels the timed hide first, so the runnable does not start a second hide animation after
     * this one.
     */
    fun dismiss() {
        mHandler.removeCallbacks(runnable)
        hideView()
    }

    /**
     * Example: name "Poems", isMore true, num 3 gives info 「Poems」 and album "等3个专辑". With isMore
     * false, num is ignored and album reads "专辑".
     */
    fun setCollection(name: String, isMore: Boolean, num: Int = 0) {

        val info = view.findViewById<AppCompatTextView>(R.id.info)
        val album = view.findViewById<AppCompatTextView>(R.id.album)

        if (isMore) {
            info.text = "「" + name + "」"
            album.text = "等" + num + "个专辑"
        } else {
            info.text = "「" + name + "」"
            album.text = "专辑"
        }

    }

    /**
     * The changed and add_tag views are shown only when isMore is false; every call in this class
     * passes false.
     */
    fun setIsMore(isMore: Boolean) {
        view.findViewById<AppCompatTextView>(R.id.changed).isShow(!isMore)
        view.findViewById<AppCompatTextView>(R.id.add_tag).isShow(!isMore)

    }

    /**
     * Replaces the click listener of the whole banner. A click cancels the pending hide, animates
     * out, then runs click.
     */
    fun setOnClick(click: () -> Unit) {
        setOnClickListener {
            mHandler.removeCallbacks(runnable)
            hideView()
            click()
        }
    }

    /**
     * Set by each collectToAlbum call or by the public collectionAlbumDialogSelect; the private
     * dialog path does nothing while it is null.
     */
    private var fragmentManager:FragmentManager? = null

    /**
     * type is 1 to collect and -1 to uncollect, chosen from the current state; for example,
     * isCollected false gives type 1. With a null item, only the callback and the manager are
     * stored and no request is sent.
     */
    fun collectToAlbum(
        index: Int,
        item: AXPost?,
        fragmentManager: FragmentManager,
        refreshData: ((index: Int, item: AXPost) -> Unit)? = null
    ) {
        this.refreshData = refreshData
        this.fragmentManager = fragmentManager

        val addTag = view.findViewById<AppCompatTextView>(R.id.add_tag)
        if (item != null) {
            // Opens the tag-editing route, passing this post's uuid as postUUID.
            addTag.setOnClickListener {
                val addTagRou = ARouter.getInstance().build("/axe/myCollectionSearchEditTAG")
                    .withString("postUUID", item.uuid)
                addTagRou.navigation()
            }
            val type = if (item.isCollected) -1 else 1
            AXPostGatherHelper.collectPost(
                context,
                item.uuid,
                "",
                type,
                object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                    // Joins the returned collection names, each followed by a space, so ["A","B"]
                    // becomes "A B "; a null list gives an empty string. A default collect is
                    // applied at once; otherwise the user picks albums in the dialog.
                    override fun onRspCode2000(rsp: AXResponse<AXPostGatherResult>) {
                        MobclickAgent.onEvent(context, "do_collectSentence")
                        val name = StringBuffer()
                        rsp.data.collection?.forEach {
                            name.append(it.name)
                            name.append(" ")
                        }
                        if (rsp.data.isDefaultCollect()) {
                            defaultCollection(index, item, type, name.toString())
                        } else {
                            collectionAlbumDialogSelect(index, item)
                        }
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPostGatherResult>>) {
                    }
                })
        }
    }

    /**
     * Called so the caller can refresh the row at index; each collectToAlbum call overwrites it,
     * and null skips the call.
     */
    private var refreshData: ((index: Int, item: AXPost) -> Unit)? = null

    /**
     * Runs the same flow as the AXPost overload, applied to item.content_info. When that is null,
     * nothing is sent and only the callback and the manager are stored.
     */
    fun collectToAlbum(
        index: Int,
        item: AXDynamicItem?,
        fragmentManager: FragmentManager,
        refreshData: ((index: Int, item: AXPost) -> Unit)? = null
    ) {
        this.refreshData = refreshData
        this.fragmentManager = fragmentManager

        val addTag = view.findViewById<AppCompatTextView>(R.id.add_tag)
        if (item != null) {
            item.content_info?.let { post ->
                addTag.setOnClickListener {
                    val addTagRou = ARouter.getInstance().build("/axe/myCollectionSearchEditTAG")
                        .withString("postUUID", post.uuid)
                    addTagRou.navigation()
                }
                val type = if (post.isCollected) -1 else 1
                AXPostGatherHelper.collectPost(
                    context,
                    post.uuid,
                    "",
                    type,
                    object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                        override fun onRspCode2000(rsp: AXResponse<AXPostGatherResult>) {
                            MobclickAgent.onEvent(context, "do_collectSentence")
                            val name = StringBuffer()
                            rsp.data.collection?.forEach {
                                name.append(it.name)
                                name.append(" ")
                            }
                            if (rsp.data.isDefaultCollect()) {
                                defaultCollection(index, post, type, name.toString())
                            } else {
                                collectionAlbumDialogSelect(index, post)
                            }
                        }

                        override fun onExecuted(call: Call<AXResponse<AXPostGatherResult>>) {

                        }
                    })
            }
        }
    }


    /**
     * 默认收集
     */
    private fun defaultCollection(index: Int, item: AXPost, type: Int, collect: String) {
        // Flips the flag and adjusts the count only when the request direction matches the current
        // state. Example: isCollected false with type 1 becomes true, and cntCollect goes from 10
        // to 11. An already collected post with type 1 stays unchanged. refreshData is called
        // either way.
        if (item.isCollected && type == -1 || !item.isCollected && type == 1) {
            item.isCollected = !item.isCollected
            item.cntCollect = item.cntCollect + type
        }
        refreshData?.invoke(index, item)

        // A collect shows the ad and the success banner; an uncollect hides the banner and shows
        // "取消成功".
        if (type == 1) {
            loadCollectExpressAd()

            showCollectSucView(index, item, item.uuid, collect)
        } else {
            dismiss()
            toast("取消成功")
        }
    }

    /**
     * Fills the banner with the joined collection names in single-album form, so the changed and
     * add_tag views are shown. A click on the banner reopens the album dialog for the same post.
     */
    private fun showCollectSucView(
        index: Int,
        item: AXPost,
        uuid: String,
        collect: String
    ) {
        setCollection(collect, false)

        setIsMore(false)
        setOnClick {
            collectionAlbumDialogSelect(index, item)
        }

        show()
    }

    /**
     * Opens CollectionAlbumDialog for the post's uuid. Entries with value 1 count as selected, and
     * the first one supplies the name. Example: values 1 "A", 0 "B", 1 "C" give length 2 and name
     * "A", so the banner reads 「A」等2个专辑. With no selected entries, the post is marked uncollected
     * and the banner is hidden. An empty list changes nothing and does not call refreshData.
     */
    private fun collectionAlbumDialogSelect(index: Int, item: AXPost) {
        fragmentManager?.let {
            CollectionAlbumDialog(item.uuid) { select ->
                if (select.isNotEmpty()) {
                    var length = 0
                    var name = ""
                    select.forEach {
                        if (it.value == 1) {
                            length++
                            if (name == "") {
                                name = it.name
                            }
                        }
                    }

                    if (length > 0) {
                        loadCollectExpressAd()

                        item.isCollected = true
                        setCollection(name, true, length)
                        setIsMore(false)
                        setOnClick {
                            collectionAlbumDialogSelect(index, item)
                        }
                        show()
                    } else {
                        item.isCollected = false
                        dismiss()
                        toast("取消成功")
                    }

                    refreshData?.invoke(index, item)
                }
            }.apply {
                // commitAllowingStateLoss lets the dialog be added even after the host has saved
                // its state.
                it.beginTransaction()
                    .add(this, "dialog")
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Same selection logic as the private version, but it stores and uses the given manager
     * directly and never calls refreshData. Clicking the banner reopens the dialog through this
     * public method.
     */
    fun collectionAlbumDialogSelect(fragmentManager: FragmentManager, item: AXPost) {
        this.fragmentManager = fragmentManager
        CollectionAlbumDialog(item.uuid) { select ->
            if (select.isNotEmpty()) {
                var length = 0
                var name = ""
                select.forEach {
                    if (it.value == 1) {
                        length++
                        if (name == "") {
                            name = it.name
                        }
                    }
                }

                if (length > 0) {
                    loadCollectExpressAd()

                    item.isCollected = true
                    setCollection(name, true, length)
                    setIsMore(false)
                    setOnClick {
                        collectionAlbumDialogSelect(fragmentManager, item)
                    }
                    show()
                } else {
                    item.isCollected = false
                    dismiss()
                    toast("取消成功")
                }
            }
        }.apply {
            fragmentManager.beginTransaction()
                .add(this, "dialog")
                .commitAllowingStateLoss()
        }
    }

    /**
     * Runs before the success banner on every successful collect, in both the default and the
     * dialog flows, using this view's context.
     */
    private fun loadCollectExpressAd() {
        FlowAdManager.showCollectExpressAdDialog(context)
    }
}
