package com.talterex.axe.desktopWidget

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.image.AXImagePickerManager
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXBaseResponse
import com.talterex.axe.bean.AXWidgetCardBean
import com.talterex.axe.bean.AXWidgetConfig
import com.talterex.axe.bean.AXWidgetIDataConfigItem
import com.talterex.axe.bean.AXWidgetIntConfigItem
import com.talterex.axe.bean.AXWidgetStringConfigItem
import com.talterex.axe.bean.AXWidgetThemeMineAllBean
import com.talterex.axe.bean.AXWidgetThemeMineBean
import com.talterex.axe.databinding.ActivityAxWidgetThemeDetailsBinding
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXWidgetThemeDetailsActivity : AXBaseActivity<ActivityAxWidgetThemeDetailsBinding>(),
    AXImagePickerManager.ImagePickerCallback {

    @JvmField
    var widgetStyle: AXWidgetCardBean? = null
    @JvmField
    var widgetSetting: AXWidgetSetting? = null
    private var tagList = ArrayList<AXWidgetStringConfigItem>()
    private var sourceList = ArrayList<AXWidgetStringConfigItem>()
    @JvmField
    var itemType: String? = null // 小组件分类，默认 daily_copy
    @JvmField
    var layoutSize: String? = null // 小组件尺寸，默认 middle
    private var widgetConfig: AXWidgetConfig? = null

    private var setFontSize: Float = 16f // 默认字体大小
    private var setFontColor: String? = null // 字体颜色，为空时用白色

    /**
     * 恢复预览布局默认示例数据（从widgetStyle取值，无则用默认值）
     */
    private fun resetDefaultSentencePreview() {
        // 优先使用widgetStyle的动态数据，无则用默认值
        val currentStyle = widgetStyle?.takeIf { it.postDetail?.content?.isNotEmpty() == true }

        // 正文：widgetStyle有值则用，否则用默认值
        val defaultContent = currentStyle?.postDetail?.content
            ?: "当我看倦了风景，走累了路。你是否，愿意变成酒色的石头，让我把余生靠一靠。(这是默认句子哦，请去应用内保存一下小组件设置才能生效哦。)"

        // 作者：widgetStyle有值则用，否则用默认值
        val defaultAuthor = currentStyle?.postDetail?.referAuthorName
            ?: "简媜"

        // 书名：widgetStyle有值则用，否则用默认值
        val defaultWorks = currentStyle?.postDetail?.referWorksName
            ?: "《胭脂盆地》"

        // 使用widgetStyle数据时打印取值（方便调试）
        if (currentStyle != null) {
            LogUtils.d(
                "WidgetDebug",
                "resetDefaultSentencePreview 使用 widgetStyle 中的数据：" +
                        "content=${defaultContent}, author=${defaultAuthor}, works=${defaultWorks}"
            )
        }

        // 更新预览布局控件
        findPreviewView<TextView>(R.id.tv_content)?.text = defaultContent//正文
        findPreviewView<TextView>(R.id.tv_author_left)?.text = defaultAuthor//作者
        findPreviewView<TextView>(R.id.tv_works_left)?.text = defaultWorks//书名
        findPreviewView<TextView>(R.id.tv_author)?.text = defaultAuthor//作者
        findPreviewView<TextView>(R.id.tv_works)?.text = defaultWorks//书名

        // 同步显示/隐藏（内容不为空则显示，为空则隐藏）
        findPreviewView<TextView>(R.id.tv_author_left)?.visibility =
            if (defaultAuthor.isNotEmpty()) View.VISIBLE else View.GONE//作者
        findPreviewView<TextView>(R.id.tv_works_left)?.visibility =
            if (defaultWorks.isNotEmpty()) View.VISIBLE else View.GONE//书名

        findPreviewView<TextView>(R.id.tv_author)?.visibility =
            if (defaultAuthor.isNotEmpty()) View.VISIBLE else View.GONE//作者
        findPreviewView<TextView>(R.id.tv_works)?.visibility =
            if (defaultWorks.isNotEmpty()) View.VISIBLE else View.GONE//书名


        // 应用字体样式
        val contentTv = findPreviewView<TextView>(R.id.tv_content)
        // Only the left author and works views get size and colour; tv_author and tv_works keep
        // their layout styling.
        val authorTv = findPreviewView<TextView>(R.id.tv_author_left)
        val worksTv = findPreviewView<TextView>(R.id.tv_works_left)
        val colorStr = setFontColor ?: "#FFFFFF"
        // parseColor throws on any string it can't read, so a bad stored colour falls back to
        // white instead of crashing.
        val colorInt: Int = try {
            Color.parseColor(colorStr) // 字符串转Android颜色值
        } catch (e: IllegalArgumentException) {
            LogUtils.e("解析字体颜色失败：${e.message}")
            Color.WHITE // 解析失败用默认白色
        }
        contentTv?.textSize = setFontSize//正文
        // Author and works are 2sp smaller than the body, for example 16 gives 14.
        authorTv?.textSize = setFontSize - 2//作者
        worksTv?.textSize = setFontSize - 2//书名
        contentTv?.setTextColor(colorInt)//正文
        // 204 is 80% of 255, so author and works keep the body colour at 80% opacity.
        val authorColor = Color.argb(
            204,
            Color.red(colorInt),
            Color.green(colorInt),
            Color.blue(colorInt)
        )
        authorTv?.setTextColor(authorColor)//作者
        worksTv?.setTextColor(authorColor)//书名
    }

    /**
     * 初始化已选标签（编辑模式：用入参已选结果）
     */
    private fun initSelectTag() {
        // 加入已保存设置中的已选标签
        widgetSetting?.tagList?.let {
            // addAll appends, so calling this twice would list each saved tag twice.
            tagList.addAll(it)
        }
        // An empty selection shows the placeholder, and a non-empty one is joined with a
        // full-width comma.
        binding.tvTag.text =
            if (tagList.isEmpty()) "选取" else tagList.joinToString(separator = "，") { item -> item.content }
    }

    /**
     * 初始化已选来源（编辑模式：用入参已选结果）
     */
    private fun initSelectSource() {
        // 加入已保存设置中的已选来源
        widgetSetting?.sourceList?.let {
            // addAll appends, so calling this twice would list each saved source twice.
            sourceList.addAll(it)
        }
        binding.tvSource.text =
            if (sourceList.isEmpty()) "选取" else sourceList.joinToString(separator = "，") { item -> item.content }
        binding.layoutSource.setOnClickListener {
            getWidgetSourceOpt {
            }
        }

    }

    private fun inittiem() {// 更新时间间隔选择
        binding.layoutTime.setOnClickListener {
            getWidgetConfig {

            }
        }
    }

    /**
     * An unset itemType uses daily_copy. On failure the error is only logged and onResult is not
     * called.
     */
    private fun getWidgetSourceOpt(onResult: (List<AXWidgetIDataConfigItem>) -> Unit) {
        MainApplication.instance.apiService.getWidgetSourceOpt(itemType ?: "daily_copy")
            .enqueue(object : Callback<AXBaseResponse<List<AXWidgetIDataConfigItem>>> {
                override fun onResponse(
                    call: Call<AXBaseResponse<List<AXWidgetIDataConfigItem>>>,
                    response: Response<AXBaseResponse<List<AXWidgetIDataConfigItem>>>
                ) {
                    // A null body or null data passes an empty list, so the caller always gets a
                    // list on a response.
                    response.body().let {
                        val sourceList = it?.data ?: emptyList()

                        onResult(sourceList)
                    }
                }

                override fun onFailure(
                    call: Call<AXBaseResponse<List<AXWidgetIDataConfigItem>>>,
                    t: Throwable
                ) {
                    LogUtils.e("getWidgetSourceOPT failed", t)
                }
            })
    }

    /**
     * The first call builds this fallback and caches it in widgetConfig, and later calls reuse it.
     */
    private fun getWidgetConfig(onResult: (AXWidgetConfig) -> Unit) {
        val currentConfig = widgetConfig
        if (currentConfig != null) {
            onResult(currentConfig)
        } else {
            val config = AXWidgetConfig(
                tagList = arrayListOf(),
                sourceList = arrayListOf(),
                hourInterval = arrayListOf(
                    AXWidgetIntConfigItem(content = "30分钟", data = 1),
                    AXWidgetIntConfigItem(content = "1小时", data = 2),
                    AXWidgetIntConfigItem(content = "2小时", data = 4),
                    AXWidgetIntConfigItem(content = "12小时", data = 24),
                    AXWidgetIntConfigItem(content = "24小时", data = 48),
                )
            )
            widgetConfig = config
            onResult(config)
        }
    }

    private fun initSave() {
      updateSaveBtnState()
        binding.saveLayout.setOnClickListener {
            // 先判断是否登录
            if (!AXUserManager.isLogin()) {
                ARouter.getInstance().build("/axe/login").navigation()
                return@setOnClickListener
            }
            // 会员样式：非会员时弹出会员弹窗
            if (widgetStyle?.view_permission == 1 && !AXUserManager.isMember()) {
                showVipDialog()
                return@setOnClickListener
            }
            updateMyStyleCfg()
        }
    }

    /**
     * 显示会员弹窗
     */
    fun showVipDialog() {
        val dialog = android.app.AlertDialog.Builder(this).create()
        val view = LayoutInflater.from(dialog.context)
            .inflate(R.layout.dialog_vip_widget, null)
        dialog.setView(view)

        val window = dialog.window
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        // 设置点击事件
        view.findViewById<AppCompatButton>(R.id.btn_view_vip).setOnClickListener {
            // 处理查看VIP按钮点击事件
            MobclickAgent.onEvent(this@AXWidgetThemeDetailsActivity, "grp_member","小组件点击开通VIP")
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://apph5.example/vipCentreNew?vipType=vip")
                .withString("n2scene", "widgetStyleVip")
                .withString("title", "会员中心")
                .navigation()
            dialog.dismiss()
        }

        // 设置取消按钮点击事件
        view.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.btn_cancel).setOnClickListener {
            // 处理取消按钮点击事件
            dialog.dismiss()
        }

        dialog.show()

        // 设置对话框宽度为屏幕的85%
        val displayMetrics = resources.displayMetrics
        // Applied after show(), because the dialog sets its window layout when shown and would
        // override earlier values. For example, 1080px wide gives 918px.
        val width = (displayMetrics.widthPixels * 0.85).toInt()
        dialog.window?.let { w ->
            val params = w.attributes
            params.width = width
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            w.attributes = params
        }
    }

    private fun saveToLocalCache() {
        val layoutSizeValue = layoutSize ?: "middle"

        // Nothing is saved without a setting. A missing widgetStyle only logs a warning, and the
        // bean is stored with a null config.
        if (widgetSetting == null) {
            LogUtils.e("saveToLocalCache", "保存失败：widgetSetting为空")
            return
        }
        if (widgetStyle == null) {
            LogUtils.w("saveToLocalCache", "保存警告：widgetStyle为空（接口数据未传入）")
        }

        // 1. 序列化setting
        val newSettingCacheStr = GsonUtils.toJson(widgetSetting)

        // 2. 获取本地缓存SP
        val sp = getSharedPreferences("AX_WIDGET_CACHE", MODE_PRIVATE)

        // 3. 处理list列表
        val currentListAll = try {
            // A missing key gives a null string, which Gson turns into null; that and any parse
            // error both fall back to an empty list.
            GsonUtils.fromJson(
                sp.getString("DESKTOP_WIDGET_SETTING_ALL", null),
                AXWidgetThemeMineAllBean::class.java
            )
        } catch (e: Exception) {
            LogUtils.e("解析缓存失败", e)
            null
        } ?: AXWidgetThemeMineAllBean(arrayListOf())

        // A cached bean with a null list also starts from a new empty list.
        val updatedList = currentListAll.list ?: arrayListOf()

        // 4. 判断新增/编辑：无有效configId时用当前时间生成
        val configId = widgetSetting?.configId ?: -1
        // A configId of -1 means a new entry. The remainder keeps the id in 0 until Int.MAX_VALUE
        // - 1, so toInt never overflows and never yields -1.
        val newConfigId = if (configId == -1) {
            (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        } else {
            configId
        }

        // The serialized string above was built before this copy, so for a new entry it still
        // holds the original configId while finalSetting holds the generated one.
        val finalSetting = widgetSetting?.copy(configId = newConfigId)
        // 创建时间和修改时间都用当前时间戳
        val createTimeMillis = System.currentTimeMillis().toString()
        val updateTimeMillis = System.currentTimeMillis().toString() // 修改时间
        // 创建 AXWidgetThemeMineBean 实例
        val axWidgetThemeMineBean = AXWidgetThemeMineBean(
            AXWidgetSetting = newSettingCacheStr,
            setting = finalSetting,
            createTime = createTimeMillis,
            configId = newConfigId,
            modifyTime = updateTimeMillis,
            widgetId = 0,
            config = widgetStyle,
            styleId = newConfigId
        )
        // 5. 复用判断
        var isUpdate = false
        var updateIndex = -1

        for (i in updatedList.indices) {
            val item = updatedList[i]
            // Only the first entry whose id matches is replaced. With no match the bean is
            // appended, so a new entry always lands at the end.
            if (item.id == newConfigId) {
                isUpdate = true
                updateIndex = i
                break
            }

        }

        val msgTip: String
        val logTypeTip: String

        if (isUpdate) {
            updatedList[updateIndex] = axWidgetThemeMineBean
            msgTip = "更新成功"
            logTypeTip = "【更新配置】"
        } else {
            updatedList.add(axWidgetThemeMineBean)
            msgTip = "保存成功"
            logTypeTip = "【新增配置】"
        }

        val newListAll = AXWidgetThemeMineAllBean(list = updatedList)

        // 6. 写入
        AppGlobal.put(GlobalKeys.DESKTOP_WIDGET_SETTING_ALL, newListAll)
        sp.edit().putString("DESKTOP_WIDGET_SETTING_ALL", GsonUtils.toJson(newListAll)).apply()

        // 7. 提示
        Toast.makeText(this, msgTip, Toast.LENGTH_SHORT).show()

        LogUtils.d(
            "WidgetUpdate",
            "$logTypeTip${itemType ?: "daily_copy"}-$layoutSizeValue | configId=$newConfigId | styleId=${widgetStyle?.styleId}"
        )

        // 8. 刷新
        EventBus.getDefault().post(BaseMessageEvent("widget_mine_refresh", null))
        // The refresh event is posted before the cache refresh, and the button state and widget
        // view update only in its callback.
        refreshGlobalWidgetCache(forceRefresh = false) {
            updateSaveBtnState()
            refreshWidgetView()

        }
    }


}
