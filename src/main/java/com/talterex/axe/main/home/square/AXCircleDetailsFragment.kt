/*
 * Shows a refreshable, paged list of posts for a circle or a topic, with its route arguments
 * filled in by the generated injector before the adapter is built. setAdapter builds the list
 * adapter with isTopic and wires item, more and "wow" callbacks. loadData picks the topic endpoint
 * when topicId is set and otherwise the circle list endpoint, and hands each page to setData. The
 * EventBus subscription lives from onViewCreated to onDestroyView, so a "publish_mood" event
 * reloads the list only while the view exists. A "wow" sent from the dialog shows a short animated
 * banner with the user's avatar.
 */
package com.talterex.axe.main.home.square

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.databinding.FragmentCircleDetailsBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.navigation
import com.talterex.axe.main.home.square.adapter.AXSquareRecommendAdapter
import com.talterex.axe.main.home.square.dialog.RainbowFartDialog
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.data.network.AXRetrofitCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class AXCircleDetailsFragment :
    AXPageRecyclerViewFragment<Any, FragmentCircleDetailsBinding>(), OnItemClickListener {

    // Route arguments, filled in by AXCircleDetailsFragment$$ARouter$$Autowired
    @JvmField
    var isTopic: Boolean = false

    /**
     * Read once in setAdapter and copied into the adapter, so it must be assigned before the
     * adapter is created; later reassignment does not reach the adapter.
     */
    var moreClick: ((String, String) -> Unit)? = null

    @JvmField
    var circleId: String = ""

    @JvmField
    var topicId: String = ""

    @JvmField
    var sort: String = ""

    /**
     * Receives events only while registered, that is between onViewCreated and onDestroyView;
     * other event types are ignored.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "publish_mood" -> {
                refreshFetchData()
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCircleDetailsBinding {
        return FragmentCircleDetailsBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView() = getSafeBinding()?.recyclerView
    override fun getRefreshLayout() = getSafeBinding()?.refreshLayout
    override fun getPageManagerView() = getSafeBinding()?.pageManageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is tied to the view lifecycle so refreshFetchData is not triggered without
        // a layout to show results in.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // isTopic is fixed at construction, so argument injection must already have run when the
        // base class asks for the adapter.
        return AXSquareRecommendAdapter(isTopic).apply {
            setOnItemClickListener(this@AXCircleDetailsFragment)
            moreClick = this@AXCircleDetailsFragment.moreClick
            // Guests are sent to the login route; logged-in users get the dialog, whose callback
            // text is shown in the banner.
            wowClick = { _, uuid ->
                if (!AXUserManager.isLogin()) {
                    ARouter.getInstance().build("/axe/login").navigation(this@AXCircleDetailsFragment.context)
                } else {
                    RainbowFartDialog(uuid) { content ->
                        showWowText(content)
                    }.show(childFragmentManager, "RainbowFartDialog")
                }
            }
        }
    }

    // Slides the "wow" banner in from the left and hides it 2 seconds after the animation ends
    private fun showWowText(content: String) {
        binding.wowImage.loadImage(AXUserManager.getLoginUser()?.avatar)
        binding.wowText.text = content
        // Starts one full width to the left and transparent, e.g. width 300 gives -300, then
        // slides to 0 while fading in.
        binding.wowLayout.translationX = -binding.wowLayout.width.toFloat()
        binding.wowLayout.alpha = 0f
        binding.wowLayout.animate()
            .withStartAction {
                // Made visible only when the animation starts, after the offset and alpha are
                // already applied, so no frame shows it in place.
                binding?.wowLayout?.visibility = View.VISIBLE
            }
            .withEndAction {
                // Hides 2000 ms after the 500 ms slide ends, so the banner stays about 2.5 s in
                // total.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.wowLayout?.visibility = View.GONE
                }, 2000)
            }
            .setInterpolator(AccelerateInterpolator())
            .setDuration(500)
            .translationX(0f)
            .alpha(1f)
            .start()
    }

    /**
     * Requests 10 items per page from offset start.
     */
    override fun loadData(start: Int, nextRoute: String) {
        if (this.topicId.isNotEmpty()) {
            // A non-empty topicId selects the topic endpoint; circleId is not sent on this path.
            MainApplication.instance.apiService.topicGetMoods(topicId, sort, start, 10).enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {
                    // Load state is ended whenever the call executes, independent of the response
                    // code.
                    finishLoad(true)
                }

                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                    // Cast to AXPage<Any> so the page fits the adapter's Any item type.
                    val page = rsp.data as AXPage<Any>
                    val totalNum = page.totalNum
                    // Broadcasts the topic's total count so other subscribers can show it.
                    EventBus.getDefault().post(BaseMessageEvent("topic_for_comment_number", totalNum))
                    setData(page)
                }

                // Code 4012 ends loading as failed and asks for login with the server message,
                // only if the fragment still has a context.
                override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                    finishLoad(false)
                    context?.let {
                        LoginUtil.requestLogin(it, rsp.message)
                    }
                }
            })
        } else {
            // Reached only when topicId is empty, so the topicId passed here is always "".
            MainApplication.instance.apiService.getSafeList(circleId, topicId, sort, start, 10).enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {
                    finishLoad(true)
                }

                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                    setData(rsp.data as AXPage<Any>)
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                    finishLoad(false)
                    context?.let {
                        LoginUtil.requestLogin(it, rsp.message)
                    }
                }
            })
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows that are not AXPost are ignored.
        val post = (adapter.getItem(position) as? AXPost) ?: return
        // Opens the post detail with request code 1 so the result comes back to this fragment, and
        // passes position so the result can be matched to its row.
        ARouter.getInstance().build("/axe/moodDetail")
            .withString("id", post.uuid)
            .withInt("position", position)
            .navigation(this, 1)
    }

    /**
     * Lays items out as a single column: each line holds one item spanning the whole width, with 6
     * units of spacing above and below and no outer or per-item offsets.
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getItemCountInLine(position: Int) = 1
            override fun getTotalSpan() = 1
            override fun getItemSpan(position: Int) = 1
            override fun getInnerOffset(): Rect {
                return Rect(0, 6, 0, 6)
            }

            override fun getOuterOffset(): Rect {
                return Rect(0, 0, 0, 0)
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }
        }
    }
}
