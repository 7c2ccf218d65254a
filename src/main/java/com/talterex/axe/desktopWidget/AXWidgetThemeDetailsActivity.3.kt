package com.talterex.axe.desktopWidget

import android.content.ComponentName
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.image.AXImagePickerManager
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXWidgetCardBean
import com.talterex.axe.databinding.ActivityAxWidgetThemeDetailsBinding
import java.text.SimpleDateFormat
import java.util.Date

class AXWidgetThemeDetailsActivity : AXBaseActivity<ActivityAxWidgetThemeDetailsBinding>(),
    AXImagePickerManager.ImagePickerCallback {

    private var setFontColor: String? = null
    private var setFontSize: Float = 16f
    internal var fontStyleName: String = "默认字体"

    private var themeBgColor: String? = null
    private var customBackgroundImage: String? = null // 自定义背景图
    private var logoIsShow = false
    private var dateIsShow = false
    internal var copyBtnIsShow = false
    internal var settingBtnIsShow = false
    internal var changeBtnIsShow = false
    internal var collectBtnIsShow = false
    internal var likeBtnIsShow = false

    var widgetSetting: com.talterex.axe.desktopWidget.AXWidgetSetting? = null

    var widgetStyle: AXWidgetCardBean? = null
    private var showPostCover = false
    var itemType: String? = null
    var layoutSize: String? = null
    private var isViewInited = false // 防止重复初始化

    /**
     * 根据 styleId 获取对应的 ComponentName
     */
    private fun getComponentNameByStyleId(styleId: String): ComponentName {
        return when {
            // The suffix decides the provider. For example, "BaseCard0112x2" ends with "2x2" and
            // maps to WidgetProvider2x2. Any other suffix falls back to the 4x4 provider.
            styleId.endsWith("4x4") -> ComponentName(this, WidgetProvider4x4::class.java)
            styleId.endsWith("4x2") -> ComponentName(this, WidgetProvider4x2::class.java)
            styleId.endsWith("2x2") -> ComponentName(this, WidgetProvider2x2::class.java)
            else -> ComponentName(this, WidgetProvider4x4::class.java)
        }
    }

    /*
        * 初始化监听
        * */
    private fun initView() {
        // 防止重复初始化
        if (isViewInited) {
            return
        }
        // Set before any listener is attached, so a second call returns early instead of adding a
        // second set of TextWatchers and click listeners.
        isViewInited = true

        binding.imvBack.setOnClickListener { finish() }

        // Runs first because every init step after it reads the fields it fills, such as the
        // colours, font and button flags.
        initConfigParams()
        initCustomizeSwitch()
        initAutoRefreshSwitch()
        initSelectTag()
        initSelectSource()
        inittiem()
        initFontSize()
        initFontColor()
        initBackgroundOpacity()

        initThemeColor()
        initButtonElement()
        initFontStyle()
        initUI()

        initSave()
    }


    private fun initConfigParams() {
        val customSetting = widgetSetting
        if (customSetting != null) {

            setFontColor = customSetting.fontColor ?: widgetStyle?.fontColor ?: "#FFFFFF"
            setFontSize = customSetting.fontSize
            fontStyleName = customSetting.fontStyle ?: "默认字体"
            themeBgColor = customSetting.backgroundColor ?: "#FFFFFF"

            // When showPostCover is true, the post cover replaces any saved custom image and is
            // used without trimming.
            customBackgroundImage = if(customSetting.showPostCover == true){
                widgetStyle?.postDetail?.cover
            } else{
                customSetting.customBackgroundImage
            }


            // 使用自定义配置覆盖所有参数
            logoIsShow = customSetting.logoIsShow ?: (widgetStyle?.showLogo ?: true)
            dateIsShow = customSetting.dateIsShow ?: false
            copyBtnIsShow = customSetting.copyBtnIsShow ?: (widgetStyle?.showRefresh ?: true)
            settingBtnIsShow = customSetting.settingBtnIsShow ?: (widgetStyle?.showSetting ?: false)
            changeBtnIsShow = customSetting.changeBtnIsShow ?: (widgetStyle?.showRefresh ?: true)
            collectBtnIsShow = customSetting.collectBtnIsShow ?: false
            likeBtnIsShow = customSetting.likeBtnIsShow ?: false


            LogUtils.w("initConfigParams", "使用保存缓存配置, showPostCover=${customSetting.showPostCover ?: false}")
        } else {
            // 没有保存的配置，使用widgetStyle的配置或默认值
            setFontColor = widgetStyle?.fontColor ?: "#FFFFFF"
            setFontSize = widgetStyle?.fontSize ?: 16f
            fontStyleName = "默认字体"
            themeBgColor = "#FFFFFF"
            // 检查是否为特定样式
            val hasSpecificStyle = listOf("BaseCard0112x2", "BaseCard0122x2", "BaseCard0132x2", "BaseCard0142x2").contains(widgetStyle?.styleId)
            // These four styles get an empty string, not null, so they show no background image.
            customBackgroundImage = if (hasSpecificStyle) {
                ""
            } else if(widgetStyle?.showPostCover == true){
                // Trims spaces, then strips a backtick only when one is at both ends. For example,
                // "`a.png`" becomes "a.png", but "`a.png" is kept as is.
                widgetStyle?.postDetail?.cover?.trim()?.removeSurrounding("`") ?: ""
            } else {
                widgetStyle?.cover?.trim()?.removeSurrounding("`") ?: ""
            }

            // With no saved setting, every element flag starts off, whatever widgetStyle says.
            logoIsShow  = false
            dateIsShow = false
            copyBtnIsShow = false
            settingBtnIsShow = false
            changeBtnIsShow = false
            collectBtnIsShow = false
            likeBtnIsShow = false

            LogUtils.w("initConfigParams", "使用接口widgetStyle兜底，不使用缓存的widgetSetting，hasSpecificStyle=$hasSpecificStyle")
        }
    }

    /**
     * 初始化日期显示（确保预览层日期正确）
     */
    private fun initDateDisplay() {
        // MM/dd pads to two digits. For example, March 5 shows as "03/05".
        val sdf = SimpleDateFormat("MM/dd")
        val currentDate = Date(System.currentTimeMillis()) // 获取当前时间戳
        findPreviewView<TextView>(R.id.tv_date)?.text = sdf.format(currentDate) // 设置日期文本
    }
    
    /**
     * 更新作者和作品编辑框的显示/隐藏逻辑
     * 仅在 itemType 为 "hot_calendar" 或 "selected_pictures" 或 layoutSize 为 "small" 时隐藏
     */
    private fun updateAuthorAndWorksVisibility() {
        // Any one of the three conditions is enough to hide the author and works fields.
        val shouldHide = (itemType == "hot_calendar") || (itemType == "selected_pictures") || (layoutSize == "small")
        if (shouldHide) {
            binding.etAuthor.visibility = View.GONE
            binding.etWorks.visibility = View.GONE
            binding.tvAuthorTitle.visibility = View.GONE
            binding.tvSourceTitle.visibility = View.GONE
            binding.dividerAuthor.visibility = View.GONE
            binding.dividerWorks.visibility = View.GONE
        } else {
            binding.etAuthor.visibility = View.VISIBLE
            binding.etWorks.visibility = View.VISIBLE
            binding.tvAuthorTitle.visibility = View.VISIBLE
            binding.tvSourceTitle.visibility = View.VISIBLE
            binding.dividerAuthor.visibility = View.VISIBLE
            binding.dividerWorks.visibility = View.VISIBLE
        }
    }

    /**
     * 自定义句子开关
     */
    private fun initCustomizeSwitch() {
        // 从配置中读取初始状态
        val initialCustomize = widgetSetting?.customizeSentence ?: false

        // 添加 TextWatcher 监听输入变化
        binding.etSentence.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCustomSentencePreview()
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })

        binding.etAuthor.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCustomSentencePreview()
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })

        binding.etWorks.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCustomSentencePreview()
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })

        // The watchers are already attached, so each setText below also refreshes the preview.
        if (initialCustomize) {
            // 初始化显示自定义输入界面
            binding.layoutCustomizeSentence.visibility = View.VISIBLE
            binding.layoutSetting.visibility = View.GONE
            
            // 恢复输入内容
            binding.etSentence.setText(widgetSetting?.sentence ?: "")
            binding.etAuthor.setText(widgetSetting?.referAuthorName ?: "")
            binding.etWorks.setText(widgetSetting?.referWorksName ?: "")
            
            // 设置开关状态
            binding.switchCustomize.isChecked = true
            
            // 更新作者和作品的隐藏逻辑
            updateAuthorAndWorksVisibility()
            
            // 更新预览
            updateCustomSentencePreview()

        } else {
            // 初始化显示普通主题设置
            binding.layoutCustomizeSentence.visibility = View.GONE
            binding.layoutSetting.visibility = View.VISIBLE
            
            // 设置开关状态
            binding.switchCustomize.isChecked = false
        }

        // Attached after isChecked is set, so setting the initial state does not fire this
        // listener.
        binding.switchCustomize.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.layoutCustomizeSentence.visibility = View.VISIBLE
                binding.layoutSetting.visibility = View.GONE
                updateCustomSentencePreview()
                // 更新作者和作品的隐藏逻辑
                updateAuthorAndWorksVisibility()
            } else {
                binding.layoutCustomizeSentence.visibility = View.GONE
                binding.layoutSetting.visibility = View.VISIBLE
                // 恢复默认预览或清除自定义预览
                resetDefaultSentencePreview()
            }
        }
    }

    /**
     * 自动刷新开关
     */
    private fun initAutoRefreshSwitch() {
        // 从配置中读取初始状态，默认为 true
        binding.switchAutoRefresh.isChecked = widgetSetting?.autoRefresh ?: true

        // Attached after the initial state is set. If widgetSetting is null, the toggle is not
        // kept anywhere.
        binding.switchAutoRefresh.setOnCheckedChangeListener { _, isChecked ->
            widgetSetting?.autoRefresh = isChecked
        }
    }

    private fun updateCustomSentencePreview() {
        // 更新预览句子
        findPreviewView<TextView>(R.id.tv_content)?.text = binding.etSentence.text
        
        val author = binding.etAuthor.text.toString()
        val works = binding.etWorks.text.toString()

        findPreviewView<TextView>(R.id.tv_author_left)?.text = author
        findPreviewView<TextView>(R.id.tv_works_left)?.text = works
        findPreviewView<TextView>(R.id.tv_author)?.text = author
        findPreviewView<TextView>(R.id.tv_works)?.text = works


        // An empty author or works hides that line in the preview instead of leaving a blank gap.
        findPreviewView<TextView>(R.id.tv_author_left)?.visibility = if(author.length > 0) View.VISIBLE else View.GONE
        findPreviewView<TextView>(R.id.tv_works_left)?.visibility = if(works.length > 0) View.VISIBLE else View.GONE
        findPreviewView<TextView>(R.id.tv_author)?.visibility = if(author.length > 0) View.VISIBLE else View.GONE
        findPreviewView<TextView>(R.id.tv_works)?.visibility = if(works.length > 0) View.VISIBLE else View.GONE

        // These writes do nothing when widgetSetting is null.
        widgetSetting?.sentence = binding.etSentence.text.toString()
        widgetSetting?.referAuthorName = author
        widgetSetting?.referWorksName = works
        // Any edit to the three fields marks the sentence as customized.
        widgetSetting?.customizeSentence = true

    }

}
