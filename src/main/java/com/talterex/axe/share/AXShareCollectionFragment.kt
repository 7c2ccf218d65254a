/*
 * Reads a style id and a post collection from the fragment arguments and shows
 * GenerateImageEditorScreen inside a ComposeView. The page layout (line spacing, font colour,
 * gravity, inset) and the default proportion are all chosen from the style id. onCreateView also
 * builds an image picker with a free-aspect, rotatable crop. The screen's gallery button starts
 * that picker, and the cropped bitmap goes to AXShareConfigManager.selectLocalPicture. Fragments
 * should come from newInstance, because a missing collection makes composition throw.
 */
package com.talterex.axe.share

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.renroria.lib_base.image.AXImagePickerManager
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.proportion.AXProportionModel
import com.talterex.axe.ui.share.GenerateImageEditorScreen
import com.talterex.axe.ui.share.SinglePageConfig

/**
 * 生成图片编辑器的Fragment
 * 用于在Fragment中展示生成图片编辑器
 * 使用Compose实现UI
 */
class AXShareCollectionFragment : Fragment() {

    /**
     * Falls back to "default" when there are no arguments or no key. "default" matches none of the
     * prefixes below, so it gets spacing 0, black text, CENTER and inset 8.
     */
    private val styleId: String by lazy {
        arguments?.getString(ARG_STYLE_ID) ?: "default"
    }

    /**
     * Stays null when the fragment was not built through newInstance; that null is only rejected
     * later, inside setContent.
     */
    private val collection: AXPostCollection? by lazy {
        arguments?.getParcelable(ARG_COLLECTION)
    }

    /**
     * Assigned at the top of onCreateView, before the Compose content exists, so a gallery click
     * from the screen always finds it initialised.
     */
    private lateinit var imagePickerHandler: AXImagePickerManager.ImagePickerHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 创建ImagePickerHandler，使用Cropper功能
        val cropOptions = AXImagePickerManager.CropOptionsBuilder()
            .setFixAspectRatio(false)
            .setAllowRotation(true)
            .build()
        imagePickerHandler = AXImagePickerManager.createHandlerFromFragment(
            this,
            object : AXImagePickerManager.ImagePickerCallback {
                override fun onImageSelected(bitmap: Bitmap) {
                    // 使用AXShareConfigManager的方法来处理选择的图片
                    AXShareConfigManager.selectLocalPicture(bitmap)
                }

                // Picker errors are currently dropped, so a failed pick leaves the editor
                // unchanged with no feedback.
                override fun onError(message: String) {
                    // 可以在这里添加错误处理逻辑，例如显示Toast
                }
            },
            cropOptions
        )
        
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, so a recreated
            // fragment view does not keep an old composition alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Throws IllegalStateException with this message at composition time if the
                // collection argument is absent.
                val postCollection = checkNotNull(collection) { "Collection cannot be null" }
                // Example: "memo_black" gives spacing 1, #FFFFFF, START, inset 14 and the 9:16
                // ratio. "friend_black" gives spacing 2, #FFFFFF, START, inset 0 and an adaptive
                // proportion with zero sizes. "graphic" gives spacing 0, #000000, CENTER, inset
                // 30.
                GenerateImageEditorScreen(
                    styleId = styleId,
                    collection = postCollection,
                    singlePageConfig = SinglePageConfig(
                        lineSpacing = if (styleId.startsWith("memo")) 1f else if (styleId.startsWith("friend")) 2f else 0f,
                        fontColor = if (styleId == "memo_black" || styleId == "friend_black") "#FFFFFF" else "#000000",
                        gravity = if (styleId.startsWith("memo") || styleId.startsWith("friend")) Gravity.START else if (styleId == "graphic") Gravity.CENTER else Gravity.CENTER,
                        inset = if (styleId.startsWith("memo")) 14f else if (styleId.startsWith("friend")) 0f else if (styleId == "graphic") 30f else 8f,
                    ),
                    defaultProportion = if (styleId.startsWith("friend")) AXProportionModel("自适应", 0, 0, 0f) else AXProportionModel.RATIO_9_16,
                    onBackClick = {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    },
                    onGalleryClick = {
                        // 选择本地相册图片的逻辑
                        openLocalGallery()
                    }
                )
            }
        }
    }

    /**
     * 选择本地相册图片的逻辑
     */
    private fun openLocalGallery() {
        // 启动图片选择器
        imagePickerHandler.startPickImage()
    }
    
    companion object {
        private const val ARG_STYLE_ID = "style_id"
        private const val ARG_COLLECTION = "collection"
        
        /**
         * 创建AXShareCollectionFragment实例
         * @param styleId 样式ID
         * @param collection 文章合集
         * @return AXShareCollectionFragment实例
         */
        fun newInstance(styleId: String, collection: AXPostCollection): AXShareCollectionFragment {
            val fragment = AXShareCollectionFragment()
            val args = Bundle().apply {
                putString(ARG_STYLE_ID, styleId)
                // The collection is stored as a Parcelable so it survives fragment recreation
                // together with the style id.
                putParcelable(ARG_COLLECTION, collection)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
