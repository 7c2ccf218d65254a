/*
 * Keeps one process-wide skin state. That state is a registry of host objects, each with the
 * SkinEntity list to restyle; the active BaseResourceManager those entities read from; and skin
 * and night-mode settings kept in the "skin_plugin_pref" SharedPreferences. init must run first,
 * because every stored property reads through mContext. A switch runs changeSkin, then the
 * loader's loadResource, then onSuccess, which swaps mResourceManager, saves the loader class,
 * skin name and info, and refreshes every registered host. At startup adapterNightMode picks the
 * asset skin "dark", the saved skin rebuilt in restoreCurrentSkin, or the default resources, which
 * any failure also falls back to.
 */
package com.renroria.lib_change_skin

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_change_skin.attr.SkinAttrSupport
import com.renroria.lib_change_skin.attr.SkinAttrType
import com.renroria.lib_change_skin.attr.SkinEntity
import com.renroria.lib_change_skin.callback.IResourceLoadCallback
import com.renroria.lib_change_skin.callback.ISkinChangedListener
import com.renroria.lib_change_skin.callback.ISkinChangingCallback
import com.renroria.lib_change_skin.resource.resourceLoader.AssetResourceLoader
import com.renroria.lib_change_skin.resource.resourceLoader.BaseResourceLoader
import com.renroria.lib_change_skin.resource.resourceManager.BaseResourceManager
import com.renroria.lib_change_skin.resource.resourceManager.ResourceManager

object SkinManager {

    //保存一份映射数据, 以便在恢复皮肤、换肤后可以刷新该属性
    private val mSkinEntityMaps = HashMap<Any, ArrayList<SkinEntity>>()
    private lateinit var mContext: Context
    private val mSkinHosts = arrayListOf<Any>()
    /**
     * Holds the fully qualified class name of the loader, so restoreCurrentSkin can rebuild it by
     * reflection; reads and writes go straight to SharedPreferences, and apply() saves in the
     * background while the new value can be read at once.
     */
    private var mCurrentSkinLoaderType:String?
        get() = mContext.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE)
            .getString("current_skin_loader_type", null)
        set(value) {
            val prefs = mContext.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE)
            if (value == null) {
                prefs.edit().remove("current_skin_loader_type").apply()
            } else {
                prefs.edit().putString("current_skin_loader_type", value).apply()
            }
        }
    //缓存当前皮肤包的名称
    private var mCurrentSkinName:String?
        get() = mContext.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE)
            .getString("current_skin_name", null)
        set(value) {
            val prefs = mContext.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE)
            if (value == null) {
                prefs.edit().remove("current_skin_name").apply()
            } else {
                prefs.edit().putString("current_skin_name", value).apply()
            }
        }
    //存储皮肤包的信息，用于恢复皮肤
    private var mCurrentSkinInfo:String?
        get() = mContext.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE)
            .getString("current_skin_info", null)
        set(value) {
            val prefs = mContext.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE)
            if (value == null) {
                prefs.edit().remove("current_skin_info").apply()
            } else {
                prefs.edit().putString("current_skin_info", value).apply()
            }
        }
    //夜间模式,默认是关闭状态
    fun getNightModeStatus(): String {
        // Any missing value counts as "关闭", so a fresh install starts with night mode off.
        return mContext.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE)
            .getString("night_mode_status", null) ?: "关闭"
    }
    fun setNightModeStatus(value: String?) {
        val prefs = mContext.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE)
        if (value == null) {
            prefs.edit().remove("night_mode_status").apply()
        } else {
            prefs.edit().putString("night_mode_status", value).apply()
        }
    }

    /**
     * Replaced on every successful skin load and on every reset to default; entities read
     * resources through whichever instance is current when they apply.
     */
    internal lateinit var mResourceManager: BaseResourceManager

    fun init(context: Context) {
        // The application context is kept so this singleton does not hold an Activity.
        mContext = context.applicationContext
        // 支持的属性交给SkinAttrSupport 处理
        SkinAttrSupport.init(mContext)
        mResourceManager = ResourceManager(mContext.resources, mContext.packageName, null)
        //自动适配夜间模式
        adapterNightMode()
    }

    /**
     * 恢复当前皮肤，根据保存的信息重新创建SkinLoader并换肤
     */
    private fun restoreCurrentSkin() {
        // Both the loader class and its saved info are needed to rebuild a skin; if either is null
        // or empty, the default resources are used instead.
        if (TextUtils.isEmpty(mCurrentSkinLoaderType) || TextUtils.isEmpty(mCurrentSkinInfo)) {
            restoreDefaultSkin()
            return
        }
        try {
            // The loader class needs a public constructor taking a Context; a missing class,
            // missing constructor or failed cast throws and lands in the catch below.
            val loaderConstructor = Class.forName(mCurrentSkinLoaderType!!).getConstructor(Context::class.java)
            val loader = loaderConstructor.newInstance(mContext) as BaseResourceLoader
            LogUtils.e("changeSkin ", "mCurrentSkinLoaderType $mCurrentSkinLoaderType","loaderConstructor $loaderConstructor", "loader $loader")
            loader.restoreSkin(mCurrentSkinInfo ?: "")
            // A successful reload saves the same values again through updateSkinInfo.
            changeSkin(loader)
        } catch (e: Exception) {
            restoreDefaultSkin()
        }
    }

    /**
     * 返回 操作当前资源对象
     */
    fun getResourceManager(): BaseResourceManager {
        return mResourceManager
    }

    val resourceManager: BaseResourceManager
        /**
         * The JvmName keeps this getter's JVM name apart from getResourceManager(), which would
         * otherwise have the same signature.
         */
        @JvmName("resourceManager") get() = getResourceManager()

    /**
     * 获取SkinEntities
     */
    fun getSkinEntities(host:Any): ArrayList<SkinEntity>? {
        return mSkinEntityMaps[host]
    }

    /**
     * 判断某个Entity是否存在
     */
    fun isEntityExist(host:Any, entity: Any): Boolean {
        // Compares the wrapped target with equals; false both when no entity matches and when the
        // host is not registered.
        return mSkinEntityMaps[host]?.any { it.entity == entity } ?: false
    }

    /**
     * 添加SkinEntities
     */
    fun addSkinEntities(host:Any, skinEntities: ArrayList<SkinEntity>) {
        mSkinEntityMaps[host] = skinEntities
    }

    /**
     * 添加SkinEntity
     */
    fun addSkinEntity(host:Any, skinEntity: SkinEntity,forceApply:Boolean = false) {
        // When the host has no list the entity is not kept, yet it may still be applied once
        // below.
        mSkinEntityMaps[host]?.apply { add(skinEntity) }

        // The non-short-circuit or evaluates both sides; forceApply styles the entity even while
        // the default skin is active.
        if (needChangeSkin() or forceApply) {
            skinEntity.apply()
        }
    }

    /**
     * 移除某个SkinEntity
     */
    fun removeSkinEntity(host:Any, entity: Any) {
        mSkinEntityMaps[host]?.removeAll { it.entity == entity }
    }

    /**
     * 替换SkinEntity
     */
    fun replaceSkinEntity(host:Any, newSkinEntity: SkinEntity,forceApply:Boolean = false) {
        //先删除已存在的
        mSkinEntityMaps[host]?.removeAll { it.entity == newSkinEntity.entity }
        //添加新的
        addSkinEntity(host,newSkinEntity,forceApply)
    }

    //注册需要换肤的界面
    fun register(host:Any) {
        // Registering the same host twice adds it to the list twice and resets its entity list to
        // empty.
        mSkinHosts.add(host)
        mSkinEntityMaps[host] = ArrayList()
    }

    //清除注册，移除生命周期界面
    fun unRegister(host:Any) {
        mSkinHosts.remove(host)
        mSkinEntityMaps.remove(host)
    }

    /**
     * 恢复默认皮肤
     */
    fun restoreDefaultSkin() {
        mResourceManager = ResourceManager(mContext.resources, mContext.packageName,null)
        clearSkinInfo() //清除缓存的皮肤信息
        // Hosts are refreshed after the new manager is set, so they read the app's own resources.
        notifyChangedListeners(null, null) //通知各界面恢复默认皮肤
    }

    /**
     * 换肤
     */
    fun changeSkin(resourceLoader: BaseResourceLoader, callback: ISkinChangingCallback? = null) {
        // The callback is attached before loadResource so the loader can report success, failure
        // or progress from the start.
        resourceLoader.callback = object : IResourceLoadCallback {
            override fun onSuccess(loader: BaseResourceLoader, manager: BaseResourceManager) {
                // The class name is saved so restoreCurrentSkin can rebuild the same kind of
                // loader.
                val skinLoaderType = loader::class.java.name
                val skinName = loader.getSkinName()
                val skinInfo = loader.getNeedSavingSkinInfo()
                mResourceManager = manager
                //将皮肤包信息保存起来，便于恢复使用,夜间模式的dark皮肤不保存
                updateSkinInfo(skinName, skinInfo, skinLoaderType)
                //通知各界面刷新
                notifyChangedListeners(skinInfo, skinLoaderType)
                //管理回调
                callback?.onComplete(skinName, skinInfo, skinLoaderType)

            }

            // A failed load resets to the default skin and clears the saved skin, so a later
            // restore will not retry it.
            override fun onFail(loader: BaseResourceLoader, error: String?) {
                //换肤失败，恢复默认皮肤
                restoreDefaultSkin()
                //回调错误信息
                callback?.onError(error)
            }

            override fun onProgress(progress: Float) {
                callback?.onProgress(progress)
            }
        }
        //loader 的前置回调
        callback?.onStart()
        //开始加载资源
        resourceLoader.loadResource()
    }
    // 保存 皮肤信息，刷新页面要用到
    internal fun updateSkinInfo(skinName: String?, skinInfo: String?, skinLoaderType: String?) {
        // The "dark" skin used for night mode is skipped here. Turning night mode off then calls
        // restoreCurrentSkin, which reloads the skin saved before "dark" was loaded.
        skinName.apply {
            //夜间模式的皮肤资源名为"dark", 不应该存为当前皮肤信息
            if("dark" != skinName){
                mCurrentSkinName = skinName
                mCurrentSkinLoaderType = skinLoaderType
                mCurrentSkinInfo = skinInfo
            }
        }
    }
    //清除皮肤信息，恢复默认皮肤使用
    private fun clearSkinInfo() {
        // Each assignment removes its SharedPreferences key, so needChangeSkin turns false unless
        // night mode is on.
        mCurrentSkinName = null
        mCurrentSkinLoaderType = null
        mCurrentSkinInfo = null
    }
    fun getCurrentSkinName(): String {
        return mCurrentSkinName ?: "default"
    }
    //通知换肤界面刷新皮肤
    fun notifyChangedListeners(skinInfo: String?, skinLoaderType: String?) {
        // Hosts that implement ISkinChangedListener refresh themselves; any other host has its
        // stored entities applied again.
        for (host in mSkinHosts) {
            if (host is ISkinChangedListener) {
                host.onSkinChanged()
            } else {
                apply(host)
            }
        }
    }

    fun apply(host:Any) {
        // A host that was never registered has no list, so nothing is applied.
        mSkinEntityMaps[host]?.apply {
            for (skinEntity in this) {
                skinEntity.apply()
            }
        }
    }

    /**
     * 判断是否需要换肤
     */
    private fun needChangeSkin(): Boolean {
        // True when all three saved values are present, or when night mode is set to anything but
        // "关闭". For example, night mode "打开" with nothing saved gives true, so new entities are
        // styled right away.
        return (!mCurrentSkinLoaderType.isNullOrEmpty()
                && !mCurrentSkinName.isNullOrEmpty()
                && !mCurrentSkinInfo.isNullOrEmpty()
                ) || getNightModeStatus() != "关闭"
    }
    /**
     * 使框架支持用户自定义属性
     */
    fun addSupportAttrType(vararg attrTypes: SkinAttrType) {
        SkinAttrSupport.addSupportAttrTypes(attrTypes.asList())
    }

    /**
     * 判断系统是否已进入深色模式
     */
    fun isSystemDarkModeOn(context: Context): Boolean {
        val currentNightMode =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * 根据夜间模式设置适配皮肤
     */
    fun adapterNightMode() {
        // The stored values "关闭", "打开" and "跟随系统" are matched as exact strings; any other value
        // restores the saved skin.
        when (SkinManager.getNightModeStatus()) {
            "关闭" -> {
                //关闭夜间模式，恢复当前皮肤使用
                restoreCurrentSkin()
            }
            "打开" -> {
                //打开夜间模式，更换dark皮肤包
                SkinManager.changeSkin(AssetResourceLoader(mContext, "dark"))
            }
            "跟随系统" -> {
                // The uiMode bits are masked down to the night-mode field before comparing.
                val currentNightMode =
                    mContext.resources.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
                // Only NO and YES are handled; any other masked value, such as undefined, leaves
                // the current skin as it is.
                when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        restoreCurrentSkin()
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        SkinManager.changeSkin(AssetResourceLoader(mContext, "dark"))
                    }
                }
            }
            else -> {
                restoreCurrentSkin()
            }
        }
    }
}
