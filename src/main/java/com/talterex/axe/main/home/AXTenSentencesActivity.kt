/*
 * Hosts the home recommend fragment under a title bar that carries a location and weather label.
 * An address chosen on the address-select screen arrives as an EventBus event, is saved through
 * the two positioning properties, and starts a weather request whose success callback rewrites the
 * label. On creation the stored address id decides which of the label and the add-location button
 * is visible, and whether weather is fetched at once. EventBus registration in onCreate is paired
 * with unregistration in onDestroy, so events stop arriving once the screen is destroyed.
 */
package com.talterex.axe.main.home

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.MainApplication
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXWeatherBean
import com.talterex.axe.common.bean.AXCityListItem
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxTenSentencesBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.home.recommend.AXHomeRecommendFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AXTenSentencesActivity : AXBaseActivity<ActivityAxTenSentencesBinding>() {

    override fun getBindingInflater(): (inflater : LayoutInflater) -> ActivityAxTenSentencesBinding {
        return ActivityAxTenSentencesBinding::inflate
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getImmersionTitleBarId(): Int {
        return com.talterex.axe.R.id.toolbar
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Only events typed "select_address" are handled. The label shows the bare name at once
        // and gains the weather when the request succeeds, while the name and id are stored so
        // later openings of this screen can restore them.
        if (event.type == "select_address") {
            val addressItem: AXCityListItem = event.data as AXCityListItem
            binding.weather.text = addressItem.name
            binding.addWeather.isShow(false)
            binding.weather.isShow(true)
            positioningAddress = addressItem.name
            positioningAddressId = addressItem.id
            getWeather(addressItem)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding.tvTitle.inTypeFaceSong()
        // Both the label and the add button open the same address-select route, whose choice comes
        // back through onEvent.
        val fragment = ARouter.getInstance().build("/axe/fragmentHomeRecommend").navigation() as AXHomeRecommendFragment
        supportFragmentManager.beginTransaction()
            .add(com.talterex.axe.R.id.ten_sentences_fragment, fragment)
            .commit()
        binding.imvBack.setOnClickListener { finish() }
        binding.weather.inTypeFaceSong()
        binding.weather.setOnClickListener {
            ARouter.getInstance().build("/axe/addressSelect").navigation()
        }
        binding.addWeather.setOnClickListener {
            ARouter.getInstance().build("/axe/addressSelect").navigation()
        }
        // An empty stored id means no location has been chosen yet, so only the add button shows;
        // otherwise the saved name is shown and weather is requested for the saved id and name.
        if (positioningAddressId.isNotEmpty()) {
            binding.addWeather.isShow(false)
            binding.weather.isShow(true)
            binding.weather.text = positioningAddress
            getWeather(AXCityListItem(positioningAddressId, positioningAddress))
        } else {
            binding.addWeather.isShow(true)
            binding.weather.isShow(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun getWeather(addressItem: AXCityListItem) {
        MainApplication.instance.apiService.getWeather(addressItem.id, addressItem.longitude, addressItem.latitude)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXWeatherBean>>() {
                // The label is set only on a 2000 response code; for name "Hangzhou" and weather
                // "Sunny" it becomes "Hangzhou·Sunny", and on any other outcome it keeps the bare
                // name.
                override fun onRspCode2000(rsp: AXResponse<AXWeatherBean>) {
                    binding.weather.text = addressItem.name + "·" + rsp.data.weather
                }
            })
    }

    /**
     * The getter returns an empty string when nothing is stored, which is what the isNotEmpty
     * check in onCreate relies on.
     */
    private var positioningAddressId: String
        get() = getStoredString(GlobalKeys.POSITIONING_ADDRESS_ID) ?: ""
        set(value) {
            AppGlobal.put(GlobalKeys.POSITIONING_ADDRESS_ID, value)
        }

    private var positioningAddress: String
        get() = getStoredString(GlobalKeys.POSITIONING_ADDRESS) ?: ""
        set(value) {
            AppGlobal.put(GlobalKeys.POSITIONING_ADDRESS, value)
        }

    // Reads a string from the in-memory store, falling back to MMKV and then to the registered data source;
    // on failure the key is removed and whatever was read so far is returned
    private fun getStoredString(key: GlobalKeys): String? {
        AppGlobal.checkHasInit()
        var data: Any? = AppGlobal.mStore.getData(key.name)
        try {
            // A value from MMKV is JSON-decoded as a string and cached in the in-memory store, so
            // later reads skip MMKV; a null decode makes the !! throw, which sends control to the
            // catch.
            if (data == null && mmkv.containsKey(key.name)) {
                val stored: Any? = GsonUtils.fromJson<String>(mmkv.decodeString(key.name), object : TypeToken<String>() {}.type)
                AppGlobal.mStore.addData(key.name, stored!!)
                data = stored
            }
            // The data source holds functions that compute a value on demand; a non-null result is
            // saved through AppGlobal.put before being returned.
            if (data == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val function = AppGlobal.mDataSource[key.name] as (() -> Any?)?
                val value = function?.invoke()
                if (value != null) {
                    AppGlobal.put(key, value)
                    data = value as String
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(key)
        }
        return data as String?
    }
}
