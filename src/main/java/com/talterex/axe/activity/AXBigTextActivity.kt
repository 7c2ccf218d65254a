/*
 * Shows each post's text as a full-screen page in a ViewPager and opens the post's detail screen
 * when its text is tapped. onCreate sets up the status bar, attaches an adapter backed by the
 * shared mContents list and a page transformer, then calls loadData. loadData fetches one page of
 * posts asynchronously, appends them to mContents and notifies the adapter, so the pager starts
 * empty and fills once the response arrives. Each page is a PlaceholderFragment built through
 * newInstance, which hands the post over in the fragment's arguments.
 */
package com.talterex.axe.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.AXWarmColor
import com.talterex.axe.utils.MyStatusBarUtils

import kotlinx.android.synthetic.main.activity_big_text.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXBigTextActivity : AppCompatActivity() {
    /**
     * Must be assigned in onCreate before loadData runs, because the response callback calls
     * notifyDataSetChanged on it.
     */
    lateinit var listAdapter : DummyAdapter
    /**
     * Backs both getCount and getItem of the adapter. Responses only append to it, and nothing
     * here removes items.
     */
    var mContents = ArrayList<AXPost>()

    /**
     * With both values at 1f, the transformer's scaleFactor is max(1, 1 - |position|) = 1 for
     * every position. Both margins are then 0, so translationY is 0, and alpha stays at MIN_ALPHA
     * = 1.
     */
    private val MIN_SCALE = 1f
    private val MIN_ALPHA = 1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_big_text)

        MyStatusBarUtils.setRootViewFitsSystemWindows(this, false)

        MyStatusBarUtils.setTranslucentStatus(this)


        listAdapter = DummyAdapter(supportFragmentManager)


        view_pager.adapter = listAdapter

        // Pages outside [-1, 1] get alpha 0. Pages inside that range get the translation, scale
        // and alpha computed below.
        view_pager.setPageTransformer(true, object : ViewPager.PageTransformer {
            override fun transformPage(view: View, position: Float) {
                val pageWidth = view.width
                val pageHeight = view.height
                //竖直方向的viewpager是 以垂直方向为滚动轴线 所以 位移 和 缩放的效果需要在  竖直方向上修改
                if (position < -1) { // [-Infinity,-1)
                    // This page is way off-screen above.
                    view.alpha = 0f

                } else if (position <= 1) { // [-1,1]
                    // Modify the default slide transition to shrink the page as well
                    val scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position))
                    // For example, if MIN_SCALE were 0.8 and position 0.5, scaleFactor would be
                    // max(0.8, 0.5) = 0.8. A 1000 px tall page would then get a vertMargin of 1000
                    // × 0.2 / 2 = 100.
                    val vertMargin = pageHeight * (1 - scaleFactor) / 2
                    val horzMargin = pageWidth * (1 - scaleFactor) / 2
                    // Pages above the current one shift by +vertMargin and pages below by
                    // -vertMargin. Each shift is offset by half the horizontal margin.
                    if (position < 0) {
                        view.translationY = vertMargin - horzMargin / 2
                    } else {
                        view.translationY = -vertMargin + horzMargin / 2
                    }

                    // Scale the page down (between MIN_SCALE and 1)
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor

                    // Fade the page relative to its size.
                    view.alpha = if (MIN_SCALE >= 1f) MIN_ALPHA else (MIN_ALPHA + (scaleFactor - MIN_SCALE)
                            / (1 - MIN_SCALE) * (1 - MIN_ALPHA))

                } else { // (1,+Infinity]
                    // This page is way off-screen below.
                    view.alpha = 0f
                }
            }
        })

        // Runs after the adapter is attached, so the callback's notifyDataSetChanged reaches a
        // pager that is already bound.
        loadData()
    }

    private fun loadData() {
        MainApplication.instance.apiService.homeList("0").enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
            override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {

            }

            override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                var status = response!!.code()
                // A post is appended only when the HTTP code is 200 and entity.success is true.
                // Any other response leaves mContents and the pager unchanged.
                if (status == 200){
                    val entity = response.body() as AXResponse<AXPage<AXPost>>
                    if (entity.success) {
                        val list = entity.data!!.list
                        mContents.addAll(list)
                        listAdapter.notifyDataSetChanged()

                    }
                }

            }
        }

        )
    }
    /**
     * Declared inner so that getCount and getItem read the enclosing activity's mContents
     * directly.
     */
    inner class DummyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(mContents[position])
        }

        override fun getCount(): Int {
            return mContents.size
        }

        /**
         * Every page reports the same fixed title.
         */
        override fun getPageTitle(position: Int): CharSequence? {

            return "title"
        }
    }

    /**
     * Nested rather than inner, so it holds no reference to the activity. Its post comes only from
     * the arguments bundle that newInstance sets.
     */
    class PlaceholderFragment : Fragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                  savedInstanceState: Bundle?): View? {
            val rootView = inflater.inflate(R.layout.fragment_big_text, container, false)
            val args = arguments
            val findViewById = rootView.findViewById<RelativeLayout>(R.id.layout_bigtext)
            // Reads the post with the same key that newInstance used to store it.
            val postinfo = args!!.getParcelable<AXPost>(PlaceholderFragment.AXUSER_OBJECET)
            val bgColor : Int

            // A post with no backgroundColor gets a random warm color instead. That color is
            // chosen again every time this view is created.
            if (postinfo.backgroundColor != null){
                bgColor = AXWarmColor.hex2Int(postinfo.backgroundColor!!)
                Log.i("random","aaa")
            } else {
                bgColor = AXWarmColor.randomWarmColr()
                Log.i("random","rrr")
            }
            findViewById.setBackgroundColor(bgColor)
            // Paints the fake status bar view with the page color, so the area under the
            // translucent status bar matches the page.
            rootView.findViewById<View>(R.id.fake_statusbar_view).setBackgroundColor(bgColor)
            val tvBigText = rootView.findViewById<View>(R.id.tv_big_text) as TextView
            tvBigText.text = postinfo.content
            tvBigText.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Passes the whole post to AXDetailActivity under the "post" extra.
                    val intent = Intent(context,AXDetailActivity::class.java)
                    intent.putExtra("post", postinfo)
                    context!!.startActivity(intent)
                }
            })


            return rootView
        }

        companion object {

            private var AXUSER_OBJECET = "section_number"

            /**
             * Putting the post in the arguments bundle lets the fragment read it back in
             * onCreateView.
             */
            fun newInstance(postitem: AXPost): PlaceholderFragment {
                val fragment = PlaceholderFragment()
                val args = Bundle()
                args.putParcelable(AXUSER_OBJECET, postitem)
                fragment.arguments = args
                return fragment
            }
        }
    }
}
