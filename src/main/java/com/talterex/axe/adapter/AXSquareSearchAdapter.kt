/*
 * A RecyclerView adapter for one tab of search results. The tab name given at construction decides
 * both which view holder and layout `onCreateDefaultViewHolder` builds and which branch of
 * `onBindViewHolder` runs, so every item in the list must be the type that tab expects: `AXUser`,
 * `AXPostCollection`, `AXPostSource`, `AXPost` or `AXTopic`. Row clicks open detail routes through
 * ARouter. In the user tab, the follow button calls the `followUser` API and, on success, updates
 * follow counts on the shared current user and the target user, posts an update event and rebinds
 * the list.
 */
package com.talterex.axe.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.adapter.AXBaseRecyclerAdapter
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.bean.AXUser
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.navigation
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.user.AXDetailUserActivity
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * `resultTabName` is compared against fixed tab labels in both the create and bind hooks. Changing
 * it after holders exist would make the casts in `onBindViewHolder` fail on holders built for the
 * old tab. `fragment` supplies the context and is the navigation source for the user tab.
 */
class AXSquareSearchAdapter(internal var fragment: Fragment, internal var resultTabName: String) : AXBaseRecyclerAdapter<Any>(fragment.context) {

    /**
     * Shared by the "推荐" and "句子" tabs, both inflated from `item_post_simple`.
     */
    class JuziViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var juziContent: TextView = itemView.findViewById<View>(R.id.juzi_content) as TextView
        var juziAuthor: TextView = itemView.findViewById<View>(R.id.tv_author) as TextView
        var juziWorksName: TextView = itemView.findViewById<View>(R.id.tv_works_name) as TextView
    }

    /**
     * Shared by the "作品" and "作者" tabs, both inflated from `item_works_simple`; only the click
     * route differs.
     */
    class SourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imv_cover: ImageView
        var tv_name: TextView
        var tv_intro: TextView

        init {
            this.imv_cover = itemView.findViewById<View>(R.id.imv_cover) as ImageView
            this.tv_name = itemView.findViewById<View>(R.id.tv_name) as TextView
            this.tv_intro = itemView.findViewById<View>(R.id.tv_intro) as TextView
        }
    }

    /**
     * Row for the "专辑" tab, built from `item_collection_simple_small`.
     */
    class CollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imv_cover: ImageView
        var tv_name: TextView
        var tv_post_count: TextView

        init {
            this.imv_cover = itemView.findViewById<View>(R.id.imv_cover) as ImageView
            this.tv_name = itemView.findViewById<View>(R.id.tv_name) as TextView
            this.tv_post_count = itemView.findViewById<View>(R.id.tv_post_count) as TextView
        }
    }

    /**
     * Row for the "我的" tab, built from `item_post_mine_simple2`. It adds a date and an action
     * label to the sentence fields.
     */
    class MineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_date: TextView
        var tv_do_type: TextView
        var tv_content: TextView
        var tv_author: TextView
        var tv_works: TextView

        init {
            this.tv_date = itemView.findViewById<View>(R.id.tv_date) as TextView
            this.tv_do_type = itemView.findViewById<View>(R.id.tv_do_type) as TextView
            this.tv_content = itemView.findViewById<View>(R.id.tv_content) as TextView
            this.tv_author = itemView.findViewById<View>(R.id.tv_author) as TextView
            this.tv_works = itemView.findViewById<View>(R.id.tv_works) as TextView
        }
    }

    /**
     * Row for the "话题" tab. It is declared `open`, so it can be subclassed.
     */
    open class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_title: TextView = itemView.findViewById<View>(R.id.tv_title) as TextView
        var tv_intro: TextView = itemView.findViewById<View>(R.id.tv_intro) as TextView
        var tv_statistic: TextView = itemView.findViewById<View>(R.id.tv_statistic) as TextView
    }

    /**
     * Row for the "用户" tab. `imv_head` is looked up by the id `imv_avatar`.
     */
    class UserViewHolder : RecyclerView.ViewHolder {
        var tv_name: TextView
        var imv_head: RadiusImageView
        var tv_intro: TextView
        var bt_follow: RadiusButton

        constructor(itemView: View) : super(itemView) {
            this.tv_name = itemView.findViewById<View>(R.id.tv_name) as TextView
            this.imv_head = itemView.findViewById<View>(R.id.imv_avatar) as RadiusImageView
            this.tv_intro = itemView.findViewById<View>(R.id.tv_intro) as TextView
            this.bt_follow = itemView.findViewById<View>(R.id.bt_follow) as RadiusButton
        }
    }

    /**
     * The view type is ignored, so every row in a tab uses the same layout. A tab name matching
     * none of the labels falls through to the superclass `createViewHolder`.
     */
    override fun onCreateDefaultViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        if (this.resultTabName == "用户") {
            return UserViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_user_simple, parent, false))
        }
        if (this.resultTabName == "专辑") {
            return CollectionViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_collection_simple_small, parent, false))
        }
        if (this.resultTabName == "作品") {
            return SourceViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_works_simple, parent, false))
        }
        if (this.resultTabName == "作者") {
            return SourceViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_works_simple, parent, false))
        }
        if (this.resultTabName == "推荐") {
            return JuziViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_post_simple, parent, false))
        }
        if (this.resultTabName == "句子") {
            return JuziViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_post_simple, parent, false))
        }
        if (this.resultTabName == "话题") {
            return TopicViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_topic, parent, false))
        }
        return if (this.resultTabName == "我的") {
            MineViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_post_mine_simple2, parent, false))
        } else super.createViewHolder(parent, type)
    }

    /**
     * Each branch casts both `holder` and `item` to the types its tab expects. A mismatched item
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        if (this.resultTabName == "用户") {
            val userViewHolder = holder as UserViewHolder
            // Holders are recycled, so the default cover is set first. Otherwise a previous row's
            // avatar would stay visible when this user has no avatar or while the new one loads.
            userViewHolder.imv_head.setImageResource(R.drawable.cover_default)
            val targetUser = item as AXUser
            // Falls back to `username` when `nickname` is null or empty.
            if (targetUser.nickname != null && targetUser.nickname != "") {
                userViewHolder.tv_name.setText(targetUser.nickname)
            } else {
                userViewHolder.tv_name.setText(targetUser.username)
            }
            if (targetUser.avatar != null && targetUser.avatar != "") {
                ImageLoader.displayImage(userViewHolder.imv_head, targetUser.avatar)
            }
            // Any null count is shown as 0. For example, with `cntPost` null, the first segment is
            // `IntegerToString(0)` followed by "句子".
            userViewHolder.tv_intro.setText(FormatUtil.IntegerToString(if (targetUser.cntPost == null) 0 else targetUser.cntPost!!) + "句子  " + FormatUtil.IntegerToString(if (targetUser.cntCollection == null) 0 else targetUser.cntCollection!!) + "专辑  " + FormatUtil.IntegerToString(if (targetUser.cntFollowing == null) 0 else targetUser.cntFollowing!!) + "关注  " + FormatUtil.IntegerToString(if (targetUser.cntFollower == null) 0 else targetUser.cntFollower!!) + "粉丝")
            // When logged out, the button is left as the recycled holder had it. When logged in, a
            // null `isFollowed` on someone else's profile throws on the `!!`.
            if (AXUserManager.isLogin()) {
                // The follow button is hidden on the current user's own row.
                if (AXUserManager.isMe(targetUser)) {
                    userViewHolder.bt_follow.setVisibility(View.GONE)
                } else if (targetUser.isFollowed!!) {
                    userViewHolder.bt_follow.setPositive(false)
                    userViewHolder.bt_follow.setText("已关注")
                } else {
                    userViewHolder.bt_follow.setPositive(true)
                    userViewHolder.bt_follow.setText("+ 关注")
                }
            }
            holder.itemView.setOnClickListener {
                // Passes the row position and the detail-user request code, and navigates from the
                // fragment.
                ARouter.getInstance().build("/axe/user").withString("id", targetUser.uuid).withInt("position", position).navigation(fragment, AXDetailUserActivity.REQUEST_CODE_DETAIL_USER)
            }
            // The listener is registered with a `LoginInterceptor` in its interceptor list, so the
            // login check is tied to the follow tap.
            userViewHolder.bt_follow.setOnClickListener(*arrayOf<MyRouteInterceptor>(LoginInterceptor())) {
                // 1 when following, -1 when unfollowing
                var value = 1
                // The direction comes from the current `isFollowed`: a followed user gets -1
                // (unfollow), otherwise +1.
                if (targetUser.isFollowed!!) {
                    value = -1
                }
                val finalValue = value
                // The button stays unclickable until `onExecuted`, which prevents a second request
                // while one is in flight.
                userViewHolder.bt_follow.setClickable(false)
                MainApplication.getInstance().apiService.followUser(targetUser.uuid, finalValue).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    // The analytics event name depends on the direction sent.
                    public override fun onRspCode2000(rsp: AXResponse<Any>) {
                        if (finalValue == 1) {
                            MobclickAgent.onEvent(this@AXSquareSearchAdapter.mContext, "do_followUser")
                        } else {
                            MobclickAgent.onEvent(this@AXSquareSearchAdapter.mContext, "do_unfollowUser")
                        }
                        // `user` and `user2` are read from the same global key. The current user's
                        // `cntFollowing` moves by `finalValue`, e.g. 5 becomes 6 on follow, but
                        // stays null if it was null. The event then tells listeners that user info
                        // changed.
                        val user = AppGlobal.get<AXUser>(GlobalKeys.USER)
                        val user2 = AppGlobal.get<AXUser>(GlobalKeys.USER)
                        user!!.cntFollowing = user2!!.cntFollowing?.let { it + finalValue }
                        EventBus.getDefault().post(BaseMessageEvent("user_info_updated_event", null))
                        // A null follower count is treated as 0, so 10 becomes 11 on follow and 9
                        // on unfollow.
                        targetUser.cntFollower = (targetUser.cntFollower ?: 0) + finalValue
                        targetUser.isFollowed = finalValue == 1
                        // Rebinding every row redraws the button with the new `isFollowed` state
                        // and the updated follower figures.
                        notifyDataSetChanged()
                    }

                    // Re-enables the button once the callback reports the call as executed.
                    override fun onExecuted(call: Call<AXResponse<Any>>) {
                        (holder as UserViewHolder).bt_follow.setClickable(true)
                    }
                })
            }
        } else if (this.resultTabName == "专辑") {
            val collectionViewHolder = holder as CollectionViewHolder
            // The default cover is reset for recycled holders, and a non-empty `cover` URL then
            // replaces it.
            collectionViewHolder.imv_cover.setImageResource(R.drawable.cover_default)
            val collection = item as AXPostCollection
            if (collection.cover != null && collection.cover != "") {
                ImageLoader.displayImage(collectionViewHolder.imv_cover, collection.cover)
            }
            collectionViewHolder.tv_name.setText(collection.name)
            collectionViewHolder.tv_post_count.setText(collection.cntPost.toString() + "条句子")
            // Opens the collection page by uuid, without a context argument.
            holder.itemView.setOnClickListener { ARouter.getInstance().build("/axe/collection").withString("id", collection.uuid).navigation() }
        } else if (this.resultTabName == "作品") {
            val sourceViewHolder = holder as SourceViewHolder
            sourceViewHolder.imv_cover.setImageResource(R.drawable.cover_default)
            val source = item as AXPostSource
            if (source.cover != null && source.cover != "") {
                ImageLoader.displayImage(sourceViewHolder.imv_cover, source.cover)
            }
            sourceViewHolder.tv_name.setText(source.name)
            sourceViewHolder.tv_intro.setText(source.intro)
            holder.itemView.setOnClickListener {
                // Items with `canAccess` false still render but ignore taps.
                if (!source.canAccess) {
                    return@setOnClickListener
                }
                ARouter.getInstance().build("/axe/works").withString("id", source.uuid).navigation()
            }
        } else if (this.resultTabName == "作者") {
            // Same binding as the "作品" branch, but the tap opens the author route instead of the
            // works route.
            val sourceViewHolder = holder as SourceViewHolder
            sourceViewHolder.imv_cover.setImageResource(R.drawable.cover_default)
            val source = item as AXPostSource
            if (source.cover != null && source.cover != "") {
                ImageLoader.displayImage(sourceViewHolder.imv_cover, source.cover)
            }
            sourceViewHolder.tv_name.setText(source.name)
            sourceViewHolder.tv_intro.setText(source.intro)
            holder.itemView.setOnClickListener {
                if (!source.canAccess) {
                    return@setOnClickListener
                }
                ARouter.getInstance().build("/axe/author").withString("id", source.uuid).navigation()
            }
        } else if (this.resultTabName == "句子") {
            val juziViewHolder = holder as JuziViewHolder
            val post = item as AXPost
            juziViewHolder.juziContent.setText(post.content)
            juziViewHolder.juziAuthor.setText(post.referAuthorName)
            juziViewHolder.juziWorksName.setText(post.referWorksName)
            // Opens the sentence detail page, navigating with the fragment's context.
            holder.itemView.setOnClickListener { ARouter.getInstance().build("/axe/detail").withString("id", post.uuid).navigation(this@AXSquareSearchAdapter.fragment.context) }
            // Setting a long-click listener makes the content view long-clickable, so it would
            // take the tap itself. Forwarding the click keeps a tap on the text opening the detail
            // page.
            juziViewHolder.juziContent.setOnClickListener { holder.itemView.performClick() }
            // A long press copies the sentence with its author, works name and uuid. Returning
            // true consumes the press so no click follows.
            juziViewHolder.juziContent.setOnLongClickListener {
                CopyUtils.copySentence(this@AXSquareSearchAdapter.fragment.context, post.content, post.referAuthorName, post.referWorksName, post.uuid)
                true
            }
        } else if (this.resultTabName == "推荐") {
            val juziViewHolder = holder as JuziViewHolder
            val post = item as AXPost
            juziViewHolder.juziContent.setText(post.content)
            juziViewHolder.juziAuthor.setText(post.referAuthorName)
            juziViewHolder.juziWorksName.setText(post.referWorksName)
            // Identical to the "句子" branch except that navigation is called without a context.
            holder.itemView.setOnClickListener { ARouter.getInstance().build("/axe/detail").withString("id", post.uuid).navigation() }
            juziViewHolder.juziContent.setOnClickListener { holder.itemView.performClick() }
            juziViewHolder.juziContent.setOnLongClickListener {
                CopyUtils.copySentence(this@AXSquareSearchAdapter.fragment.context, post.content, post.referAuthorName, post.referWorksName, post.uuid)
                true
            }
        } else if (this.resultTabName == "话题") {
            val topicViewHolder = holder as TopicViewHolder
            val topic = item as AXTopic
            topicViewHolder.tv_title.setText(topic.title)
            topicViewHolder.tv_intro.setText(topic.intro)
            // Shows the post and view counts, each formatted through `FormatUtil.IntegerToString`.
            topicViewHolder.tv_statistic.setText(FormatUtil.IntegerToString(topic.cntPost) + "条句子 · " + FormatUtil.IntegerToString(topic.cntView) + "次浏览")
            // `topic.uuid` is sent as both the "id" and the "name" extras, and navigation uses the
            // adapter's `mContext`.
            holder.itemView.setOnClickListener { ARouter.getInstance().build("/axe/topic").withString("id", topic.uuid).withString("name", topic.uuid).navigation(mContext) }
        } else if (this.resultTabName == "我的") {
            val mineViewHolder = holder as MineViewHolder
            val post = item as AXPost
            mineViewHolder.tv_date.setText(post.doTime)
            // A null or unrecognised `doType` leaves `tv_do_type` untouched, so a recycled row
            // keeps its previous label.
            if (post.doType != null) {
                val doType = post.doType
                when (doType) {
                    "released" -> mineViewHolder.tv_do_type.setText("  发布了")
                    "liked" -> mineViewHolder.tv_do_type.setText("  喜欢了")
                    "collected" -> mineViewHolder.tv_do_type.setText("  收藏了")
                    else -> {
                    }
                }
            }
            mineViewHolder.tv_content.setText(post.content)
            mineViewHolder.tv_author.setText(post.referAuthorName)
            mineViewHolder.tv_works.setText(post.referWorksName)
            // Tapping the row or the content text opens the detail page, and a long press on the
            // text copies the sentence, matching the "句子" tab.
            holder.itemView.setOnClickListener { ARouter.getInstance().build("/axe/detail").withString("id", post.uuid).navigation(this@AXSquareSearchAdapter.fragment.context) }
            mineViewHolder.tv_content.setOnClickListener { holder.itemView.performClick() }
            mineViewHolder.tv_content.setOnLongClickListener {
                CopyUtils.copySentence(this@AXSquareSearchAdapter.fragment.context, post.content, post.referAuthorName, post.referWorksName, post.uuid)
                true
            }
        }
    }

    /**
     * Supplies the fixed text used for this adapter's empty state.
     */
    override fun setEmptyText(): String {
        return "未找到相关内容"
    }
}
