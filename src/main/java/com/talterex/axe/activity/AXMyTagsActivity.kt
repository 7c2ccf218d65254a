/*
 * Lets the user browse their own tags and then page through their posts for one chosen tag.
 * `loadTags` fetches the tag names into a clickable label view. A label click switches the screen
 * from the tag list to a post list and starts `loadTagPost`, and the load-more listener calls
 * `loadTagPost` again for later pages. `currentTag`, `nextStart` and `tagPostList` are shared by
 * the label click, the load-more listener and the back-key handler. The back key either returns
 * from the post list to the tags, clearing that state, or closes the screen.
 */
package com.talterex.axe.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.donkingliang.labels.LabelsView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXMineSearchAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_ax_my_tags.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXMyTagsActivity : AppCompatActivity() {


    /**
     * Gets every tag name from a successful `myTags` response appended, and the whole list is then
     * handed to `setLabels`.
     */
    var tags: ArrayList<String> = ArrayList()
    lateinit var searchAdapter: AXMineSearchAdapter

    /**
     * Tag whose posts are shown; the load-more listener reads it, and it is empty while the tag
     * list is visible.
     */
    var currentTag: String = ""

    var hasMore: Boolean = true
    /**
     * Offset sent to `searchMyPosts`: it is replaced by the server's `nextStart` after each
     * successful page and set to 0 on a label click.
     */
    var nextStart: Int = 0

    /**
     * The adapter is built on this same instance, so in-place `addAll` or `clear` followed by
     * `notifyDataSetChanged` updates the RecyclerView.
     */
    val tagPostList: ArrayList<AXPost> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_my_tags)

        MyStatusBarUtils.setImmersiveStatusBar(this, toolbar)

        // The request runs asynchronously, so its callback, and any label click it enables, comes
        // after `onCreate` has initialised `searchAdapter` below.
        loadTags()
        imv_back.setOnClickListener {
            finish()
        }
        // Only load-more paging is used; `resetNoMoreData` clears any earlier end-of-data state so
        // load-more can fire.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.resetNoMoreData()
        refreshLayout.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout?) {
                loadTagPost(currentTag)
            }
        })
        val aLayoutManager: LinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        searchAdapter = AXMineSearchAdapter(this, tagPostList)
        rv_tag_post.layoutManager = aLayoutManager
        rv_tag_post.adapter = searchAdapter


    }

    private fun loadTags() {
        MainApplication.getInstance().getApiService().myTags().enqueue(object : Callback<AXResponse<ArrayList<String>>> {
            override fun onResponse(call: Call<AXResponse<ArrayList<String>>>, response: Response<AXResponse<ArrayList<String>>>) {


                // Responses other than HTTP 200 leave the screen unchanged.
                if (response.code() == 200) {
                    val axResponse: AXResponse<ArrayList<String>> = response.body()!!
                    if (axResponse.success) {


                        tags.addAll(axResponse.data)
                        labels_my_tag.setLabels(tags)

                        labels_my_tag.setOnLabelClickListener(object : LabelsView.OnLabelClickListener {
                            override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
                                // Before loading, this hides the tag list, shows the post list,
                                // restarts paging at offset 0 and records the tag for later
                                // load-more calls; the back handler empties `tagPostList` when
                                // returning here.
                                tv_tag_title.text = data.toString()
                                refreshLayout.visibility = View.VISIBLE
                                scroll_tags.visibility = View.GONE
                                nextStart = 0
                                currentTag = data.toString()
                                loadTagPost(data.toString())
                            }

                        })

                    } else {
                        ToastUtil.toastShort(axResponse.message)
                    }
                }


            }

            override fun onFailure(call: Call<AXResponse<ArrayList<String>>>, t: Throwable) {

            }
        })
    }


    fun loadTagPost(tag: String) {
        MobclickAgent.onEvent(this, "do_myTagSearch")
        // Asks for 10 of the user's posts matching the tag in the "tags" field, starting at
        // `nextStart`.
        MainApplication.getInstance().getApiService().searchMyPosts(tag, "tags", nextStart, 10).enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
            override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>, response: Response<AXResponse<AXPage<AXPost>>>) {
                if (response.code() == 200) {
                    val axResponse: AXResponse<AXPage<AXPost>> = response.body()!!
                    if (axResponse.success) {
                        tagPostList.addAll(axResponse.data.list)
                        // For example, if the first call (start 0) answers with `nextStart` 10,
                        // the next load-more sends 10 and its posts are appended below the first
                        // ten.
                        nextStart = axResponse.data.nextStart
                        refreshLayout.finishRefresh(true)
                        searchAdapter.notifyDataSetChanged()

                        // With `hasMore` false the footer shows the no-more-data state and stops
                        // further load-more calls.
                        if (!axResponse.data.hasMore) {
                            refreshLayout.finishLoadmoreWithNoMoreData()
                        } else {
                            refreshLayout.finishLoadmore(0)
                        }
                        // The empty message appears only when no posts have been gathered at all,
                        // meaning the first page for this tag came back empty.
                        if (tagPostList.size == 0) {
                            tv_none.text = "还没有关于" + tag + "的句子"
                            tv_none.visibility = View.VISIBLE
                        } else {
                            tv_none.visibility = View.GONE
                        }

                    } else {
                        ToastUtil.toastShort(axResponse.message)
                    }
                }
            }

            override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable) {

            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A back press consumed here only leaves the post view: the tag list is restored and the
        // shown posts, tag and no-more-data state are cleared.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (event!!.action == KeyEvent.ACTION_DOWN) {
                //按下


                if (refreshLayout.visibility == View.VISIBLE) {
                    refreshLayout.visibility = View.GONE
                    scroll_tags.visibility = View.VISIBLE
                    tv_none.visibility = View.GONE
                    tv_tag_title.text = "点击标签进行筛选"
                    tagPostList.clear()
                    searchAdapter.notifyDataSetChanged()
                    currentTag = ""
                    refreshLayout.resetNoMoreData()


                } else {
                    finish()
                }
                return true
            }
        }
        // Other keys keep the default handling.
        return super.onKeyDown(keyCode, event)
    }
}
