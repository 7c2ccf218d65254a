/*
 * Shows a full-screen dialog with a three-column grid of already-authorized photo URIs, with a
 * camera tile added as the first cell. The dialog builds its item list once during construction
 * and hands it to a private adapter. Taps come back through the constructor callbacks. The camera
 * tile calls requestCameraAction and leaves the dialog open, while a photo calls onPhotoSelected
 * and then dismisses. The camera tile is a sentinel Uri: the dialog checks it with Uri equality
 * and the adapter checks its string form, so both checks must stay in step.
 */
package com.talterex.axe.auth

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talterex.axe.R

class AuthorizedPhotosDialog(
    context: Context,
    private val authorizedPhotos: List<Uri>,
    private val onPhotoSelected: (Uri) -> Unit,
    private val requestCameraAction: (Context) -> Unit
) : Dialog(context, R.style.AuthorizedPhotosDialogTheme) {
    
    private var cameraImageUri: Uri? = null
    /**
     * Sentinel that marks the camera tile and is not a real content Uri. The adapter recognizes it
     * by the text "camera_item", so changing the string here also requires changing the check in
     * onBindViewHolder.
     */
    private val CAMERA_ITEM_URI = Uri.parse("camera_item")
    
    init {
        // Runs during construction, so the grid content is fixed when the dialog is created.
        initView()
    }

    private fun initView() {
        // Inflating with a null root drops the root layout params from XML, so the window
        // attributes below decide the dialog size.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_authorized_photos, null)
        setContentView(view)

        // 自定义Dialog窗口样式
        window?.apply {
            // 清除全屏和无边界标志
            clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            // The window is forced to MATCH_PARENT in both directions, and attributes is
            // reassigned so the window applies the changed params.
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = params

            setBackgroundDrawableResource(android.R.color.white)
            setDimAmount(0.5f) // 设置遮罩透明度
        }
        
        // 设置顶部栏
        val backButton = view.findViewById<ImageView>(R.id.back_button)
        val titleText = view.findViewById<TextView>(R.id.title_text)

        // 设置初始状态
        titleText.visibility = View.VISIBLE

        // Back only dismisses and fires neither callback.
        backButton.setOnClickListener {
            dismiss()
        }
        
        // 设置RecyclerView
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Three columns, which matches the divisor used in PhotoAdapter.calculateItemSize.
        val gridLayoutManager = GridLayoutManager(context, 3)
        recyclerView.layoutManager = gridLayoutManager

        // 设置item间距
        val spacing = dpToPx(4)
        // Every item gets 4dp on each side, so adjacent items end up 8dp apart and the outer edges
        // 4dp from the list border.
        recyclerView.addItemDecoration(SimpleSpaceItemDecoration(spacing))

        // The camera tile is always at position 0, followed by the photos in their given order.
        // Because addAll copies the elements into a new ArrayList, the grid keeps the contents the
        // list had at construction.
        val adapter = PhotoAdapter(ArrayList<Uri>().apply {
            add(CAMERA_ITEM_URI)
            addAll(authorizedPhotos)
        }) { photo ->
            // 处理点击事件
            if (photo == CAMERA_ITEM_URI) {
                // 点击相机图标
                handleCameraClick()
            } else {
                // 点击普通照片
                onPhotoSelected(photo)
                // Dismissal happens only for real photos, after the callback has run.
                dismiss()
            }
        }
        recyclerView.adapter = adapter

        // 隐藏空数据视图
        val emptyView = view.findViewById<TextView>(R.id.empty_view)
        // The list always holds at least the camera tile, so the empty view is hidden even when
        // authorizedPhotos is empty.
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }
    
    /**
     * 处理相机点击事件
     */
    private fun handleCameraClick() {
        requestCameraAction(context)
    }

    private fun dpToPx(dp: Int): Int {
        // Truncates toward zero. For example, 4dp at density 2.625 gives 10.5, which becomes 10px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    private fun calculateSquareItemSize(): Int {
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Assumes 8dp per gap and four gaps for three columns. At 1080px width and density 3 that
        // gives 24 × 4 = 96 and (1080 − 96) / 3 = 328px.
        val totalSpacing = dpToPx(8) * 4 // 总间距
        val availableWidth = screenWidth - totalSpacing
        return availableWidth / 3
    }
    
    /**
     * 简单的RecyclerView的Item间距装饰类
     * 
     * 用于为RecyclerView的Item添加统一的间距。
     * 
     * @param space 间距大小（px）
     */
    private class SimpleSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        /**
         * Same offset on all four sides, so the gap between two neighbours is twice space.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.top = space
            outRect.bottom = space
        }
    }

    private class PhotoAdapter(
        private val photos: List<Uri>,
        private val onPhotoClick: (Uri) -> Unit
    ) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_authorized_photo, parent, false)

            // Each cell is a square sized from the screen width, not from the RecyclerView's
            // measured width.
            val itemSize = calculateItemSize(parent)
            view.layoutParams.width = itemSize
            view.layoutParams.height = itemSize
            return PhotoViewHolder(view)
        }

        private fun calculateItemSize(parent: ViewGroup): Int {
            val displayMetrics = parent.context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val density = displayMetrics.density
            val spacing = (8 * density).toInt() // 每个Item左右各4dp间距
            val totalSpacing = spacing * 4 // 3列，4个间隔
            // Example: width 1080, density 3 → spacing 24, totalSpacing 96, item size 984 / 3 =
            // 328px.
            return (screenWidth - totalSpacing) / 3
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val photoUri = photos[position]
            // Compares the string form of the Uri, which matches the sentinel built from
            // Uri.parse("camera_item").
            if (photoUri.toString() == "camera_item") {
                // 相机图标
                holder.imageView.setImageResource(R.drawable.icon_camera)
                // 设置ScaleType为FIT_XY，使图标拉伸
                holder.imageView.scaleType = android.widget.ImageView.ScaleType.FIT_XY
            } else {
                // 普通照片
                holder.imageView.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
                // Photo cells set CENTER_CROP explicitly because a recycled holder may still carry
                // FIT_XY from an earlier camera bind.
                Glide.with(holder.imageView.context)
                    .load(photoUri)
                    .placeholder(com.renroria.lib_image_loader.R.drawable.icon_image_placeholder)
                    .error(com.renroria.lib_image_loader.R.drawable.icon_image_placeholder)
                    .centerCrop()
                    .into(holder.imageView)
            }
            // The listener is replaced on every bind, so a recycled view reports the Uri it
            // currently shows.
            holder.itemView.setOnClickListener { onPhotoClick(photoUri) }
        }

        override fun getItemCount(): Int = photos.size

        class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Looked up once per holder instead of on every bind.
             */
            val imageView: ImageView = itemView.findViewById(R.id.image_view)
        }
    }
}
