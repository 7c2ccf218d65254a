/*
 * Creates or edits an album. onCreate fills the form from an existing collection or leaves it
 * blank. Picking a cover compresses the cropped bitmap to a cache file and uploads it. submit
 * sends name, intro, cover URL and both switches in one request. The cover URL, isDefault and
 * isPrivate are shared state that the switch clicks, the upload callback and submit read or write.
 * A successful submit posts a reload event, sets RESULT_OK and closes.
 */
package com.talterex.axe.create

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.canhub.cropper.CropImageOptions
import com.renroria.lib_base.image.AXImagePickerManager
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxAddCollectionBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.dialog.PermissionDialog
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * 新建/编辑专辑：封面、名称、简介，可设为默认专辑、私密专辑
 */
class AXAddCollectionActivity : AXBaseActivity<ActivityAxAddCollectionBinding>() {

    /** The album being edited; null creates a new one. Filled from the "collection" extra. */
    @JvmField
    var collection: AXPostCollection? = null

    /** The uploaded cover's URL; empty keeps the album without a cover. */
    private var cover = ""
    /**
     * Both switches start off for a new album and are read from the collection when editing, and
     * each click flips one and repaints through updateSwitches.
     */
    private var isDefault = false
    private var isPrivate = false
    /**
     * Created in onCreate, and getPhoto's null-safe call does nothing before that.
     */
    private var imagePickerHandler: AXImagePickerManager.ImagePickerHandler? = null

    private val imagePickerCallback = object : AXImagePickerManager.ImagePickerCallback {
        override fun onImageSelected(bitmap: Bitmap) {
            // The timestamp in the name gives each pick its own cache file.
            val tempFile = File(cacheDir, "temp_collection_cover_${System.currentTimeMillis()}.jpg")
            try {
                FileOutputStream(tempFile).use {
                    // JPEG at quality 90, and the preview shows the bitmap before the upload has
                    // returned.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                }
                binding.imvCover.setImageBitmap(bitmap)
                binding.imvCover.isShow(true)
                uploadCover(tempFile)
            } catch (e: Exception) {
                ToastUtils.showShort("图片处理失败")
                tempFile.delete()
            }
        }

        override fun onError(message: String) {
            ToastUtils.showShort(message)
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxAddCollectionBinding =
        ActivityAxAddCollectionBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value already set before onCreate is kept; otherwise the "collection" extra is read,
        // and null there means a new album.
        collection = collection ?: intent.getParcelableExtra("collection")
        imagePickerHandler = AXImagePickerManager.createHandlerFromActivity(this, imagePickerCallback, createCropOptions())

        collection?.let {
            binding.tvTitle.text = "编辑专辑"
            binding.etName.setText(it.name)
            binding.etIntro.setText(it.intro ?: "")
            cover = it.cover ?: ""
            isDefault = it.isDefault()
            isPrivate = it.isPrivate()
            if (cover.isNotEmpty()) {
                ImageLoader.displayImage(binding.imvCover, cover)
            }
        } ?: run {
            binding.tvTitle.text = "新建专辑"
        }
        // The cover view is visible only when a cover URL is already known.
        binding.imvCover.isShow(cover.isNotEmpty())
        // The category belongs to sources, not albums.
        binding.selectCategoryLayout.isShow(false)
        updateSwitches()
        // Run once so the counter matches any prefilled intro before the watcher is attached.
        updateIntroCount()

        binding.etIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateIntroCount()
            }
        })
        binding.imvCancel.setOnClickListener {
            finish()
        }
        binding.imvAddCover.setOnClickListener {
            getPhoto()
        }
        binding.imvCover.setOnClickListener {
            getPhoto()
        }
        binding.setDefaultAlbumLayout.setOnClickListener {
            isDefault = !isDefault
            updateSwitches()
        }
        binding.setPrivateAlbumLayout.setOnClickListener {
            isPrivate = !isPrivate
            updateSwitches()
        }
        binding.imvConfirm.setOnClickListener {
            submit()
        }
    }

    private fun createCropOptions(): CropImageOptions {
        // Album covers are square.
        return AXImagePickerManager.CropOptionsBuilder()
            .setFixAspectRatio(true)
            .setAspectRatio(1, 1)
            .setAllowFlipping(false)
            .setAllowRotation(true)
            .build()
    }

    private fun updateSwitches() {
        binding.cbSetDefaultAlbum.setImageResource(
            if (isDefault) R.drawable.icon_album_select else R.drawable.icon_album_unselect
        )
        binding.cbSetPrivateAlbum.setImageResource(
            if (isPrivate) R.drawable.icon_album_select else R.drawable.icon_album_unselect
        )
    }

    private fun updateIntroCount() {
        // Counts raw characters including spaces, while submit trims; for example " ab " shows 4
        // but sends "ab".
        binding.etIntroNumTv.text = "${binding.etIntro.text?.length ?: 0}"
    }

    private fun getPhoto() {
        // Granted opens the picker; otherwise a permission dialog is shown whose action requests
        // the missing permissions again.
        PermissionManager.getInstance().request(arrayOf(PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
            override fun onGranted() {
                imagePickerHandler?.startPickImage()
            }

            override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                PermissionDialog(this@AXAddCollectionActivity, PermissionGroup.PHOTO, true) {
                    PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
                }.show()
            }
        })
    }

    private fun uploadCover(file: File) {
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        val usage = Review.ALBUM.type.toRequestBody(MultipartBody.FORM)
        Loader.showLoading(this)
        MainApplication.instance.apiService.upload(part, usage)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXUploadResult>>() {
                // Stops the loading indicator and removes the temp file once the call has
                // finished.
                override fun onExecuted(call: Call<AXResponse<AXUploadResult>>) {
                    Loader.stopLoading()
                    file.delete()
                }

                override fun onRspCode2000(rsp: AXResponse<AXUploadResult>) {
                    // Only a successful upload replaces cover; otherwise the previous URL stays,
                    // while the preview already shows the new image.
                    cover = rsp.data.url
                }
            })
    }

    private fun submit() {
        // Null or blank names count as empty and stop here before any request.
        val name = binding.etName.text?.toString()?.trim() ?: ""
        if (name.isEmpty()) {
            ToastUtils.showShort("专辑名称不能为空")
            return
        }
        val intro = binding.etIntro.text?.toString()?.trim() ?: ""
        Loader.showLoading(this)
        // An empty uuid is sent when creating; isDefault goes as 1 or 0 and isPrivate as "private"
        // or "public".
        MainApplication.instance.apiService.createCollection(
            collection?.uuid ?: "", cover, name, intro,
            if (isDefault) 1 else 0,
            if (isPrivate) "private" else "public"
        ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
            override fun onExecuted(call: Call<AXResponse<Any>>) {
                Loader.stopLoading()
            }

            override fun onRspCode2000(rsp: AXResponse<Any>) {
                // collection is null only for a new album, and that picks the analytics event
                // name.
                MobclickAgent.onEvent(this@AXAddCollectionActivity, if (collection == null) "result_createCollection" else "result_editCollection")
                // Posted so that listeners of "update_mine_page_collections" can reload.
                EventBus.getDefault().post(BaseMessageEvent("update_mine_page_collections", "loadData"))
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }
}
