/*
 * Shows one collection's detail page: a header with the cover, a blurred background, the creator,
 * the intro, counts, follower avatars and a follow button, above two paged lists of posts.
 * onViewCreated runs initView and then initData, which builds two CollectionPostFragment pages
 * through ARouter and registers this fragment as the delegate of layoutDetail. setCollectionData
 * stores the collection and asks layoutDetail to refresh. onInitHeaderView does nothing while
 * collection is null, so header content depends on setCollectionData having run. onOffsetChanged
 * fades the host activity's toolbar as the header scrolls away.
 */
package com.talterex.axe.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.numConversion
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.common.mixList.provider.AXUserHeadPortrait
import com.talterex.axe.common.utils.TextAndPictureUtil
import com.talterex.axe.common.view.AXReadMoreTextView
import com.talterex.axe.common.view.DetailPageTempViewPager2Delegate
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentDetailCollectionBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.AXSpecifySizeImageConverter
import com.talterex.axe.image.enableImageViewer
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import kotlin.math.abs

class AXDetailCollectionFragment : BaseFragment<FragmentDetailCollectionBinding>() ,
    DetailPageTempViewPager2Delegate {

    /**
     * Filled from the fragment arguments by the generated Autowired injector; id_2 and tab are
     * handed to the child pages in initData.
     */
    @JvmField
    var id_2:String=""
    @JvmField
    var position:Int=-1
    @JvmField
    var tab:String=""

    /**
     * Null until setCollectionData is called; every header binding reads it.
     */
    var collection:AXPostCollection?=null

    /**
     * Holds the two pages in order once initData has run; getPageCount, onInitPage and refreshData
     * index 0 and 1 directly, so they throw if called earlier.
     */
    private val fragmentList: ArrayList<CollectionPostFragment> = ArrayList()

    /**
     * Keeps the first page so its collect callback can call back into it.
     */
    var fragment:CollectionPostFragment?=null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDetailCollectionBinding {
        return FragmentDetailCollectionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
    /**
     * Shows the add-post button only when the current user is the collection's creator. The button
     * opens the release-post screen with this collection and request code 2, so the result comes
     * back to the activity.
     */
    fun setCollectionData(axPostCollection: AXPostCollection){
        this.collection = axPostCollection;
        if(collection!=null){
            binding.btnAddPost?.isShow(AXUserManager.isMe(axPostCollection.creator));
        }
        binding.btnAddPost?.setOnClickListener {
            ARouter.getInstance().build("/axe/releasePost")
                .withParcelable("collection",collection)
                .navigation(requireActivity() , 2);
        }
        binding.layoutDetail?.refresh();
    }
    fun initView(){
        binding.layoutDetail.setImmersiveStatusBar(AutoSizeUtils.pt2px(requireContext(), 45f));
    }

    /**
     * Both pages must be in fragmentList before setDelegate, because the delegate callbacks read
     * positions 0 and 1.
     */
    fun initData(){

        fragment= ARouter.getInstance().build("/axe/fragmentCollectionPost")
            .withString("id",id_2)
            .withString("tab",tab)
            .navigation() as CollectionPostFragment

        // A collect request from a post in this page goes to collectionView.collectToAlbum, which
        // uses childFragmentManager; its result (index, data) is handed back to the same page's
        // refreshData.
        fragment?.setCollectionClick { index, mData ->
            binding.collectionView.collectToAlbum(index ,mData ,childFragmentManager){index , mData ->
                fragment?.refreshData(index ,mData);
            }
        };

        fragment?.let { fragmentList.add(it) };
        // This local val shadows the field, so the callback below refers to the second page and
        // not the first.
        val fragment = ARouter.getInstance().build("/axe/fragmentCollectionPost")
            .withString("id",id_2)
            .withString("tab","最新")
            .navigation() as CollectionPostFragment;

        fragment.setCollectionClick { index, mData ->
            binding.collectionView.collectToAlbum(index ,mData ,childFragmentManager){index , mData ->
                fragment.refreshData(index ,mData);
            }
        }

        fragmentList.add(fragment)

        binding.layoutDetail.setDelegate(this);
    }

    /**
     * Resets each page's data mode; index 0 is the first page and index 1 is the "最新" page.
     */
    fun refreshData(){
        fragmentList[0].setDataMode("热门")
        fragmentList[1].setDataMode("最新")
    }

    override fun getPageCount(): Int {
        return 2
    }

    override fun onInitPage(position: Int): Any {
        return fragmentList[position];
    }

    /**
     * Titles follow fragmentList order: index 0 is "最热" and any other index is "最新".
     */
    override fun getPageTitle(position: Int): String {
        return if(position==0) "最热" else "最新"
    }

    override fun onInitToolBar(toolbar: View) {
    }

    override fun onInitStickyView(stickyView: View) {

    }

    override fun onInitHeaderView(headerView: View) {
        val collection = this.collection ?: return
        val imvCover = headerView.findViewById<RadiusImageView>(R.id.imv_cover);
        val imvBg = headerView.findViewById<AppCompatImageView>(R.id.imv_bg);
        val imvCreator=headerView.findViewById<RadiusImageView>(R.id.imv_creator);
        val tvIntro = headerView.findViewById<AXReadMoreTextView>(R.id.tv_intro);
        val tvCreator = headerView.findViewById<AppCompatTextView>(R.id.tv_creator);
        val tvTitle = headerView.findViewById<AppCompatTextView>(R.id.tv_title);
        val tvCollectCount=headerView.findViewById<AppCompatTextView>(R.id.tv_collect_count);
        val view_num_tv=headerView.findViewById<AppCompatTextView>(R.id.view_num_tv);
        val layoutCreator = headerView.findViewById<LinearLayout>(R.id.layout_creator)
        val user_recycle_view = headerView.findViewById<RecyclerView>(R.id.user_recycle_view)
        val user_linear_layout=headerView.findViewById<LinearLayoutCompat>(R.id.user_linear_layout)
        val btCollect=headerView.findViewById<RadiusButton>(R.id.bt_collect)

        // The cover is loaded only when non-empty. The blurred background waits for the cover's
        // measured size, so the converter blurs at that size.
        if (collection?.cover != null && collection?.cover!!.isNotEmpty()) {
            imvCover!!.loadImage(collection?.cover)
        }
        imvCover!!.enableImageViewer()
        // 模糊
        imvCover.getSize { width, height ->
            val gaussConverter = AXSpecifySizeImageConverter(width, height);
            ImageLoader.displayGaussImage(requireContext(), imvBg, collection?.cover, converter = gaussConverter)
        }

        imvCreator!!.loadImage(collection!!.creator?.avatar)

        // The interceptor array is empty, so taps on the cover or intro open the source info with
        // no login check; the cast requires the host to be AXDetailCollectionActivity.
        arrayOf<View>(imvCover, tvIntro!!).setOnClickListener(*arrayOf<MyRouteInterceptor>()) {
            (activity as AXDetailCollectionActivity).showSourceInfo();
        }

        tvCreator.text=collection?.creator?.nickname
        tvTitle.text=collection?.name

        val intro = collection?.intro
        // A null or empty intro shows the fallback text after the same prefix.
        if (intro != null && intro != "") {
            tvIntro.text="简介：" + collection?.intro
        } else {
            tvIntro.text="简介：暂无简介"
        }
        tvCollectCount.text="共"+collection?.cntPost+"条句子"
        view_num_tv.text= collection?.cntView?.numConversion()

        layoutCreator.setOnClickListener { view ->
            ARouter.getInstance().build("/axe/user")
                .withString("id", collection?.creator?.uuid)
                .navigation()
        }

        // The follower-avatar row is shown only when there is at least one icon.
        if (collection?.follow_user_icon != null && collection?.follow_user_icon!!.isNotEmpty()) {
            val adapter = AXUserHeadPortrait()
            collection?.follow_user_icon?.let { adapter.data.addAll(it) }
            user_recycle_view.setAdapter(adapter)
            user_linear_layout!!.isShow(true)
        } else {
            user_linear_layout!!.isShow(false)
        }

        // Followed shows plain text with setPositive(false); otherwise an icon plus "关注" with
        // setPositive(true).
        if (collection?.isFollowed == true) {
            btCollect.text = "已关注"
            btCollect.setPositive(false)
        } else {
            btCollect.setText(TextAndPictureUtil.getText(requireContext(), "关注", com.renroria.lib_res.R.drawable.icon_follow_add))
            btCollect.setPositive(true)
        }

        // LoginInterceptor guards the follow tap. The action is read at tap time: -1 unfollows a
        // followed collection and 1 follows.
        arrayOf<View>(btCollect!!).setOnClickListener(*arrayOf<MyRouteInterceptor>(LoginInterceptor())) {
            val action = if (collection?.isFollowed == true) -1 else 1
            // The button stays unclickable and the loader stays up until onExecuted undoes both,
            // which blocks repeated requests.
            btCollect.isClickable = false
            Loader.showLoading(requireContext())
            MainApplication.getInstance().apiService.followCollection(collection!!.uuid, action).enqueue(object :AXRetrofitCallback<AXResponse<Any>>() {
                override fun onExecuted(call:Call<AXResponse<Any>>) {
                    btCollect?.let { btCollect.isClickable = true }
                    Loader.stopLoading()
                }

                // On success the local isFollowed and the button flip. The event carries the same
                // action so other screens can update their follow lists.
                override fun onRspCode2000(rsp:AXResponse<Any>) {
                    if (collection?.isFollowed == false) {
                        btCollect?.text = "已关注"
                        collection?.isFollowed = true
                        btCollect?.setPositive(false)
                    } else {
                        btCollect?.setText(TextAndPictureUtil.getText(requireContext(), "关注", com.renroria.lib_res.R.drawable.icon_follow_add))
                        collection?.isFollowed = false
                        btCollect?.setPositive(true)
                    }
                    EventBus.getDefault().post(BaseMessageEvent("update_mine_page_collections_follow", action))
                }
            })
        }
    }

    fun setDataMode(mode:String){
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }

    /**
     * alpha = |offset| / (headerHeight − toolbarHeight), capped at 1. For example, with a header
     * of 600 and a toolbar of 150, an offset of −225 gives 0.5 and an offset of −600 gives about
     * 1.33, which becomes 1.
     */
    override fun onOffsetChanged(appBarLayout:AppBarLayout?, offset:Int) {
        // Under any other host activity the toolbar is left unchanged.
        if (activity !is AXDetailCollectionActivity) {
            return
        }
        val axDetailActivity = activity as AXDetailCollectionActivity?
        val toolbarHeight: Float = axDetailActivity!!.getToolbarHeight()
        var alpha = abs(offset.toFloat()) / (binding.layoutDetail.headerHeight - toolbarHeight)
        if (alpha > 1) {
            alpha = 1f
        }
        axDetailActivity.setToolbarAlpha(alpha)
    }

}
