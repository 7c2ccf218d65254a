/*
 * Shows one post passed in through the intent under the key "post": its author, work name and
 * content, plus a list of its comments, with buttons to share, comment and recommend. onCreate
 * must set postInfo before anything reads it, and must create listAdapter before loadComments
 * runs, because every network callback writes into the shared listData and then refreshes
 * listAdapter. A successful comment is added to the end of listData. A successful recommendation
 * replaces postInfo with the post the server returns.
 */
package com.talterex.axe.activity

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXCommentAdapter
import com.talterex.axe.bean.AXComments
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.AXWarmColor
import com.talterex.axe.utils.ToastUtil

import java.util.Random

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXDetailActivity: AppCompatActivity() {
    /**
     * This same list instance is handed to AXCommentAdapter, so the rows on screen change only by
     * editing this list and then calling notifyDataSetChanged.
     */
    var listData = ArrayList<AXComments>()
    lateinit var listAdapter: AXCommentAdapter
    /**
     * Set from the intent in onCreate. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postInfo: AXPost
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.detail_layout)
        val toolbar: Toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View) {
                finish()
            }
        })

        val collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar) as CollapsingToolbarLayout
        collapsingToolbarLayout.title = " "

        // Every later step reads postInfo, including the uuid sent with each request, so the
        // launching intent must carry a parcelable AXPost under "post".
        postInfo = intent.getParcelableExtra<AXPost>("post")

        findViewById(R.id.detail_share_img).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@AXDetailActivity, AXShareActivity::class.java)
                // Passes the current postInfo on, so after a successful recommend the share screen
                // gets the server's updated copy.
                intent.putExtra("post", postInfo)
                startActivity(intent)
            }
        })

        findViewById(R.id.comment_commit_tv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Only exactly empty text is rejected; text made only of spaces passes and is
                // sent.
                if ((findViewById(R.id.edittext_comment) as EditText).text.toString() == ""){
                    ToastUtil.toastShort("请输入评论")
                } else {
                    // The request is queued asynchronously; the reply arrives later in onResponse
                    // or onFailure.
                    MainApplication.getInstance().getApiService().commentPost(postInfo.uuid, (findViewById(R.id.edittext_comment) as EditText).text.toString()).enqueue(object: Callback<AXResponse<AXComments>>{
                        override fun onResponse(call: Call<AXResponse<AXComments>>?, response: Response<AXResponse<AXComments>>?) {
                            // The list changes only when the HTTP code is 200 and the body reports
                            // success. Any other code, success false, or a network failure
                            // (onFailure is empty) leaves the screen unchanged with no message.
                            if (response!!.code() == 200){
                                val res = response.body() as AXResponse<AXComments>
                                if (res.success){
                                    // The new comment goes at the end of the list, after the
                                    // comments already loaded.
                                    listData.add(res.data)
                                    listAdapter.notifyDataSetChanged()
                                    ToastUtil.toastShort("评论成功")
                                }
                            }
                        }

                        override fun onFailure(call: Call<AXResponse<AXComments>>?, t: Throwable?) {
                        }

                    })
                }

            }
        })

        (findViewById(R.id.author_tv) as TextView).text = postInfo.referAuthorName
        (findViewById(R.id.works_tv) as TextView).text = postInfo.referWorksName

        initRecommend()

        findViewById(R.id.button_recommend).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                MainApplication.getInstance().getApiService().recommendPost(postInfo.uuid).enqueue(object : Callback<AXResponse<AXPost>>{
                    override fun onResponse(call: Call<AXResponse<AXPost>>?, response: Response<AXResponse<AXPost>>?) {
                        if (response!!.code() == 200){
                            val res = response.body() as AXResponse<AXPost>
                            if (res.success){
                                ToastUtil.toastShort("推荐成功")
                                // Later recommend, comment and share actions use this returned
                                // post and its uuid.
                                postInfo = res.data
                                initRecommend()
                            }
                        }
                    }

                    override fun onFailure(call: Call<AXResponse<AXPost>>?, t: Throwable?) {
                    }

                })
            }

        })

        (findViewById(R.id.signature_tv) as TextView).setBackgroundColor(AXWarmColor.hex2Int(AXWarmColor.colorList[Random().nextInt(AXWarmColor.colorList.size)]))
        (findViewById(R.id.signature_tv) as TextView).text = postInfo.content

        (findViewById(R.id.recyclerView) as RecyclerView).setHasFixedSize(true)
        (findViewById(R.id.recyclerView) as RecyclerView).setLayoutManager(StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL))
        // listData is passed by reference, so later edits to it show up here once
        // notifyDataSetChanged is called.
        listAdapter = AXCommentAdapter(listData, this@AXDetailActivity)
        (findViewById(R.id.recyclerView) as RecyclerView).setAdapter(listAdapter)

        // Runs last, after listAdapter exists, because its callback calls notifyDataSetChanged on
        // it.
        loadComments()
    }


    fun initRecommend(){
    }

    /**
     * Requests comments for postInfo.uuid with the fixed arguments 0 and 10. On success it
     * replaces the whole contents of listData with res.data.list, so a comment added locally
     * before this reply arrives is cleared from the list.
     */
    private fun loadComments(){
        MainApplication.getInstance().getApiService().getPostComments(postInfo.uuid, 0, 10).enqueue(object : Callback<AXResponse<AXPage<AXComments>>> {
            override fun onFailure(call: Call<AXResponse<AXPage<AXComments>>>?, t: Throwable?) {
            }

            override fun onResponse(call: Call<AXResponse<AXPage<AXComments>>>?, response: Response<AXResponse<AXPage<AXComments>>>?) {
                if (response!!.code() == 200) {
                    val res = response.body() as AXResponse<AXPage<AXComments>>
                    if (res.success) {
                        // The list is cleared before refilling, so repeated loads do not duplicate
                        // rows.
                        listData.clear()
                        listData.addAll(res.data.list)
                        listAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }
}
