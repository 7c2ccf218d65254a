/*
 * Builds a moments-style preview: the logged-in user's avatar and nickname, a text body and a grid
 * of cover images. The text starts as the injected content and the Next button steps through
 * writingList. The change-image button opens the image selection screen. After the click handlers
 * are wired, loadData fetches the copywriting configs asynchronously. Its success callback stores
 * them in configList and builds the cover grid from the one matching config.
 */
package com.talterex.axe.copyWriting

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_common_ui.widget.photoContents.NineGridLayoutManager
import com.renroria.lib_res.R as N2Res
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXCopyWritingConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.AxActivityMomentsPreviewBinding
import com.talterex.axe.main.home.square.adapter.InnerContainerStringAdapter
import retrofit2.Call

class AXMomentsPreviewActivity : AXBaseActivity<AxActivityMomentsPreviewBinding>() {

    /**
     * Marked for ARouter field injection; it may stay null, and the Next handler treats null like
     * an empty list.
     */
    @Autowired
    @JvmField
    var writingList: ArrayList<AXCopyWriting>? = null

    /**
     * Shown in tvContent on create; it stays empty if nothing is injected.
     */
    @Autowired
    @JvmField
    var content: String = ""

    /**
     * Kept in 0 until size minus 1, or 0 when the list is null or empty.
     */
    private var selectIndex = 0

    var configList: ArrayList<AXCopyWritingConfig> = arrayListOf()

    override fun getBindingInflater(): (LayoutInflater) -> AxActivityMomentsPreviewBinding {
        return AxActivityMomentsPreviewBinding::inflate
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.title_bar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return N2Res.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.layoutChangeImage.setOnClickListener {
            // This path matches the @Route of AXMomentsSelectImageActivity.
            ARouter.getInstance().build("/axe/momentsSelectImage").navigation()
        }

        // Show the copywriting at the current index, then advance and wrap around at the end of the list
        binding.layoutNext.setOnClickListener {
            // Shows the current index before advancing, so with three items successive taps show
            // items 0, 1, 2, then 0 again.
            binding.tvContent.text = writingList?.getOrNull(selectIndex)?.content
            selectIndex += 1
            // With a null list the size is 0, so the index that was just raised to 1 is reset to 0
            // and the text is set to null.
            if (selectIndex >= (writingList?.size ?: 0)){
                selectIndex = 0
            }
        }

        binding.layoutCopy.setOnClickListener {

        }

        AXUserManager.loginUser?.let {
            binding.imvAvatar.loadImage(it.avatar)
            binding.tvName.text = it.nickname
        }

        binding.tvContent.text = content

        loadData()
    }

    /**
     * Assigned only in the success callback, and only when a config's style matches.
     */
    private lateinit var adapter: InnerContainerStringAdapter
    private var imageList: ArrayList<String> = arrayListOf()

    private fun loadData(){
        MainApplication.instance.apiService.getCopyWritingConfig()
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXCopyWritingConfig>>>(){
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXCopyWritingConfig>>) {
                    // Replaces any earlier list with the server's data.
                    configList = rsp.data
                    rsp.data.forEach {
                        // If several configs match, the last one's adapter wins; if none match,
                        // the grid gets no adapter.
                        if (it.style == "heibai-agwy") {
                            this@AXMomentsPreviewActivity.adapter =
                                InnerContainerStringAdapter(this@AXMomentsPreviewActivity, it.covers, false)
                            binding.imvCoverLayout.layoutManager = NineGridLayoutManager(8)
                            binding.imvCoverLayout.adapter = this@AXMomentsPreviewActivity.adapter
                        }
                    }
                }

                override fun onExecuted(call: Call<AXResponse<ArrayList<AXCopyWritingConfig>>>) {

                }

            })
    }
}
