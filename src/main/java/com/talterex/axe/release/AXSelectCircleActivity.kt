/*
 * Shows a two-pane picker of circles and returns the picked circle's id and name to the caller as
 * the activity result. loadData fetches the user's own circles and then all selectable circles. It
 * builds one left label per category and one right group per label in the same order, so a
 * position means the same group in both lists. Clicking a left label scrolls the right list to
 * that group. Scrolling the right list moves the left highlight to the group at its top.
 */
package com.talterex.axe.release

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talterex.axe.MainApplication
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXSelectCircleAllBean
import com.talterex.axe.bean.AXSelectCircleLeftBean
import com.talterex.axe.bean.AXSelectCircleRightBean
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivitySelectCircleBinding
import com.talterex.axe.release.adapter.AXSelectCircleLeftAdapter
import com.talterex.axe.release.adapter.AXSelectCircleRightAdapter
import com.talterex.axe.release.adapter.TopItemDecoration
import retrofit2.Call

class AXSelectCircleActivity : AXBaseActivity<ActivitySelectCircleBinding>() {

    /**
     * Holds the category labels; label i must stay at the same index as group i in adapterRight,
     * because both click and scroll sync pass positions straight across.
     */
    val adapterLeft = AXSelectCircleLeftAdapter()
    val adapterRight = AXSelectCircleRightAdapter()

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1
    override fun getImmersionTitleBarId(): Int = com.talterex.axe.R.id.toolbar

    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivitySelectCircleBinding =
        ActivitySelectCircleBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The right list's layout manager must already be a LinearLayoutManager (set in the
        // layout), or this cast throws before any adapter is attached.
        val manager = binding.recyclerViewRight.layoutManager as LinearLayoutManager
        binding.recyclerViewLeft.adapter = adapterLeft
        binding.recyclerViewRight.adapter = adapterRight

        // Each right item is a whole group, so the clicked value received here is a single circle;
        // its uuid and name go back under the keys "circleId" and "circleName".
        adapterRight.onClick = {
            setResult(RESULT_OK, Intent().apply {
                putExtra("circleId", it.uuid)
                putExtra("circleName", it.name)
            })
            finish()
        }

        adapterLeft.setOnItemClickListener { _, _, position ->
            adapterLeft.setChoose(position)
            // An offset of 0 puts the chosen group's first row at the top of the right list, which
            // the scroll listener then reads as the first visible position.
            manager.scrollToPositionWithOffset(position, 0)
        }

        binding.imvClose.setOnClickListener {
            finish()
        }

        loadData()

        binding.recyclerViewRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Because each right item is one group, the first visible position is also the
                // index of the matching left label.
                val position = manager.findFirstVisibleItemPosition()
                //左侧选中项跟随右侧第一个可见项
                if (position != RecyclerView.NO_POSITION && dy != 0) {
                    // RecyclerView also calls onScrolled with dx and dy both 0 after a layout
                    // pass, and the dy check skips those calls.
                    binding.recyclerViewLeft.smoothScrollToPosition(position)
                    adapterLeft.setChoose(position)
                }
            }
        })

    }

    private fun loadData() {
        MainApplication.instance.apiService.getMyJoinCircle().enqueue(object :
            AXRetrofitCallback<AXResponse<AXPage<AXSelectCircleAllBean>>>(contentView) {
            override fun onRspCode2000(myRsp: AXResponse<AXPage<AXSelectCircleAllBean>>) {
                // The second request starts only after the first one succeeds, so myRsp is in
                // scope when both lists are built; if either request fails, both lists stay empty.
                MainApplication.instance.apiService.getCircleListForSelect().enqueue(object :
                    AXRetrofitCallback<AXResponse<AXPage<AXSelectCircleAllBean>>>(this@AXSelectCircleActivity.contentView) {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXSelectCircleAllBean>>) {
                        // Example: my list is non-empty and the circles have cates A, B, A; then
                        // cates ends as [我的, A, B] and data as [我的 with my circles, A with two
                        // circles, B with one].
                        val cates = rsp.data.list.map { it.cate }.map {
                            AXSelectCircleLeftBean(it)
                        }.distinct().toMutableList()
                        val data = ArrayList<AXSelectCircleRightBean>()
                        //我的圈子
                        if (myRsp.data.list.isNotEmpty()) {
                            data.add(0, AXSelectCircleRightBean("我的", myRsp.data.list))
                        }
                        //其他圈子
                        cates.forEach {
                            data.add(
                                AXSelectCircleRightBean(
                                    it.name,
                                    ArrayList(rsp.data.list.filter { cir ->
                                        cir.cate == it.name
                                    })
                                )
                            )
                        }
                        // Uses the same test as the insert into data, so the "我的" label and its
                        // group are either both at index 0 or both absent.
                        if (myRsp.data.list.isNotEmpty()) {
                            cates.add(0, AXSelectCircleLeftBean("我的"))
                        }
                        // Only the first label starts highlighted; on empty results nothing is
                        // selected.
                        cates.firstOrNull()?.isSelect = true
                        adapterLeft.setList(cates)
                        adapterRight.setList(data)
                        val topItemDecoration = TopItemDecoration(this@AXSelectCircleActivity)
                        // The decoration asks for each right position's group label, read from the
                        // same data list given to adapterRight.
                        topItemDecoration.setTypeListener {
                            return@setTypeListener data[it].cate
                        }
                        // This runs on each successful load, and loadData is only called from
                        // onCreate, so one decoration is added.
                        binding.recyclerViewRight.addItemDecoration(topItemDecoration)
                    }

                    //失败时不做处理
                    override fun onFail(call: Call<AXResponse<AXPage<AXSelectCircleAllBean>>>, t: Throwable?) {
                    }
                })
            }

            //失败时不做处理
            override fun onFail(call: Call<AXResponse<AXPage<AXSelectCircleAllBean>>>, t: Throwable?) {
            }
        })

    }

}
