/*
 * Lets the user pick a city and reports the choice to the rest of the app. A city list is read
 * from a JSON asset and shown in one list: a location row at index 0, a hot-cities row at index 1,
 * then every city in file order. A side label view scrolls that list, and a search box filters
 * cities by Chinese name into a second list. After location permission is granted, location
 * updates are reverse-geocoded to fill row 0 and to record coordinates in longitude/latitude and
 * in AppGlobal. Tapping a row or a search result posts a "select_address" BaseMessageEvent on
 * EventBus, with the current coordinates copied into the item, and then finishes the activity.
 */
package com.talterex.axe.main.home.address

import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.common.bean.AXCityListItem
import com.talterex.axe.common.bean.AXHotAddressItem
import com.talterex.axe.common.bean.AXMyAddressItem
import com.talterex.axe.databinding.ActivityAddressSelectBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.dialog.PermissionDialog
import com.talterex.axe.main.home.address.adapter.AXAddressSearchCityAdapter
import com.talterex.axe.main.home.address.adapter.CityRecyclerAdapter
import com.talterex.axe.main.home.address.bean.CityList
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class AXAddressSelectActivity : AXBaseActivity<ActivityAddressSelectBinding>() {

    /**
     * Fixed hot-city list of eight entries, filled by the init block and handed to the
     * AXHotAddressItem row at index 1 in initView.
     */
    private val countys = arrayListOf<AXCityListItem>()

    /**
     * Property initializers and init blocks run in declaration order, so countys must stay
     * declared above this block or it would still be null when add is called.
     */
    init {
        countys.add(AXCityListItem("101020100", "上海"))
        countys.add(AXCityListItem("101010100", "北京"))
        countys.add(AXCityListItem("101280101", "广州"))
        countys.add(AXCityListItem("101280601", "深圳"))
        countys.add(AXCityListItem("101270101", "成都"))
        countys.add(AXCityListItem("101210101", "杭州"))
        countys.add(AXCityListItem("101190101", "南京"))
        countys.add(AXCityListItem("101190401", "苏州"))
    }

    /**
     * Stays null when the asset cannot be read; every use except getPositionByString goes through
     * a safe call.
     */
    private var cityList: CityList? = null //城市列表实体类
    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getImmersionTitleBarId(): Int {
        return com.talterex.axe.R.id.toolbar
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAddressSelectBinding {
        return { inflater -> ActivityAddressSelectBinding.inflate(inflater) }
    }

    companion object {
        /**
         * onRequestPermissionsResult acts only on results that carry this request code and ignores
         * all others.
         */
        const val LOCATION_CODE = 301 //定位权限请求码
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imvBack.setOnClickListener { finish() }

        // The city list must be loaded and computePosition called before initView and before any
        // label touch, because initView copies cityList.list into the adapter and label scrolling
        // asks cityList for letter positions.
        cityList = getCityList(this, "city.json")
        cityList?.computePosition()
        // A zero offset puts the target row at the very top of the list.
        binding.ed.setOnSlidingTouchListener(object : DiaryEdgeLabelView.OnSlidingTouchListener {
            override fun onSlidingTouch(label: String?) {
                //recyclerView滚动到指定对应城市
                val manager = binding.recycler.layoutManager as LinearLayoutManager
                if (label != null) {
                    manager.scrollToPositionWithOffset(getPositionByString(label), 0)
                }
            }
        })
        binding.ed.setDialog(binding.tv)
        initView()
        // Runs after initView so that row 0 already exists when the location listener reads
        // adapter.getItem(0).
        getLocation()
    }

    /**
     * Assigned in getLocation; getLastLocation and onDestroy reach it only through safe calls, so
     * they do nothing while it is null.
     */
    private var locationManager: LocationManager? = null

    private fun getLocation() {
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        PermissionManager.getInstance()
            .request(
                arrayOf(PermissionGroup.LOCATION),
                object : RequestPermissionsCallback() {
                    // The same listener is registered on both the GPS and network providers, with
                    // a 1000 ms minimum interval and a zero minimum distance, so each new fix from
                    // either provider overwrites row 0.
                    override fun onGranted() {
                        //开始定位
                        locationManager?.let { locationManager->

                            val providers: MutableList<String> = locationManager.allProviders
                            for (provider in providers) {
                                val location = locationManager.getLastKnownLocation(provider)
                            }
                            locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                1000L,
                                0f,
                                locationListener
                            )
                            locationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER,
                                1000L,
                                0f,
                                locationListener
                            )
                        }
                    }

                    // The dialog's confirm action opens the permission request screen with only
                    // the permissions that are still missing.
                    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                        val dialog = PermissionDialog(this@AXAddressSelectActivity,PermissionGroup.LOCATION) {
                            PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
                        }
                        dialog.show()
                    }
                }
            )
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // On a grant it tries getLastLocation and prints any SecurityException; any other outcome
        // shows a failure toast.
        if (requestCode == LOCATION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                try {
                    getLastLocation()
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            } else {
                toast("定位失败")
            }
        }
    }

    private var locationProvider: String? = null
    /**
     * Prefers the network provider over GPS; if neither is enabled, locationProvider keeps its
     * previous value, which is null on the first call, and nothing is registered. Updates every
     * 2000 ms are requested only when that provider already has a last known location.
     */
    private fun getLastLocation() {
        locationManager?.let { locationManager->
            locationProvider = if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                LocationManager.NETWORK_PROVIDER // 网络定位
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                LocationManager.GPS_PROVIDER // GPS定位
            } else {
                locationProvider
            }
            if (locationProvider != null) {
                //状态改变的监听
                val lastLocation = locationManager.getLastKnownLocation(locationProvider!!)
                if (lastLocation != null) {
                    locationManager.requestLocationUpdates(
                        locationProvider!!,
                        2000,
                        0f,
                        locationListener
                    )
                }
            }
        }
    }

    /**
     * 根据传入的参数获取地理位置对应的城市，也就是获取对应地理位置的地址
     *
     * @param location 要获取地址文字信息的位置
     * @return 返回的地址
     */
    private fun getAddress(location: Location?): Address? {
        var result: List<Address?>? = null
        // Asks the Geocoder for at most one address; any exception is printed and swallowed, so a
        // null location, a failed lookup and an empty result all end in null.
        try {
            if (null != location) {
                val gc = Geocoder(this, Locale.getDefault())
                result = gc.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (result != null && !result.isEmpty()) {
            return result[0]
        }
        return null
    }

    private var locationListener: LocationListener = object : LocationListener {
        // Row 0 is cast to AXMyAddressItem. If the address has no locality, the row shows a
        // placeholder and no coordinates are stored. Otherwise both the activity fields and the
        // AppGlobal values are set from the Double values, for example 121.47 becomes "121.47",
        // and the row is redrawn.
        override fun onLocationChanged(location: Location) {
            val address = getAddress(location)
            if (null != address) {
                val myAddressItem = adapter.getItem(0) as AXMyAddressItem
                myAddressItem.address = if (address.locality.isNullOrEmpty()) "定位中" else {
                    longitude = location.longitude.toString()
                    latitude = location.latitude.toString()
                    positioningAddressLongitude = location.longitude.toString()
                    positioningAddressLatitude = location.latitude.toString()
                    address.locality
                }
                adapter.setData(0, myAddressItem)
                adapter.notifyItemChanged(0)
            }
        }

        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }

    /**
     * Both stay empty until the first fix with a locality, and the row 0 click handler uses an
     * empty longitude to mean that no position is known yet.
     */
    private var longitude = "" //经度
    private var latitude = "" //纬度

    //定位得到的经度，保存在 AppGlobal 中（内存、MMKV 及数据源依次查找）
    private var positioningAddressLongitude: String
        get() {
            val global = AppGlobal
            val key = GlobalKeys.POSITIONING_LONGITUDE
            global.checkHasInit()
            // A value already in mStore is used as it is. A value found in MMKV is a JSON-encoded
            // string, which is decoded with Gson and then cached in mStore.
            var value: Any? = global.mStore.getData(key.name)
            try {
                if (value == null && mmkv.containsKey(key.name)) {
                    val stored: String? = GsonUtils.fromJson(
                        mmkv.decodeString(key.name),
                        object : TypeToken<String>() {}.type
                    )
                    global.mStore.addData(key.name, stored!!)
                    value = stored
                }
                // Only used when neither store had a value; the registered supplier is invoked and
                // a non-null result is written back through AppGlobal.put.
                if (value == null && global.mDataSource.containsKey(key.name)) {
                    val fromSource = global.mDataSource[key.name]?.invoke()
                    if (fromSource != null) {
                        AppGlobal.put(key, fromSource)
                        value = fromSource as String
                    }
                }
            } catch (e: Exception) {
                // Any exception in the lookups, such as a non-String value or a null decode,
                // removes the key; the getter then returns what it found before the failure, or an
                // empty string.
                global.remove(key)
            }
            return (value as String?) ?: ""
        }
        set(value) {
            // Only onLocationChanged writes this, once a geocoded locality is known.
            AppGlobal.put(GlobalKeys.POSITIONING_LONGITUDE, value)
        }

    //定位得到的纬度，保存在 AppGlobal 中（内存、MMKV 及数据源依次查找）
    private var positioningAddressLatitude: String
        get() {
            // Same three-step lookup as the longitude getter, using POSITIONING_LATITUDE.
            val global = AppGlobal
            val key = GlobalKeys.POSITIONING_LATITUDE
            global.checkHasInit()
            var value: Any? = global.mStore.getData(key.name)
            try {
                if (value == null && mmkv.containsKey(key.name)) {
                    val stored: String? = GsonUtils.fromJson(
                        mmkv.decodeString(key.name),
                        object : TypeToken<String>() {}.type
                    )
                    global.mStore.addData(key.name, stored!!)
                    value = stored
                }
                if (value == null && global.mDataSource.containsKey(key.name)) {
                    val fromSource = global.mDataSource[key.name]?.invoke()
                    if (fromSource != null) {
                        AppGlobal.put(key, fromSource)
                        value = fromSource as String
                    }
                }
            } catch (e: Exception) {
                global.remove(key)
            }
            return (value as String?) ?: ""
        }
        set(value) {
            // Written together with the longitude setter in onLocationChanged, so both values come
            // from the same fix.
            AppGlobal.put(GlobalKeys.POSITIONING_LATITUDE, value)
        }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener, which holds the activity and its adapter, so no more fixes are
        // delivered after destruction.
        locationManager?.removeUpdates(locationListener)
    }

    //将输入的字符转化类别下标
    private fun getPositionByString(label: String): Int {
        // Maps a side label to a list row: two fixed rows come first, so city positions are
        // shifted by 2. For example, if getPositionByLetter returns 5, the list scrolls to row 7.
        return when (label) {
            "定位" -> 0
            "热门" -> 1
            else -> cityList?.getPositionByLetter(label)!! + 2
        }
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(this)
        binding.recycler.setLayoutManager(layoutManager)
        // Row order is fixed: 0 is the location row, which starts with an empty address, 1 is the
        // hot cities, and then one row per city. getPositionByString and the location listener
        // both rely on this order.
        adapter.addData(AXMyAddressItem(""))
        adapter.addData(AXHotAddressItem("",countys))
        cityList?.list?.let {
            for (item in it) {
                adapter.addData(AXCityListItem(item.areaId, item.nameCn,item.nameEn))
            }
        }
        binding.recycler.setAdapter(adapter)
        binding.recyclerSearch.layoutManager = LinearLayoutManager(this)
        // A search result gets the current coordinates, which may still be empty, before it is
        // posted and the screen closes.
        adapterSearch.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AXCityListItem
            item.latitude = latitude
            item.longitude = longitude
            EventBus.getDefault().post(BaseMessageEvent("select_address",item))
            finish()
        })
        binding.recyclerSearch.adapter = adapterSearch
        binding.addrssSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only queries shorter than 9 characters trigger filtering; for longer text the
                // previous results stay on screen.
                if (s.toString().length < 9) {
                    getSearchLenovo(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Every tapped item gets the current coordinates. Row 0 needs a known position: while
     * longitude is empty, a toast is shown and the screen stays open. Once a position is known,
     * the row's id is taken from the city whose Chinese name matches its name; if several match,
     * the last one wins.
     */
    private val adapter: CityRecyclerAdapter = CityRecyclerAdapter { item, position ->
        //点击定位item触发
        //非热门和定位全部需要经度纬度
        item.longitude = longitude
        item.latitude = latitude
        if (position == 0) {
            if (item.longitude.isEmpty()){
                ToastUtils.showShort("定位中...")
                return@CityRecyclerAdapter
            }
            cityList?.list?.let {
                for (cityItem in it) {
                    if (cityItem.nameCn == item.name){
                        item.id = cityItem.areaId
                    }
                }
            }
            EventBus.getDefault().post(BaseMessageEvent("select_address", item))
        }else{
            EventBus.getDefault().post(BaseMessageEvent("select_address", item))
        }
        // Reached for every row except row 0 without a fix, so posting and closing always happen
        // together.
        finish()
    }
    private val adapterSearch = AXAddressSearchCityAdapter()


    //对搜索框内容的监听,需要的数据选择的要有定位，热门城市的id？再根据列表做对应的搜索，不能搜到英文的，还要用string来做一遍去匹配
    private val listSearch = ArrayList<AXCityListItem>()
    /**
     * An empty query hides the results. Otherwise each city whose Chinese name contains the query
     * is copied into listSearch, which is cleared and reused on every call. English names are not
     * searched.
     */
    private fun getSearchLenovo(address: String) {
        if (address.isEmpty()) {
            binding.recyclerSearch.isShow(false)
            return
        } else {
            binding.recyclerSearch.isShow(true)
        }
        listSearch.clear()
        cityList?.list?.let {
            for (i in 0 until it.size) {
                val nameCn = it[i].nameCn
                if (nameCn.contains(address))
                    listSearch.add(AXCityListItem(it[i].areaId, nameCn, it[i].nameEn))
            }
        }
        // With no matches the list is hidden, but the adapter still receives the empty list, so
        // stale rows are not kept.
        if (listSearch.isEmpty()) {
            binding.recyclerSearch.isShow(false)
        }
        adapterSearch.setList(listSearch)
    }



    //读取assets中的json文件并解析为城市列表
    private fun getCityList(context: Context, fileName: String): CityList? {
        // Reads the asset line by line and joins the lines without line breaks, which JSON parsing
        // does not need. Only an IOException is caught and turned into null; a Gson parsing
        // exception propagates to the caller.
        return try {
            val streamReader = InputStreamReader(context.assets.open(fileName))
            val bufferedReader = BufferedReader(streamReader)
            var result = ""
            var line: String? = null
            while (bufferedReader.readLine().also { line = it } != null) {
                result += line
            }
            Gson().fromJson(result, CityList::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
