/*
 * Shows each image URL in a recycler list as a photo inside an image viewer dialog. For each item,
 * convert strips any query from the URL and quietly requests that image's metadata into the shared
 * mImageInfo field. It also loads a bitmap using the configured HD level's params. Tapping the
 * root or the photo calls closeClick, while the save icon or a long press passes the stripped URL
 * and mImageInfo to downloadClick. Because mImageInfo is one field for the whole adapter, it holds
 * whichever item's metadata arrived last.
 */
package com.talterex.axe.image.adapter

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_image_loader.ImageLoadListener
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXImageInfo
import com.talterex.axe.bean.AXImageLoadConfig
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogImageViewerNewItemBinding
import retrofit2.Call

/**
 * Each callback is optional; when one is null its gesture does nothing, and the post layout is
 * shown only when post is non-null.
 */
class AXMorePictureAdapter(private val downloadClick: ((String,AXImageInfo?)->Unit)? =null, private val closeClick:(()->Unit)?=null,private val pictureMatchingClick: (() -> Unit)? = null, val post:AXPost?=null): QuickRecyclerAdapter<String,
        BaseViewHolder>(R.layout.dialog_image_viewer_new_item){

    override fun convert(holder: BaseViewHolder, item: String) {
        var binding = DialogImageViewerNewItemBinding.bind(holder.itemView)

        // 图片高清等级
        val mImageLoadConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.imageLoadConfig?:AXImageLoadConfig.defaultImageLoadConfig
        val mImageHDLevel = mImageLoadConfig.hdLevel


        binding.run {
            val photoView = this.photoView
            val imvSavePic = this.imvSavePic
            val savePicLayout = this.layoutPostPic
            val rootLayout = this.rootLayout

            savePicLayout.isShow(post!=null)

            // Silent mode shows no loading indicator, and with both callbacks null the result only
            // reaches mImageInfo.
            getImageInfo(getOriginUrl(item), true, null, null)

            // A URL such as a.png?w=1 is reduced to a.png, then "?" plus the HD level's params is
            // appended.
            loadBitmap(getOriginUrl(item)+ "?" + mImageHDLevel.params){
                photoView.setImageBitmap(it)
            }

            savePicLayout.setOnClickListener {
                pictureMatchingClick?.invoke()
            }

            imvSavePic.setOnClickListener {
                // mImageInfo may still be null here if the metadata request has not succeeded yet.
                downloadClick?.invoke(getOriginUrl(item), mImageInfo)
            }

            photoView.setOnLongClickListener(object :View.OnLongClickListener{
                override fun onLongClick(v: View?): Boolean {
                    downloadClick?.invoke(getOriginUrl(item), mImageInfo)
                    // Returning true consumes the long press, so the photo's click listener does
                    // not also close the dialog.
                    return true
                }

            })

            rootLayout.setOnClickListener {
                closeClick?.invoke()
            }
            photoView.setOnClickListener {
                closeClick?.invoke()
            }
        }

    }

    private fun loadBitmap(url:String, onLoaded:(bitmap: Bitmap)->Unit){
       ImageLoader.displayImageForBitmap(context, url, object :ImageLoadListener<Bitmap>{
           override fun onResourceReady(resource: Bitmap) {
               onLoaded(resource)
           }

           // On failure onLoaded is never called, so the photo view keeps its previous content.
           override fun onLoadFailed(e: GlideException?) {
           }

       })
    }

    /**
     * Keeps only the text before the first "?", so a.png?w=1 becomes a.png; URLs without "?" are
     * returned unchanged.
     */
    private fun getOriginUrl(url: String): String {
        if (url.contains("?")) {
            return url.split("?")[0]
        }
        return url
    }

    internal var mImageInfo:AXImageInfo? = null
    /**
     * When isSilent is false, the loader shown here is stopped in onExecuted; onRspCode2000 stores
     * the data before calling onSuccess.
     */
    private fun getImageInfo(url: String,isSilent: Boolean, onSuccess:((AXImageInfo?)-> Unit)?, onFail: (()->Unit)?){
        if(!isSilent){
            Loader.showLoading(context)
        }
        MainApplication.getInstance().apiService.getImageInfo(url).enqueue(object: AXRetrofitCallback<AXResponse<AXImageInfo>>(){
            override fun onExecuted(call: Call<AXResponse<AXImageInfo>>) {
                if(!isSilent) {
                    Loader.stopLoading()
                }
            }

            override fun onRspCode2000(rsp: AXResponse<AXImageInfo>) {
                val data = rsp.data
                mImageInfo = data
                onSuccess?.invoke(data)
            }

            override fun onFail(call: Call<AXResponse<AXImageInfo>>, t: Throwable?) {
                onFail?.invoke()
            }
        })
    }

}
