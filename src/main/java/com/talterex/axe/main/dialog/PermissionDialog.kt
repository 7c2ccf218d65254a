/*
 * Shows a dialog that explains why the app wants a permission group, sized to 80% of the screen
 * width. onCreate inflates the binding and then calls initView, which fills the text and wires the
 * buttons. The confirm button runs reviewOnClick and then dismisses. cancelOnClick runs on every
 * dismissal, so it follows reviewOnClick as well.
 */
package com.talterex.axe.main.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.permission.PermissionGroup
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogGetPermissionBinding

/**
 * When isTwo is true, its combined text replaces whatever permissionGroup selected.
 */
class PermissionDialog(
    val mContext: Context,
    private val permissionGroup: PermissionGroup,
    private val isTwo: Boolean = false,
    private val cancelOnClick: (() -> Unit)? = null,
    private val reviewOnClick: () -> Unit
) : Dialog(mContext, R.style.AppRateDialog) {

    private lateinit var binding: DialogGetPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView runs, because lateinit would throw on first
        // access otherwise.
        binding = DialogGetPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Set dialog to use 80% of the device's screen width
        val displayWidth: Int = (ScreenUtils.getScreenWidth().times(0.8)).toInt()
        // For example, a 1080 px wide screen gives 864 px, because toInt truncates the product
        // 864.0.
        window?.setLayout(displayWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        initView()
    }

    private fun initView() {
        // Groups not listed fall to the else branch, which shows generic wording.
        when (permissionGroup) {
            PermissionGroup.CAMERA -> {
                binding.title.text = "句子控想申请相机、相册权限"
                binding.info.text = "我们需要访问您的相机、相册，如您不允许，您将无法在句子控中拍摄照片、上传图片。"
            }

            PermissionGroup.PHOTO -> {
                binding.title.text = "句子控想访问您的设备和媒体文件"
                binding.info.text = "为了正常识别设备、存储媒体文件，句子控需要向您申请设备和存储权限。"
            }

            PermissionGroup.LOCATION -> {
                binding.title.text = "句子控想访问你的地理位置"
                binding.info.text = "我们需要您的定位权限，将用于城市定位、天气预报等位置信息服务。"
            }

            PermissionGroup.READ_PHONE_STATE -> {
                binding.title.text = "句子控想访问你的手机信息"
                binding.info.text = "我们需要您的设备信息帮助我们更好的提供服务"
            }

            PermissionGroup.RECORD_AUDIO -> {
                binding.title.text = "句子控想申请麦克风录音权限"
                binding.info.text = "我们需要访问您的麦克风录音权限，将用于语音聊天功能。"
            }

            else -> {
                binding.title.text = "句子控想申请权限"
                binding.info.text = "我们需要相应权限以提供更好的服务体验。"
            }
        }
        // This runs after the when block, so it overwrites both texts for any group.
        if (isTwo) {
            binding.title.text = "句子控想申请相机、相册权限和访问您的设备和媒体文件"
            binding.info.text =
                "我们需要访问您的相机、相册，如您不允许，您将无法在句子控中拍摄照片、上传图片。"
        }
        // This button only dismisses, so only cancelOnClick runs through the dismiss listener.
        binding.btManualReview.setOnClickListener {
            dismiss()
        }
        // reviewOnClick runs before dismiss, so it always precedes cancelOnClick.
        binding.btUnderstood.setOnClickListener {
            reviewOnClick.invoke()
            dismiss()
        }
        // This listener also fires on back press and on a touch outside the dialog.
        setOnDismissListener {
            cancelOnClick?.invoke()
        }
    }
}
