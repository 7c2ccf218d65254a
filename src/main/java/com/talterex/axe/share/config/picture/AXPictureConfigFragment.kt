/*
 * Hosts the share picture picker: a non-swipeable ViewPager of category tabs, each page built on
 * first request and cached by tab name, plus a crop flow for remote pictures. A BaseMessageEvent
 * of type share_remote_picture_crop that carries an AXPictureModel starts a download of its
 * coverUrl to a file, and that file is passed to imagePickerHandler.startCrop. The handler is
 * built in onCreate with imagePickerCallback, whose onImageSelected forwards the bitmap to
 * AXShareConfigManager.notifyPictureReady and whose onError shows a toast. The event subscription
 * lasts only from onViewCreated to onDestroyView.
 */
package com.talterex.axe.share.config.picture

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.engine.GlideException
import com.canhub.cropper.CropImageOptions
import com.google.android.material.tabs.TabLayout
import com.renroria.lib_base.image.AXImagePickerManager
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_common_ui.adapter.BaseFragmentPagerAdapter
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_image_loader.ImageLoadListener
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.databinding.FragmentSharePictureBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.share.config.AXShareConfigManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

class AXPictureConfigFragment : BaseFragment<FragmentSharePictureBinding>() {
    
    /**
     * Sets page positions and titles; the tab at index 0 gets the recent-pictures fragment, and
     * the rest are category pages keyed by this text.
     */
    val tabList = arrayListOf("最近", "风景", "城市", "人物", "食物", "动物", "教育", "电影", "插画")
    
    /**
     * Keyed by tab text, so each tab maps to one fragment instance for the life of this fragment.
     */
    val fragments = hashMapOf<String, Fragment>()
    
    private lateinit var imagePickerHandler: AXImagePickerManager.ImagePickerHandler
    
    /**
     * Free aspect ratio, no flipping, rotation allowed.
     */
    private fun createCropOptions(): CropImageOptions {
        return AXImagePickerManager.CropOptionsBuilder()
            .setFixAspectRatio(false)
            .setAllowFlipping(false)
            .setAllowRotation(true)
            .build()
    }
    
    private val imagePickerCallback = object : AXImagePickerManager.ImagePickerCallback {
        override fun onImageSelected(bitmap: Bitmap) {
            // 通知图片已就绪
            AXShareConfigManager.notifyPictureReady(bitmap, false)
        }
        
        override fun onError(message: String) {
            ToastUtils.showShort(message)
        }
    }
    
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSharePictureBinding {
        return FragmentSharePictureBinding.inflate(inflater, container, false)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imagePickerHandler = AXImagePickerManager.createHandlerFromFragment(
            this,
            imagePickerCallback,
            createCropOptions()
        )
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupConfigViewPager()
        
        // 注册事件总线
        EventBus.getDefault().register(this)
    }
    
    /**
     * Pairs with the registration in onViewCreated, so a recreated view registers again without a
     * duplicate subscription.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        
        // 注销事件总线
        EventBus.getDefault().unregister(this)
    }
    
    private fun setupConfigViewPager() {
        // Swiping between pages is turned off; pages change through the tab bar.
        binding.vpPicture.scrollable = false
        
        binding.vpPicture.adapter = object : BaseFragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                val tab = tabList[position]
                
                // Reuses the cached page, so repeated getItem calls for a tab return the same
                // instance.
                if (fragments[tab] != null) {
                    return fragments[tab]!!
                }
                
                val fragment = if (tab == "最近") {
                    AXPictureNewConfigRecentTabFragment()
                } else {
                    // Category pages come from the ARouter route with the tab text as the tab
                    // argument; the route must resolve to AXPictureNewConfigTabFragment or the
                    // cast throws.
                    val newFragment = ARouter.getInstance()
                        .build("/axe/fragmentShareConfigPictureTab")
                        .withString("tab", tab)
                        .navigation() as AXPictureNewConfigTabFragment
                    
                    newFragment
                }
                
                fragments[tab] = fragment
                
                return fragment
            }
            
            override fun getCount(): Int {
                return tabList.size
            }
            
            override fun getPageTitle(position: Int): CharSequence {
                return tabList[position]
            }
        }
        
        binding.tabLayout.setupWithViewPager(binding.vpPicture)
        
        // Selects the first tab, the recent pictures.
        binding.tabLayout.getTabAt(0)?.select()
        
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                
                val index = tab.position
                
                val currentTab = tabList[index]
                
                val currentFragment = fragments[currentTab]
            }
            
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
    
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        if (event.type == "share_remote_picture_crop") {
            val model = event.data as? AXPictureModel ?: return
            
            ImageLoader.displayImageForFile(context, model.coverUrl, object : ImageLoadListener<File> {
                override fun onResourceReady(resource: File) {
                    // The download may finish after the fragment has been removed, so cropping
                    // starts only while it is still attached and has a context.
                    if (!isAdded || isDetached || context == null) {
                        return
                    }
                    
                    // Exceptions from starting the crop are printed instead of crashing the app.
                    try {
                        imagePickerHandler.startCrop(Uri.fromFile(resource))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                
                // A failed download shows a toast, and no crop starts.
                override fun onLoadFailed(e: GlideException?) {
                    ToastUtils.showShort("加载图片失败")
                }
            })
        }
    }
}
