/*
 * Lists the copywriting configs from the server in a RecyclerView, reached through the route that
 * the preview screen's change-image button builds. onCreate creates the adapter and attaches it
 * before calling loadData. This order is required because the asynchronous success callback writes
 * into that lateinit adapter. The back button simply finishes the screen.
 */
package com.talterex.axe.copyWriting

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.renroria.lib_res.R as N2Res
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXCopyWritingConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.copyWriting.adapter.AXMomentsSelectImageAdapter
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.AxActivityMomentsSelectImageBinding
import retrofit2.Call

/**
 * The route string must equal the one passed to ARouter.build in AXMomentsPreviewActivity, or
 * navigation finds no target.
 */
@Route(path = "/axe/momentsSelectImage")
class AXMomentsSelectImageActivity : AXBaseActivity<AxActivityMomentsSelectImageBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> AxActivityMomentsSelectImageBinding {
        return AxActivityMomentsSelectImageBinding::inflate
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.title_bar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return N2Res.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.imvBack.setOnClickListener {
            finish()
        }

        // Created before loadData, because the response callback uses this adapter and would fail
        // on an uninitialized lateinit property.
        adapter = AXMomentsSelectImageAdapter()
        binding.recyclerView.adapter = adapter

        loadData()
    }

    private lateinit var adapter: AXMomentsSelectImageAdapter
    private fun loadData(){
        MainApplication.instance.apiService.getCopyWritingConfig()
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXCopyWritingConfig>>>(){
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXCopyWritingConfig>>) {
                    // Passes the response list straight to the adapter, with no filtering by
                    // style.
                    adapter.setList(rsp.data)
                }

                override fun onExecuted(call: Call<AXResponse<ArrayList<AXCopyWritingConfig>>>) {

                }

            })
    }
}
