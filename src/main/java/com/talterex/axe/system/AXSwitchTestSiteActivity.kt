/*
 * Screen that lets the user change the API base URL the app talks to. On creation it adds a
 * fragment from an ARouter route and fills the search field with the current URL. That URL comes
 * from the in-memory store, then MMKV, then a registered data source. Each change to the search
 * text is passed to the fragment's searchSite, and its callback switches to the chosen entry. The
 * save button switches to whatever text is typed. switchSite stores the URL under
 * GlobalKeys.API_BASE_URL and closes the screen, or shows a toast when the URL is rejected.
 */
package com.talterex.axe.system

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SearchView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivitySwicthTestSiteBinding
import okhttp3.Request

class AXSwitchTestSiteActivity : AXBaseActivity<ActivitySwicthTestSiteBinding>() {
    lateinit var fragment: Fragment

    override fun getBindingInflater(): ((LayoutInflater) -> ActivitySwicthTestSiteBinding) {
        return ActivitySwicthTestSiteBinding::inflate
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tvTitle.text = "切换测试站"
        binding.layoutSearchAccount.visibility = View.VISIBLE

        initSearchSite()

        // The fragment is assigned here, before setQuery below. setQuery fires onQueryTextChange,
        // which reads this lateinit field through searchSite.
        fragment = ARouter.getInstance().build("/axe/fragmentTestSite").navigation() as AXSwitchTestSiteFragment
        supportFragmentManager.beginTransaction().add(binding.layoutFragment.id, fragment).commit()

        binding.imvBack.setOnClickListener {
            finish()
        }

        // Read the current base URL: memory store first, then MMKV, then the registered data source
        val keys = GlobalKeys.API_BASE_URL
        AppGlobal.checkHasInit()
        val data = AppGlobal.mStore.getData<Any>(keys.name)
        var value: Any? = data
        try {
            // The MMKV copy is saved as JSON, so it is decoded as a String. A null result makes
            // stored!! throw, and the catch block then handles it.
            if (data == null && mmkv.containsKey(keys.name)) {
                val stored: String? = GsonUtils.fromJson(
                    mmkv.decodeString(keys.name),
                    object : TypeToken<String>() {}.type
                )
                // The decoded value is cached in the memory store so later reads skip MMKV.
                AppGlobal.mStore.addData(keys.name, stored!!)
                value = stored
            }
            if (value == null && AppGlobal.mDataSource.containsKey(keys.name)) {
                // Used only if neither the memory store nor MMKV had a value. The registered
                // lambda is called, and a non-null result is saved through AppGlobal.put.
                val source = AppGlobal.mDataSource[keys.name] as (() -> Any?)?
                val fallback = source?.invoke()
                if (fallback != null) {
                    AppGlobal.put(keys, fallback)
                    value = fallback as String
                }
            }
        } catch (e: Exception) {
            // Any failure while decoding, unwrapping or casting drops the key. value keeps
            // whatever it held before the throw, possibly null, which leaves the field empty.
            AppGlobal.remove(keys)
        }
        binding.topSearch.setQuery(value as String?, false)

        binding.tvSave.setOnClickListener {
            switchSite(binding.topSearch.query.toString())
        }
    }

    private fun initSearchSite() {
        try {
            // Reflection on SearchView's private mSearchPlate clears its background. If the field
            // cannot be read, only a stack trace is printed and searching still works.
            val declaredField = binding.topSearch.javaClass.getDeclaredField("mSearchPlate")
            declaredField.setAccessible(true)
            val view = declaredField.get(binding.topSearch) as View
            view.setBackgroundColor(Color.TRANSPARENT)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.topSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchSite(if (query == null) "" else query)
                // Returning false lets SearchView carry out its own default handling of the event.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchSite(if (newText == null) "" else newText)
                return false
            }
        })
    }


    /**
     * If the fragment is not an AXSwitchTestSiteFragment, the safe cast skips filtering. The
     * callback switches to the picked site and puts the typed keyword back into the search field.
     */
    private fun searchSite(keyword: String) {
        (fragment as? AXSwitchTestSiteFragment)?.searchSite(keyword) {
            switchSite(it)
            binding.topSearch.setQuery(keyword, false)
        }
    }

    private fun switchSite(site: String) {
        // Empty input stores an empty string, not a removal, and the toast announces the
        // production site.
        if (site.length == 0) {
            AppGlobal.put(GlobalKeys.API_BASE_URL, "")
            ToastUtils.showLong("已切换至正式站点 https://api.production-site.example")
            finish()
            return
        }
        try {
            // Building a request validates the URL and throws if it is malformed
            Request.Builder().url(site)
            AppGlobal.put(GlobalKeys.API_BASE_URL, site)
            ToastUtils.showLong("已切换至 $site")
            finish()
        } catch (e: Exception) {
            ToastUtils.showShort("站点不合法，请重新输入")
        }
    }
}
