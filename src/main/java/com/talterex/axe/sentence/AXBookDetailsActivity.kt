/*
 * Shows the details of a book or an author. Its ids arrive as intent fields, and onCreate wires
 * the back button before loadData fetches the book when bookId is set, or otherwise the author. On
 * a 2000 response the result is stored and passed as a parcelable argument to a fragment resolved
 * from the "/axe/fragmentPopularBook" route. That fragment replaces layout_fragment, and the
 * header name and intro are filled in. setSourceInfo loads the rlSourceInfo panel's images,
 * showSourceInfo reveals the panel, and the cancel icon or the back key hides it.
 */
package com.talterex.axe.sentence

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxBookDetailsBinding
import com.talterex.axe.extension.loadBackground
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.image.AXSpecifySizeImageConverter

import retrofit2.Call

class AXBookDetailsActivity
    : AXBaseActivity<ActivityAxBookDetailsBinding>()
{
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxBookDetailsBinding =
        ActivityAxBookDetailsBinding::inflate

    // This is a public @JvmField so the ARouter injector can assign it directly, and an empty
    // string means the id was not supplied.
    @JvmField
    var postId: String = ""

    @JvmField
    var bookId:String = ""

    @JvmField
    var authorId:String = ""

    // Only the book request sets this, and initBooks returns early while it is null.
    private var works: AXPostSource?= null

    var author :  AXPostSource?= null

    // Because this is lateinit and assigned only inside a success callback, reading it before a
    // response arrives throws.
    private lateinit var fragment : Fragment

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int = com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        initView()
        loadData()
    }

    // bookId takes precedence over authorId, and if both are empty no request is sent and the
    // screen stays unfilled.
    private fun loadData() {
        if(bookId.isNotEmpty()) {
            MainApplication.getInstance().apiService.getWoks(bookId)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPostSource>>(contentView) {
                    override fun onRspCode2000(rsp: AXResponse<AXPostSource>) {
                        // This is stored before the route is built so that withParcelable below
                        // passes the freshly loaded book.
                        this@AXBookDetailsActivity.works = rsp.data
                        this@AXBookDetailsActivity.fragment = ARouter.getInstance().build("/axe/fragmentPopularBook")
                            .withString("postId",postId)
                            .withString("bookId",bookId)
                            .withString("authorId",authorId).withParcelable("works", works).navigation() as Fragment
                        // The response can arrive after the activity is gone, so this skips both
                        // the fragment commit and the header update.
                        if (isDestroyed) return
                        // commitAllowingStateLoss lets the replace go through even after the state
                        // has been saved, but the change is then not restored.
                        supportFragmentManager.beginTransaction().replace(R.id.layout_fragment,fragment).commitAllowingStateLoss()
                        initBooks()
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPostSource>>) {

                    }
                })
        }else if (authorId.isNotEmpty()){
            MainApplication.getInstance().apiService.getAuthor(authorId)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPostSource>>(contentView) {
                    override fun onRspCode2000(rsp: AXResponse<AXPostSource>) {
                        this@AXBookDetailsActivity.author = rsp.data
                        this@AXBookDetailsActivity.fragment = ARouter.getInstance().build("/axe/fragmentPopularBook")
                            .withString("postId",postId)
                            .withString("bookId",bookId)
                            .withString("authorId",authorId).withParcelable("author", author).navigation() as Fragment
                        if (isDestroyed) return
                        supportFragmentManager.beginTransaction().replace(R.id.layout_fragment,fragment).commitAllowingStateLoss()
                        initAuthor()
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPostSource>>) {

                    }
                })
        }
    }

    fun initView()
    {
        binding.imvBack.setOnClickListener {
            finish()
        }
    }

    private fun initBooks() {
        works?: return
        binding.tvNameDetail.text = works?.name?: ""
        binding.tvIntroDetail.text = works?.intro?: ""
        // The listener is attached only after data loads, so until then this activity gives the
        // cancel icon no action.
        binding.imvCancel.setOnClickListener {
            binding.rlSourceInfo.visibility = View.GONE
        }
    }

    private fun initAuthor() {
        author ?: return
        binding.tvNameDetail.text = author?.name?:""
        binding.tvIntroDetail.text = author?.intro?:""
        binding.imvCancel.setOnClickListener {
            binding.rlSourceInfo.visibility = View.GONE
        }
    }

    // Loads the same URL, through the same size converter, into both the cover image and the panel
    // background, but does not make the panel visible; showSourceInfo does that.
    fun setSourceInfo(imageUrl: String, imageUrlConverter: AXSpecifySizeImageConverter) {
        binding.imvCoverDetail.loadImage(imageUrl,
            imageUrlConverter = imageUrlConverter)
        binding.imvCoverDetail.enableImageViewer()
        binding.rlSourceInfo.loadBackground(imageUrl, imageUrlConverter)
    }

    fun showSourceInfo() {
        binding.rlSourceInfo.visibility = View.VISIBLE
    }

    // The back key first closes an open info panel and finishes only when the panel is hidden.
    // Returning true on ACTION_DOWN consumes the press, while ACTION_UP and other keys fall
    // through to super.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (binding.rlSourceInfo.visibility == View.VISIBLE) {
                    binding.rlSourceInfo.visibility = View.GONE
                } else {
                    finish()
                }

                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
