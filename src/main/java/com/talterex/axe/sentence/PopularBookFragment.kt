/*
 * Builds a detail page for one book or one author from values injected as route arguments, and
 * shows it inside AXBookDetailsActivity. onViewCreated fills the header from works when bookId is
 * set, otherwise from author when authorId is set, and passes the cover and its measured size to
 * the activity. Each load at offset 0 also fetches the related-books list into the buy-channel
 * adapter. The paged list below shows recommended books for bookId, ten at a time. Tapping a book
 * in either list logs an analytics event, opens its purchase flow and reports the click, with
 * "hot_list" or "reco_list" telling the two lists apart.
 */
package com.talterex.axe.sentence

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.loadView.adapter.SimpleLoadViewAdapter
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXBooks
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXRelatedBooks
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentBooksDetailsBinding
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.AXSpecifySizeImageConverter
import com.talterex.axe.sentence.adapter.BuyBooksWaysAdapter
import com.talterex.axe.sentence.adapter.PopularBooksAdapter
import retrofit2.Call

class PopularBookFragment : AXPageRecyclerViewFragment<Any, FragmentBooksDetailsBinding>() {

    /**
     * An empty string means no post was passed; this value is only forwarded in click reports.
     */
    @Autowired
    @JvmField
    var postId: String = ""

    /**
     * A non-empty value selects the book header in onViewCreated and is the key for both list
     * requests.
     */
    @Autowired
    @JvmField
    var bookId: String = ""

    /**
     * Used for the author header only when bookId is empty; it is still sent with the
     * related-books request and with click reports.
     */
    @Autowired
    @JvmField
    var authorId: String = ""

    /**
     * 与本次金句有关的书籍
     */
    @Autowired
    @JvmField
    var works: AXPostSource? = null

    /**
     * Header source for author mode; if it is null, initAuthor returns before filling anything.
     */
    @Autowired
    @JvmField
    var author: AXPostSource? = null

    /**
     * 购买渠道
     */
    private val wayBuyAdapter = BuyBooksWaysAdapter()


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBooksDetailsBinding =
        FragmentBooksDetailsBinding.inflate(inflater, container, false)


    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? = safeBinding?.pageManageView

    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate? = null

    /**
     * Items arrive as Any, so the click handler casts each one to AXBooks; an item of any other
     * type would throw a ClassCastException here.
     */
    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        val popularBookAdapter = PopularBooksAdapter()
        popularBookAdapter.setOnItemClickListener { adapter, view, position ->
            val model = adapter.getItem(position) as AXBooks
            // The event label joins a fixed prefix with the book's sourceTypeExplain.
            MobclickAgent.onEvent(requireContext(), "do_go_buy_book", "热门好书点击购买" + model.sourceTypeExplain)
            model.buyBooks(requireContext())

            // The report result is ignored: the success handler is empty and no other callback is
            // overridden.
            MainApplication.instance.apiService.bookShopClickReport(postId,bookId,
                authorId,"hot_list",model.source,model.itemId,
                model.card_type).enqueue(object :AXRetrofitCallback<AXResponse<Any>>(){
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                }
            })
        }
        return popularBookAdapter
    }

    override fun preferredLoadViewAdapter(): SimpleLoadViewAdapter = SimpleLoadViewAdapter(binding.recyclerViewLayout)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same flow as the popular list, but for the buy-channel list that loadInitData fills,
        // reported as "reco_list".
        wayBuyAdapter.setOnItemClickListener { adapter, _, position ->
            val model = adapter.getItem(position) as AXBooks
            MobclickAgent.onEvent(requireContext(), "do_go_buy_book", "纸质书购买渠道点击购买" + model.sourceTypeExplain)
            model.buyBooks(requireContext())
            MainApplication.instance.apiService.bookShopClickReport(postId,bookId,
            authorId,"reco_list",model.source,model.itemId,
            model.card_type).enqueue(object :AXRetrofitCallback<AXResponse<Any>>(){
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                }
            })
        }

        binding.bookWayBuyRv.adapter = wayBuyAdapter

        //关闭加载更多
        binding.refreshLayout.setEnableLoadMore(false)

        // bookId wins when both ids are set; when both are empty, the header keeps its layout
        // defaults.
        if (bookId.isNotEmpty()){
            initBooks()
        }else if (authorId.isNotEmpty()){
            initAuthor()
        }

    }

    /**
     * Offset 0 marks a fresh load, so the related-books request is sent alongside the page
     * request; the two run independently and may finish in either order.
     */
    override fun loadData(nextStart: Int, nextRoute: String) {
        if (nextStart ==0){
            loadInitData()
        }
        // Always keyed by bookId, even when the header shows an author; the page size is fixed at
        // 10.
        val call = MainApplication.instance.apiService.getShopCommList(bookId,nextStart,10)

        call.enqueue(object :AXRetrofitCallback<AXResponse<AXPage<AXBooks>>>(binding.recyclerViewLayout){
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXBooks>>) {
                // Cast to AXPage<Any> so the page fits the adapter's Any item type; the page label
                // becomes the section title.
                val data = rsp.data as AXPage<Any>
                binding.recommendMoreBooksTv.text = data.label
                setData(data)
            }

            // Both failure paths end the load with false so the loading state does not stay open.
            override fun onFail(call: Call<AXResponse<AXPage<AXBooks>>>, t: Throwable?) {
                finishLoad(false)
            }

            override fun onRspCode4012(rsp: AXResponse<AXPage<AXBooks>>) {
                finishLoad(false)
                // activity is null once the fragment is detached, and then the login prompt is
                // skipped.
                activity?.let { LoginUtil.requestLogin(it,rsp.message) }
            }
        })

    }

    /**
     * Fills the buy-channel list and its title, and in book mode supplies a fallback cover.
     */
    private fun loadInitData(){
        val call = MainApplication.instance.apiService.getWorksBookList(bookId,authorId)
        call.enqueue(object :AXRetrofitCallback<AXResponse<AXRelatedBooks>>(binding.root){
            override fun onRspCode2000(rsp: AXResponse<AXRelatedBooks>) {
                val list = rsp.data.list
                if (list != null){
                    // Fallback applies only in book mode, when works gave no cover and the list
                    // has entries; for example, a null works.cover with three results uses the
                    // first result's cover for both the header image and the activity's source
                    // info.
                    if (bookId.isNotEmpty() && works?.cover.isNullOrEmpty() && list.isNotEmpty()){
                        binding.bookImage.loadImage(list[0].cover)
                        binding.bookImage.getSize { w, h ->
                            val converter = AXSpecifySizeImageConverter(w, h)
                            (requireContext() as AXBookDetailsActivity).setSourceInfo(list[0].cover, converter)
                        }
                    }
                }
                binding.relevantBooksTv.text = rsp.data.label
                // Passed even when null, which replaces whatever the adapter held.
                wayBuyAdapter.setList(rsp.data.list)
            }
        })
    }


    /**
     * Returns early when works is null, leaving the title, cover and intro unset.
     */
    private fun initBooks(){
        val works = this.works ?: return
        binding.bookImage.loadImage(works.cover)
        // The converter gets the image view's measured width and height; source info reaches the
        // activity only when a cover exists.
        binding.bookImage.getSize { w, h ->
            val converter = AXSpecifySizeImageConverter(w, h)
            works.cover?.let {
                (requireContext() as AXBookDetailsActivity).setSourceInfo(it, converter)
            }
        }
        binding.bookTitle.text = works.name
        // The label "简介：" is three characters, so the two label spans cover 0..3, coloured and
        // bold.
        val stringIntro = SpannableStringBuilder()
            .append("简介：")

        stringIntro.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    com.renroria.lib_res.R.color.topic_tip_color
                )
            ),
            0,
            stringIntro.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        stringIntro.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                stringIntro.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // introStart is 3 after the label, so an intro of 20 characters gets the content colour on
        // 3..23; with EXCLUSIVE_EXCLUSIVE, text inserted at a span edge does not inherit the span.
        val introStart = stringIntro.length
        stringIntro.append(works.intro ?: "")

        stringIntro.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    com.renroria.lib_res.R.color.skin_content_normal_color_2
                )
            ),
            introStart,
            stringIntro.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.bookInfo.text = stringIntro

        // Tapping either the cover or the intro opens the activity's source info view.
        arrayOf<View>(binding.bookImage, binding.bookInfo).setOnClickListener {
            (requireContext() as AXBookDetailsActivity).showSourceInfo()
        }

        // A null or empty intro would leave only the label, so the whole block is hidden instead.
        binding.bookInfo.isShow(!works.intro.isNullOrEmpty())
    }

    /**
     * Mirrors initBooks using the author source; returns early when author is null.
     */
    private fun initAuthor(){
        val author = this.author ?: return
        binding.bookImage.loadImage(author.cover)
        binding.bookImage.getSize { w, h ->
            val converter = AXSpecifySizeImageConverter(w, h)
            // Without a cover, no source info reaches the activity.
            author.cover?.let {
                (requireContext() as AXBookDetailsActivity).setSourceInfo(it, converter)
            }
        }
        binding.bookTitle.text = author.name
        val stringIntro = SpannableStringBuilder()
            .append("简介：")

        stringIntro.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    com.renroria.lib_res.R.color.topic_tip_color
                )
            ),
            0,
            stringIntro.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        stringIntro.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                stringIntro.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Same layout as the book header: the label is bold and coloured on 0..3, and the intro
        // runs from 3 to the end.
        val introStart = stringIntro.length
        stringIntro.append(author.intro ?: "")

        stringIntro.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                requireContext(),
                                com.renroria.lib_res.R.color.skin_content_normal_color_2
                        )
                ),
                introStart,
                stringIntro.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.bookInfo.text = stringIntro

        arrayOf<View>(binding.bookImage, binding.bookInfo).setOnClickListener {
            (requireContext() as AXBookDetailsActivity).showSourceInfo()
        }

        // Hidden when the author has no intro.
        binding.bookInfo.isShow(!author.intro.isNullOrEmpty())
    }
}
