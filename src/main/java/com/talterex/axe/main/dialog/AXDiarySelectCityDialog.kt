/*
 * A bottom-sheet city picker: the user chooses from a scrolling list (a row of hot cities, then
 * every city parsed from the city.json asset) or types into a search box that filters cities by
 * Chinese name. onViewCreated calls initView, which sizes the sheet, titles it from date, loads
 * the data, fills both adapters and wires the side index, the search box and the cancel button. A
 * click in either list hands the item's name to selectCityClick and then dismisses. The parsed
 * cityList is shared by the main list, the search and the index-to-position lookup, so loadData
 * must finish before any of them is used.
 */
package com.talterex.axe.main.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.renroria.lib_base.utils.kts.isTodayNoHour
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.common.bean.AXCityListItem
import com.talterex.axe.common.bean.AXHotAddressItem
import com.talterex.axe.databinding.DialogDiarySelectCityBinding
import com.talterex.axe.main.home.address.DiaryEdgeLabelView
import com.talterex.axe.main.home.address.adapter.AXAddressSearchCityAdapter
import com.talterex.axe.main.home.address.adapter.CityRecyclerAdapter
import com.talterex.axe.main.home.address.bean.CityList
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * 选择城市弹框
 */
class AXDiarySelectCityDialog(
    var selectCity: String,
    var date: String?,
    var selectCityClick: (String) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var bottomSheet: FrameLayout
    private lateinit var behavior: BottomSheetBehavior<*>

    private var adapter: CityRecyclerAdapter? = null
    private lateinit var binding: DialogDiarySelectCityBinding
    /**
     * Stays null when the asset cannot be read; the main list then holds only the hot-city row,
     * and every search hides the result list.
     */
    private var cityList: CityList?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDiarySelectCityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Looks up the Material sheet container inside the dialog, which DialogFragment has
        // already created by the time onViewCreated runs.
        bottomSheet = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        behavior = BottomSheetBehavior.from(bottomSheet)
        //默认展示屏幕高度的5/7
        behavior.peekHeight = (ScreenUtils.getScreenHeight() * 5) / 7
        //设置Dialog高度 解决BottomSheetDialogFragment高度无法填充屏幕完全展开的方案
        bottomSheet.layoutParams?.height = (ScreenUtils.getScreenHeight() * 5) / 7
        // Clears the container's background so only the inflated layout's own background shows
        // behind the content.
        val parent = view?.parent as View
        parent.setBackgroundColor(ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.transparent))

        // Copies the mutable property into a local so the null check smart-casts before it is
        // passed to isTodayNoHour.
        val date = this.date
        if (date != null && isTodayNoHour(date)){
            binding.tvTitle.text = "今天你在哪个城市？"
        }else{
            binding.tvTitle.text = "那天你在哪个城市？"
        }

        binding.ed.setOnSlidingTouchListener(object : DiaryEdgeLabelView.OnSlidingTouchListener{
            override fun onSlidingTouch(label: String?) {
                // Jumps so the matching section sits at the very top, because the offset is 0.
                val linearLayoutManager = binding.recycler.layoutManager as LinearLayoutManager
                label?.let {
                    linearLayoutManager.scrollToPositionWithOffset(getPositionByString(it), 0)
                }
            }
        })
        binding.ed.setDialog(binding.tv)

        //加载数据
        loadData()
        // The main list is built only after loadData, so countys and cityList are already filled
        // here.
        adapter = CityRecyclerAdapter { addressItem: AXCityListItem, _: Int ->
            selectCityClick(addressItem.name)
            dismiss()
        }
        binding.recycler.setLayoutManager(LinearLayoutManager(requireContext()))
        // The hot-city row always comes first, at position 0, so each city's adapter position is
        // one more than its index in cityList.
        adapter?.addData(AXHotAddressItem("", countys))
        cityList?.list?.forEach {
            adapter?.addData(AXCityListItem(it.areaId,it.nameCn,it.nameEn))
        }
        binding.recycler.setAdapter(adapter)

        binding.recyclerSearch.layoutManager = LinearLayoutManager(requireContext())
        adapterSearch.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AXCityListItem
            selectCityClick(item.name)
            dismiss()
        }
        binding.recyclerSearch.adapter =  adapterSearch

        binding.addrssSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only text shorter than 9 characters is filtered; for a 9-character query the
                // results from the 8-character text stay on screen.
                if (s.toString().length < 9) {
                    getSearchLenovo(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

     //搜索集合
    private val adapterSearch = AXAddressSearchCityAdapter()
    private val listSearch = arrayListOf<AXCityListItem>()
    /**
     * Rebuilds listSearch on every change: empty text hides the results, otherwise each city whose
     * nameCn contains the text is copied in, and no match hides the list again. Typing "州" keeps
     * 广州, 杭州 and 苏州, plus any other names that contain it.
     */
    private fun getSearchLenovo(address: String) {

        if (address.isEmpty()) {
            binding.recyclerSearch.isShow(false)
            return
        }

        binding.recyclerSearch.isShow(true)
        // The same list instance is cleared and then given to setList on every call, so old
        // matches never carry over.
        listSearch.clear()
        cityList?.list?.forEach {
            if (it.nameCn.contains(address))
                listSearch.add(AXCityListItem(it.areaId, it.nameCn, it.nameEn))
        }

        if (listSearch.isEmpty()) {
            binding.recyclerSearch.isShow(false)
        }

        adapterSearch.setList(listSearch)
    }

    /**
     * Filled by loadData, which appends each time it runs; initView calls it once per view
     * creation.
     */
    private val countys = arrayListOf<AXCityListItem>()

    private fun loadData() {
        //国内热门城市
        countys.add(AXCityListItem("101020100","上海"))
        countys.add(AXCityListItem("101010100","北京"))
        countys.add(AXCityListItem("101280101","广州"))
        countys.add(AXCityListItem("101280601","深圳"))
        countys.add(AXCityListItem("101270101","成都"))
        countys.add(AXCityListItem("101210101","杭州"))
        countys.add(AXCityListItem("101190101","南京"))
        countys.add(AXCityListItem("101190401","苏州"))

        cityList = getCityList(requireContext(),"city.json")
        // Runs once after parsing, before the side index can ask getPositionByLetter for a
        // position.
        cityList?.computePosition()
    }

    /**
     * Reads the asset line by line and joins the lines with no separators, which is fine for JSON,
     * then parses it with Gson; an IOException is printed and the method returns null.
     */
    private fun getCityList(context: Context, fileName: String?): CityList? {
        var cityList: CityList? = null
        try {
            val assetManager = context.assets
            val br = BufferedReader(InputStreamReader(assetManager.open(fileName!!)))
            val sb = StringBuilder()
            var line: String? = ""
            while (br.readLine().also { line = it } != null) {
                sb.append(line)
            }
            val gson = Gson()
            cityList = gson.fromJson(sb.toString(), CityList::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return cityList
    }

    /**
     * "热门" maps to the hot-city row at 0. For any other letter, one is added to the lookup result
     * to step past that row, so a letter found at index 0 scrolls to adapter position 1.
     */
    private fun getPositionByString(label : String):Int{
        val position = if (label == "热门"){
            0
        }else{
            val positionByLetter = cityList?.getPositionByLetter(label)
            positionByLetter!!+1
        }
        return position
    }
}
