/*
 * Lets the user report a target whose type and id arrive as intent extras. On start it fetches the
 * report options from the API and builds one radio button per option. Picking an option shows the
 * content hint and, if pictures are needed, a row of picture slots for that option. Tapping a slot
 * checks permissions, opens a cropping image picker, writes the result to a cache JPEG, uploads it
 * and stores the returned URL in that slot. Submit checks the option, the text and the picture
 * count, joins the URLs and sends the report, closing the screen on success. Each option's picture
 * list is kept in a map, so switching options brings back earlier uploads.
 */
package com.talterex.axe.system

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageOptions
import com.renroria.lib_base.image.AXImagePickerManager
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_common_ui.extension.skinSetButtonTint
import com.renroria.lib_common_ui.extension.skinSetTextColor
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.callback.SoftKeyBoardListener
import com.talterex.axe.base.utils.SoftHideKeyBoardUtil
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXReportOption
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.common.utils.UserPermissionUtils
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxReportBinding
import java.io.File
import java.io.FileOutputStream
import me.jessyan.autosize.utils.AutoSizeUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

/**
 * Acts as the click listener for every option radio button and as the soft-keyboard listener
 * registered in onCreate.
 */
class AXReportActivity : AXBaseActivity<ActivityAxReportBinding>(), View.OnClickListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxReportBinding =
        ActivityAxReportBinding::inflate

    /**
     * Stays empty when the intent lacks the extra. It picks the options request, the analytics
     * event and the report target.
     */
    var targetType: String = ""
    var targetId: String = ""

    /**
     * Filled from the options response before initView builds one radio button per entry.
     */
    var reportOptions: ArrayList<AXReportOption> = ArrayList()

    /**
     * Null until a radio button is tapped. The submit handler checks for null first, so doReport
     * can dereference it.
     */
    var optionSelected: AXReportOption? = null
    /**
     * Holds the last uploaded URL after an upload, is reset to empty on every option change, and
     * becomes the comma-joined URL list in doReport.
     */
    var reportPictureUrl: String = ""

    private lateinit var imagePickerHandler: AXImagePickerManager.ImagePickerHandler
    /**
     * Written by saveBitmapToFile just before uploadPicture reads it.
     */
    var pictureFile: File? = null
    var pictureBitmap: Bitmap? = null

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    val MY_PERMISSION_REQUEST_CODE = 1
    var isAllGranted: Boolean = false
    /**
     * Index of the last tapped picture slot, -1 until a tap; the upload result is written into
     * this slot.
     */
    var curReportPicPosition: Int = -1
    lateinit var reportPicAdapter: AXReportPictureAdapter
    /**
     * Null until the first option that needs pictures is chosen. The same instance backs the
     * adapter, and an empty string marks an empty slot.
     */
    var reportPicUrlList: ArrayList<String>? = null
    /**
     * Per option type, a copy of that option's slot list, so switching away and back restores its
     * pictures.
     */
    var reportPicListMap: HashMap<Int, ArrayList<String>> = HashMap()
    /**
     * Pixel padding from 25pt, set in onCreate. It is applied to empty slots so the placeholder
     * icon draws smaller than a loaded image.
     */
    var reportPicPadding: Int = 0

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }


    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SoftHideKeyBoardUtil.assistActivity(this)

        var targetTypeNew: String? = intent.getStringExtra("targetType")
        if (targetTypeNew != null) {
            targetType = targetTypeNew
        }

        var targetIdNew: String? = intent.getStringExtra("targetId")
        if (targetIdNew != null) {
            targetId = targetIdNew
        }

        // Both sections stay hidden until onClick shows them for the chosen option.
        binding.layoutPicture.visibility = View.GONE
        binding.layoutContent.visibility = View.GONE

        var linearLayoutManager: LinearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding.rvReportImage.layoutManager = linearLayoutManager
        binding.rvReportImage.isNestedScrollingEnabled = false

        reportPicPadding = AutoSizeUtils.pt2px(this, 25f)

        getReportOption()
        SoftKeyBoardListener.setListener(this, this)

        doMobClick()
        
        // 初始化图片选择器
        initializeImagePickerHandler()
    }

    private fun doMobClick() {
        if (targetType == DataType.Post.type) {
            MobclickAgent.onEvent(this, "do_report_sentence")
        } else if (targetType == DataType.Comment.type) {
            MobclickAgent.onEvent(this, "do_report_sentence_comment")
        } else if (targetType == DataType.Collection.type) {
            MobclickAgent.onEvent(this, "do_report_collection")
        } else if (targetType == DataType.Works.type) {
            MobclickAgent.onEvent(this, "do_report_works")
        } else if (targetType == DataType.Author.type) {
            MobclickAgent.onEvent(this, "do_report_author")
        } else if (targetType == DataType.User.type) {
            MobclickAgent.onEvent(this, "do_report_user")
        } else if (targetType == DataType.Topic.type) {
            MobclickAgent.onEvent(this, "do_report_topic")
        } else if (targetType == DataType.TopicResponse.type) {
            MobclickAgent.onEvent(this, "do_report_topic_response")
        } else if (targetType == DataType.TopicResponseReview.type) {
            MobclickAgent.onEvent(this, "do_report_topic_response_review")
        } else if (targetType == DataType.GodRoast.type) {
            MobclickAgent.onEvent(this, "do_report_god_roast")
        } else if (targetType == DataType.NetHotWords.type) {
            MobclickAgent.onEvent(this, "do_report_net_hot_words")
        }
    }

    private fun getReportOption() {
        Loader.showLoading(this)

        // Sends the extra "post_v4" argument only for posts and null for every other type;
        // onExecuted ends the loader started above.
        MainApplication.getInstance().apiService.getReportOption(targetType, if (targetType == DataType.Post.type) "post_v4" else null).enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXReportOption>>>() {
            override fun onExecuted(call: Call<AXResponse<AXPage<AXReportOption>>>) {
                Loader.stopLoading();
            }

            override fun onRspCode2000(rsp: AXResponse<AXPage<AXReportOption>>) {
                // Options are appended and the view is built only in the success callback, so a
                // failed request leaves the radio group empty.
                var axPage: AXPage<AXReportOption> = rsp.data
                reportOptions.addAll(axPage.list)
                initView()
            }


        })
    }

    /**
     * Runs once per successful options load. It adds a button for each option and wires the submit
     * button and the character counter.
     */
    private fun initView() {

        binding.imvBack.setOnClickListener {
            finish()
        }

        var radioButton: RadioButton

        for (option: AXReportOption in reportOptions) {
            // 直接创建 RadioButton，不使用 XML inflate
            radioButton = RadioButton(this)
            
            // 设置布局参数
            val params = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            // 设置上下边距
            params.setMargins(0, 10, 0, 10)
            // Margins here are raw pixels, not scaled units.
            radioButton.layoutParams = params
            
            // 设置文本和标签
            radioButton.text = option.label
            // 应用皮肤颜色
            radioButton.skinSetTextColor(this, com.renroria.lib_res.R.color.skin_content_normal_color_1)
            // 设置 RadioButton 的单选按钮颜色
            radioButton.skinSetButtonTint(this, com.renroria.lib_res.R.color.skin_selector_bottom_navigation_color)
            // The tag carries the option so onClick can recover it from the tapped view.
            radioButton.tag = option
            radioButton.setOnClickListener(this)
            
            binding.radioGroup.addView(radioButton)
        }

        // Checks run in order: an option is chosen, required text is present, then the picture
        // count. For example, with pictureCount 2 and slots ["url", ""] the count is 1, so the
        // toast shows and nothing is sent.
        binding.btSubmit.setOnClickListener {
            if (optionSelected == null) {
                ToastUtils.showShort("请选择您要举报的类型")
            } else if (optionSelected!!.contentRequired && TextUtils.isEmpty(binding.etContent.text.toString().trim())) {
                ToastUtils.showShort(optionSelected!!.contentHint)
            } else if (optionSelected!!.pictureRequired && reportPictureUrl == null) {
                ToastUtils.showShort(optionSelected!!.pictureHint)
            } else {

                if (optionSelected!!.pictureRequired) {
                    var leastPictureCount = 0
                    for (url: String in reportPicUrlList!!) {
                        if (!TextUtils.isEmpty(url)) {
                            leastPictureCount += 1
                        }
                    }

                    if (leastPictureCount < optionSelected!!.pictureCount) {
                        ToastUtils.showShort("请上传至少" + optionSelected!!.pictureCount + "张图片")
                        return@setOnClickListener
                    }
                }

                // Stopped in doReport's onExecuted callback.
                Loader.showLoading(this)

                doReport()
            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {


            // Updates the counter and cuts text longer than 140 characters. Pasting 150 characters
            // gives setText with the first 140 and the cursor at 140; the nested call this
            // triggers sees 140 and does not cut again.
            override fun afterTextChanged(s: Editable) {
                var contentString: String = binding.etContent.text.toString()
                var count = contentString.length

                binding.tvCharCount.text = "字数：" + count + "/" + "140"

                binding.etContent.requestFocus()

                if (count > 140) {
                    ToastUtils.showShort("最多140字")
                    binding.etContent.setText(contentString.substring(0, 140))
                    binding.etContent.setSelection(140)
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}


            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Sends the saved file as multipart part "file" plus a form field. On success it stores the
     * URL in the current slot and updates that row.
     */
    private fun uploadPicture() {
        if (pictureFile == null) {
            return
        }

        val requestFile: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), pictureFile!!)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", pictureFile!!.name, requestFile)
        // A local value that shadows the targetId field, so the report target is not changed here.
        var targetId = "report-image"
        val descriptionString = RequestBody.create(MultipartBody.FORM, targetId)

        val call: Call<AXResponse<AXUploadResult>> = MainApplication.getInstance().apiService.upload(body, descriptionString)
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXUploadResult>>() {
            override fun onRspCode2000(rsp: AXResponse<AXUploadResult>) {
                reportPictureUrl = rsp.data.url

                // Guards against a position that no longer fits the list, such as a slot index
                // kept from an option with more slots.
                if (curReportPicPosition < 0 || curReportPicPosition > (reportPicUrlList!!.size - 1)) {
                    ToastUtils.showShort("上传失败，请重试!")
                    return
                }

                reportPicUrlList!![curReportPicPosition] = reportPictureUrl!!

                // The thumbnail comes from the local file rather than from the returned URL.
                var bitmap = BitmapFactory.decodeFile(pictureFile!!.path)

                // The row is updated in place when it is laid out; otherwise the whole adapter is
                // rebound from the updated list.
                var itemView: View? = binding.rvReportImage.layoutManager?.findViewByPosition(curReportPicPosition)
                if (itemView != null) {
                    var imvAddPicture = itemView.findViewById<ImageView>(R.id.imv_add_picture)
                    imvAddPicture.setPadding(0, 0, 0, 0)
                    imvAddPicture.setImageBitmap(bitmap)

                    itemView.findViewById<ImageView>(R.id.imv_delete_picture).visibility = View.VISIBLE

                } else {
                    reportPicAdapter.notifyDataSetChanged()
                }

            }
        })
    }


    /**
     * Joins the first pictureCount slot URLs with commas. For pictureCount 3 and slots [a, b, c],
     * the loop builds "a,b," and the last step adds "c", giving "a,b,c". When no picture is
     * needed, the empty string set in onClick is sent.
     */
    private fun doReport() {
        if (optionSelected!!.pictureRequired && reportPicUrlList != null) {
            // 由各图片地址拼接，逗号分隔
            reportPictureUrl = ""
            for (i in 0 until optionSelected!!.pictureCount - 1) {
                reportPictureUrl = reportPictureUrl + reportPicUrlList!![i]
                reportPictureUrl = "$reportPictureUrl,"
            }
            reportPictureUrl = reportPictureUrl + reportPicUrlList!![optionSelected!!.pictureCount - 1]
        }

        MainApplication.getInstance().apiService.doReport(targetType, targetId, optionSelected!!.type, reportPictureUrl, binding.etContent.text.toString().trim()).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
            override fun onExecuted(call: Call<AXResponse<Any>>) {
                Loader.stopLoading();
            }

            override fun onRspCode2000(rsp: AXResponse<Any>) {
                finish()
            }


        })
    }

    /**
     * First saves a copy of the current slots under the previous option's type. It then switches
     * options and restores that option's slots or creates new empty ones.
     */
    override fun onClick(v: View) {
        if (optionSelected != null && reportPicUrlList != null) {
            var currentSelectedPicUrlList: ArrayList<String> = ArrayList()
            currentSelectedPicUrlList.addAll(reportPicUrlList!!)
            reportPicListMap[optionSelected!!.type] = currentSelectedPicUrlList
        }

        var tag = v.tag as AXReportOption
        optionSelected = tag
        reportPictureUrl = ""

        if (optionSelected!!.pictureRequired) {

            binding.layoutPicture.visibility = View.VISIBLE
            binding.tvPictureHint.text = optionSelected!!.pictureHint;

            // The adapter is created once and holds this same list, so clear and addAll below
            // change its data before notifyDataSetChanged.
            if (reportPicUrlList == null) {
                reportPicUrlList = ArrayList()
                reportPicAdapter = AXReportPictureAdapter(this, reportPicUrlList!!)
                binding.rvReportImage.adapter = reportPicAdapter
            }

            // For example, upload one of two slots for option A, pick B, then pick A again: the
            // map returns ["url", ""] for A.
            if (reportPicListMap[optionSelected!!.type] != null) {
                reportPicUrlList!!.clear();
                reportPicUrlList!!.addAll(reportPicListMap[optionSelected!!.type]!!)

            } else {
                reportPicUrlList!!.clear()
                // One empty slot per required picture, so the adapter shows pictureCount
                // placeholders.
                for (i in 0 until optionSelected!!.pictureCount) {
                    reportPicUrlList!!.add("")
                }

                // Stored as a copy, so later slot edits reach the map only on the next option
                // switch.
                var currentSelectedPicUrlList: ArrayList<String> = ArrayList()
                currentSelectedPicUrlList.addAll(reportPicUrlList!!)
                reportPicListMap[optionSelected!!.type] = currentSelectedPicUrlList
            }

            reportPicAdapter.notifyDataSetChanged()

        } else {
            binding.layoutPicture.visibility = View.GONE
        }

        binding.tvContentHint.text = optionSelected!!.contentHint
        binding.layoutContent.visibility = View.VISIBLE
    }

    /**
     * Draws one row item per slot in picUrlList, which is the activity's reportPicUrlList
     * instance.
     */
    inner class AXReportPictureAdapter(internal var mContext: Context, internal var picUrlList: ArrayList<String>) : RecyclerView.Adapter<AXReportPictureAdapter.ReportPicViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportPicViewHolder {
            val itemView = LayoutInflater.from(this@AXReportActivity).inflate(R.layout.item_report_image, parent, false)
            return ReportPicViewHolder(itemView)
        }

        /**
         * A non-empty URL loads the image without padding and shows the delete icon; an empty slot
         * shows the padded add icon.
         */
        override fun onBindViewHolder(holder: ReportPicViewHolder, position: Int) {

            if (!TextUtils.isEmpty(picUrlList[position])) {
                ImageLoader.displayImage(holder.imv_add_picture, picUrlList[position])
                holder.imv_delete_picture.visibility = View.VISIBLE
                holder.imv_add_picture.setPadding(0, 0, 0, 0)
            } else {
                holder.imv_add_picture.setImageResource(R.mipmap.add_image)
                holder.imv_add_picture.setPadding(reportPicPadding, reportPicPadding, reportPicPadding, reportPicPadding)
                holder.imv_delete_picture.visibility = View.GONE
            }

            // Records the slot index captured at bind time. Without every permission it only
            // requests them; onRequestPermissionsResult then opens the picker.
            holder.itemView.setOnClickListener {
                curReportPicPosition = position

                isAllGranted = UserPermissionUtils.checkPermissionAllGranted(this@AXReportActivity)
                if (!isAllGranted) {
                    // From Android Q onward the write-storage permission is left out of the
                    // request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ActivityCompat.requestPermissions(this@AXReportActivity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), MY_PERMISSION_REQUEST_CODE)
                    } else {
                        ActivityCompat.requestPermissions(this@AXReportActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), MY_PERMISSION_REQUEST_CODE)
                    }
                    return@setOnClickListener
                }

                getPhoto()
            }

            // Clears the slot in the shared list and resets this row's views directly, without
            // notifying the adapter.
            holder.imv_delete_picture.setOnClickListener {
                picUrlList[position] = ""

                holder.imv_add_picture.setImageResource(R.mipmap.add_image)
                holder.imv_delete_picture.visibility = View.GONE
                holder.imv_add_picture.setPadding(reportPicPadding, reportPicPadding, reportPicPadding, reportPicPadding)
            }


        }

        override fun getItemCount(): Int {
            return picUrlList.size
        }

        inner class ReportPicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var imv_add_picture = itemView.findViewById<ImageView>(R.id.imv_add_picture)
            var imv_delete_picture = itemView.findViewById<ImageView>(R.id.imv_delete_picture)
        }

    }

    /**
     * Any denied permission ends with a toast; otherwise the picker opens for the slot stored in
     * curReportPicPosition.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            MY_PERMISSION_REQUEST_CODE -> {
                for (result in grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showShort("请去设置中心打开相应权限！")
                        return
                    }
                }
                getPhoto()
            } else -> {

            }
        }
    }
    
    /**
     * Builds the picker handler from this activity with the callback and crop settings below,
     * before any slot can be tapped.
     */
    private fun initializeImagePickerHandler() {
        imagePickerHandler = AXImagePickerManager.createHandlerFromActivity(
            this,
            createImagePickerCallback(),
            createCropOptions()
        )
    }
    
    private fun createImagePickerCallback(): AXImagePickerManager.ImagePickerCallback {
        return object : AXImagePickerManager.ImagePickerCallback {
            /**
             * A chosen image goes bitmap to file to upload; saveBitmapToFile starts the upload.
             */
            override fun onImageSelected(bitmap: Bitmap) {
                pictureBitmap = bitmap
                // 将 Bitmap 转换为 File
                saveBitmapToFile(bitmap)
            }
            
            override fun onError(message: String) {
                ToastUtils.showShort("选择图片失败: $message")
            }
        }
    }
    
    /**
     * Starts the crop frame at 4:3 but does not lock it, and allows flipping and rotation.
     */
    private fun createCropOptions(): CropImageOptions {
        return AXImagePickerManager.CropOptionsBuilder()
            .setAspectRatio(4, 3) // 设置裁剪比例为 4:3
            .setFixAspectRatio(false)
            .setAllowFlipping(true)
            .setAllowRotation(true)
            .build()
    }

    private fun getPhoto() {
        imagePickerHandler.startPickImage()
    }
    
    /**
     * A timestamp gives each image its own file name in the cache directory. The JPEG is written
     * at quality 90, and the upload starts only after the write finishes.
     */
    private fun saveBitmapToFile(bitmap: Bitmap) {
        try {
            val file = File(cacheDir, "report_${System.currentTimeMillis()}.jpg")
            pictureFile = file
            val fos: FileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.flush()
            fos.close()
            
            uploadPicture()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("图片处理失败")
        }
    }

    /**
     * Adds a one-shot layout listener that removes itself, then posts a scroll to the bottom after
     * layout. This keeps the content field visible above the keyboard and focused.
     */
    override fun keyBoardShow(rootViewVisibleHeight: Int, keyBoardHeight: Int) {
        binding.reportScrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.reportScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.reportScrollView.post(Runnable {

                    binding.reportScrollView.fullScroll(View.FOCUS_DOWN)

                    binding.etContent.requestFocus()
                })
            }
        })
    }

    /**
     * Nothing is needed when the keyboard closes.
     */
    override fun keyBoardHide(rootViewVisibleHeight: Int, keyBoardHeight: Int) {}

}
