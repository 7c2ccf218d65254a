/*
 * Lists the user's post collections page by page from the server's myCollection call and lets the
 * user tick whether the post identified by id belongs to each one. The fields id, position, usage
 * and selectedCollections are filled from the launching intent by
 * AXCollectPostActivity$$ARouter$$Autowired. In "releasePost" usage, ticks only edit
 * selectedCollections, and finish hands that list back. Otherwise each tick calls
 * AXPostGatherHelper.collectPost, and finish reports position and a collectChange flag. The
 * refresh and load-more listeners share nextStart with loaddata's callback, which advances it
 * after each page.
 */
package com.talterex.axe.collection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.create.AXAddCollectionActivity
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityCollectPostBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.sentence.AXPostGatherHelper
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * 为帖子收藏页面
 */
class  AXCollectPostActivity : AXBaseActivity<ActivityCollectPostBinding>(), AxCollectAdapter.MyClickListener {
    companion object {
        /**
         * Value of usage that puts the screen into local-selection mode, where checkbox taps never
         * reach the server and finish returns selectedCollections.
         */
        const val UsageReleasePost = "releasePost"
    }
    /**
     * Id of the post whose membership is shown; passed as the first argument to both myCollection
     * and collectPost.
     */
    @JvmField
    var id: String = ""

    /**
     * Caller's item index, sent back unchanged in finish's result outside releasePost mode.
     */
    @JvmField
    var position = -1

    @JvmField
    var usage: String = ""

    /**
     * Caller's current picks in releasePost mode; matched by uuid as pages arrive and edited in
     * place by checkbox taps.
     */
    @JvmField
    var selectedCollections: java.util.ArrayList<AXPostCollection>? = null

    private var collectionAdapter: AxCollectAdapter? = null
    var collectionList: ArrayList<AXPostCollection> = ArrayList()
    internal var hasMore: Boolean? = true
    /**
     * Offset of the next page; set to 0 on refresh and replaced with the server's nextStart after
     * each successful load.
     */
    internal var nextStart = 0
    var loadType_refresh = 1
    var loadType_more = 2
    /**
     * Stays null until a server toggle succeeds; finish adds collectChange only when it is
     * non-null.
     */
    var isCollected: Boolean? = null
    private lateinit var tv_add_collection: TextView

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCollectPostBinding {
        return ActivityCollectPostBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MobclickAgent.onEvent(this,"juzi_collect_page_visit")
        initView()
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }


    private fun initView() {
        tv_add_collection = binding.tvAddCollection
        tv_add_collection.setOnClickListener{
            val intent = Intent(this, AXAddCollectionActivity::class.java)
            // onActivityResult reacts to any RESULT_OK, whatever the request code.
            startActivityForResult(intent,1)
        }
        collectionAdapter = AxCollectAdapter(this, collectionList, AxCollectAdapter.TYPE_COLLECT)
        binding.rvCollection.adapter = collectionAdapter

        binding.refreshLayout.setOnRefreshListener {
            hasMore = false
            nextStart = 0
            it.resetNoMoreData() //把状态设置回来
            loaddata(nextStart,loadType_refresh)

        }

        binding.refreshLayout.setOnLoadMoreListener {
                loaddata(nextStart,loadType_more)
        }

        // The initial page at offset 0 uses the refresh load type, so collectionList is cleared
        // before filling.
        loaddata(0, loadType_refresh)

        binding.imvBack.setOnClickListener {
            finish()
        }

    }

    /**
     * Fetches at most 10 collections starting at start; refresh replaces collectionList while
     * load-more appends. If the server answers nextStart 10, the next load-more asks for start 10.
     */
    private fun loaddata(start: Int, loadType: Int) {
        val call = MainApplication.getInstance().apiService.myCollection(
            id,
            start,
            10
        )
        call.enqueue(object :
            AXRetrofitCallback<AXResponse<AXPage<AXPostCollection>>>(binding.root) {
            override fun onRspCode2000(response: AXResponse<AXPage<AXPostCollection>>) {
                val data: AXPage<AXPostCollection> = response.data
                if (loadType==loadType_refresh){
                    collectionList.clear()
                }
                // In releasePost mode, items already in selectedCollections are matched by uuid
                // and forced to postCollected true, so earlier picks show as ticked; unmatched
                // items keep the server's value.
                if(this@AXCollectPostActivity.usage == UsageReleasePost && !this@AXCollectPostActivity.selectedCollections.isNullOrEmpty()) {
                    data.list.forEach { collection ->
                        this@AXCollectPostActivity.selectedCollections!!.forEach { selectedCollection ->
                            if(collection.uuid == selectedCollection.uuid) {
                                collection.postCollected = true
                                // Ends only this inner lambda call, so the inner loop still visits
                                // the remaining selected items.
                                return@forEach
                            }
                        }
                    }
                }
                collectionList.addAll(data.list)
                nextStart = data.nextStart
                binding.refreshLayout.finishRefresh(true)
                collectionAdapter!!.notifyDataSetChanged()
                // Running out of pages puts the footer into its no-more-data state, which the
                // refresh listener resets.
                if (!data.hasMore) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore(0)
                }

                binding.rvCollection.invalidateItemDecorations()

            }

            // One callback serves both refresh and load-more, so both finishes are called to stop
            // whichever indicator is active.
            override fun onFail(call: Call<AXResponse<AXPage<AXPostCollection>>>, t: Throwable?) {
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A collection was created; autoRefresh fires the refresh listener, which reloads from
        // offset 0.
        if (resultCode == RESULT_OK) {
            MobclickAgent.onEvent(this,"result_createCollectionSuccess")
            //刷新
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onCheckBoxClickListener(v: View) {
        val cb = v as CheckBox
        // The view's tag holds the index into collectionList.
        val position = v.tag as Int
        if (this.usage == UsageReleasePost && this.selectedCollections != null) {
            // Only toggle the local selection while composing a post
            val collection = collectionList[position]
            collection.postCollected = !collection.postCollected
            cb.isChecked = collection.postCollected
            // Keeps selectedCollections free of uuid duplicates: an item is added only when newly
            // ticked and absent, and removed only when unticked and present.
            val selectedCollection = this.selectedCollections!!.firstOrNull {
                collection.uuid == it.uuid
            }
            if(selectedCollection != null) {
                if(!collection.postCollected)
                    this.selectedCollections!!.remove(selectedCollection)
            } else if(collection.postCollected) {
                this.selectedCollections!!.add(collection)
            }
            return
        }
        if (!AXUserManager.isLogin()) {
            LoginUtil.showLoginPage(this)
        } else {
            val collection: AXPostCollection = collectionList[position]
            // +1 adds the post to the collection and -1 removes it; for example, an item already
            // marked postCollected sends -1.
            val value: Int = if (collection.postCollected) -1 else 1
            val collectionUuid: String = collection.uuid
            // Blocks repeat taps until onExecuted makes the box clickable again.
            cb.isClickable = false
            AXPostGatherHelper.collectPost(
                this, id, collectionUuid, value,
                object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                    override fun onExecuted(call: Call<AXResponse<AXPostGatherResult>>) {
                        cb.isClickable = true
                    }
                    override fun onRspCode2000(response: AXResponse<AXPostGatherResult>) {
                        MobclickAgent.onEvent(this@AXCollectPostActivity,"do_collectSentence")
                        if (response.data.success) {
                            cb.isChecked = value == 1
                            collection.postCollected = !collection.postCollected
                            // Recomputed over all loaded items: true if the post is still in at
                            // least one of them.
                            this@AXCollectPostActivity.isCollected = false
                            for(collectionItem in collectionList){
                                if(collectionItem.postCollected){
                                    this@AXCollectPostActivity.isCollected = true
                                }
                            }
                            val param: MutableMap<String, Any> = HashMap()
                            param.put("position", position)
                            param.put("value", value)
                            EventBus.getDefault().post(BaseMessageEvent("update_mine_page_collections", param))
                        } else {
                            // Server refused the change: reverses the box's current checked state
                            // and leaves postCollected as it was.
                            cb.isChecked = !cb.isChecked
                        }
                    }
                })
        }
    }

    override fun finish() {
        val intent = Intent()
        // releasePost mode returns the edited list; otherwise position plus collectChange 1 or -1.
        // Either way the result is RESULT_OK.
        if(this.usage == UsageReleasePost)
            intent.putParcelableArrayListExtra("selectedCollections", this.selectedCollections)
        else {
            intent.putExtra("position", position)
            if(isCollected != null)
                intent.putExtra("collectChange", if(isCollected as Boolean) 1 else -1)
        }
        setResult(RESULT_OK, intent)
        super.finish()
    }

}
