/*
 * Shows a horizontal list of fonts for the share screen, lets the user pick one, and downloads
 * font files that are missing or fail their MD5 check. The list is filled from an EventBus event:
 * onEvent appends the fonts, and initFontList resets selection and download state and puts a
 * built-in entry first. A tap either selects the font at once through selectFont or, once the
 * listed permissions are held, starts downloadFont. The callbacks of downloadFont drive the item's
 * progress views and call selectFont when the file verifies. downloadStatus is shared state: 0
 * means missing or mismatched, 1 means downloading, and 2 means present and verified.
 */
package com.talterex.axe.shareOld

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_network.data.callback.FileCallback
import com.renroria.lib_network.data.download.DownloadService
import com.talterex.axe.R
import com.talterex.axe.base.callback.RecyclerViewItemClickListener
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.common.utils.UserPermissionUtils
import com.talterex.axe.databinding.FragmentShareFontBinding
import com.talterex.axe.event.BaseMessageEvent
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AXShareFontFragment : Fragment() {

    companion object {
        /**
         * The listener is stored in a field on the new instance, not in the fragment's arguments.
         */
        fun newInstance(listener: ShareFontOnClickListener):AXShareFontFragment {
            val axShareFontFragment = AXShareFontFragment()
            axShareFontFragment.setOnClickListener(listener)
            return axShareFontFragment
        }
    }

    interface ShareFontOnClickListener{
        fun shareFontOnClick(font: AXFont)
    }

    /**
     * Receives each font chosen in selectFont; while it is null, selection still updates the list,
     * but no one is told.
     */
    var listener:ShareFontOnClickListener? = null

    fun setOnClickListener(listener: ShareFontOnClickListener){
        this.listener = listener
    }

    private var _binding: FragmentShareFontBinding? = null

    /**
     * Valid only between onCreateView and onDestroy, where _binding is set and cleared; any access
     * outside that span throws from the !!.
     */
    private val binding get() = _binding!!

    /**
     * Holds every font shown, with the built-in entry at index 0 once initFontList has run; it is
     * handed to the adapter, and each entry's isSelected and downloadStatus are changed in place.
     */
    var fontlist: ArrayList<AXFont> = arrayListOf()

    var listAdapter: AXFontAdapter? = null

    /**
     * Refreshed on each tap that needs a download, so a permission granted after an earlier
     * refusal is picked up on the next tap.
     */
    var isAllGranted = false

    private val MY_PERMISSION_REQUEST_CODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate lets the font config event arrive before the view exists, and
        // the adapter built in onViewCreated then starts from the filled list.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentShareFontBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFont.layoutManager = layoutManager
        listAdapter = AXFontAdapter(requireContext(), fontlist)
        binding.rvFont.adapter = listAdapter
        listAdapter?.notifyDataSetChanged()
        binding.rvFont.addOnItemTouchListener(
                RecyclerViewItemClickListener(
                        context,
                        object: RecyclerViewItemClickListener.OnItemClickListener {
                            override fun onItemClick(view: View?, position: Int) {

                                Log.e("RecyclerItemClick", position.toString())
                                // The range is empty when the list is: size 0 gives 0..-1, so taps
                                // on an empty list or at an out-of-range position do nothing.
                                if (position in 0..(fontlist.size - 1)){
                                    val font = fontlist[position]
                                    // The built-in entry, matched by its name, and any font whose
                                    // file exists with a matching MD5 are selected without a
                                    // download; the file is checked again on every tap.
                                    if (TextUtils.equals(font.name, "默认字体") || isFontDownloaded(font) == 2){
                                        selectFont(font)
                                    } else {
                                        //下载字体时请求授权
                                        isAllGranted = UserPermissionUtils.checkPermissionAllGranted(requireContext())
                                        // Without all permissions, the tap ends after the request;
                                        // the download starts only on a later tap, once
                                        // checkPermissionAllGranted returns true.
                                        if (!isAllGranted) {
                                            if (activity != null) {
                                                ActivityCompat.requestPermissions(requireActivity(), arrayOf(
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.CAMERA
                                                ), MY_PERMISSION_REQUEST_CODE)
                                            }
                                        } else {
                                            // Only status 0 starts a download; while status is 1,
                                            // repeat taps on the same item start no second
                                            // download.
                                            when (font.downloadStatus) {
                                                0 -> {
                                                    //下载未选择字体
                                                    downloadFont(view!!, font)
                                                    Log.e("downloadStatus", font.downloadStatus.toString())
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                )
        )

    }

    /**
     * Must run after new fonts are appended. It clears every selection and sets each font's
     * downloadStatus from the file on disk, and only then inserts the built-in entry, so no file
     * check runs for that entry.
     */
    private fun initFontList() {
        fontlist.forEach {
            it.isSelected = false
            it.downloadStatus = isFontDownloaded(it)
        }
        fontlist.add(0, AXFont("默认字体", "", "", "", "", true, 2))
    }

    /**
     * Returns 2 only when the file at FONT_FILE_PATH plus the font name exists, the font has an
     * MD5, and the file's MD5 equals it; a missing file, a null MD5 or a mismatch all give 0.
     */
    internal fun isFontDownloaded(font: AXFont) : Int {
        val file = File(FileUtils.FONT_FILE_PATH + font.name)
        Log.e("MD5", "Theory:" + font.md5 + "  real: " + FileUtils.getFileMD5(file))
        return if (file.exists() && font.md5 != null && FileUtils.getFileMD5(file).equals(font.md5))
            2
        else
            0
    }

    /**
     * Keeps a single selection: every flag is cleared before the chosen font is marked, then the
     * listener is told and the adapter redraws all items.
     */
    internal fun selectFont(font: AXFont){
        fontlist.forEach {
            it.isSelected = false
        }
        font.isSelected = true
        listener?.shareFontOnClick(font)
        listAdapter?.notifyDataSetChanged()
    }

    /**
     * view is the tapped item, and its download, size and progress views are looked up inside it
     * for the callbacks to update. A font with no URL stops here with a toast and keeps status 0.
     */
    private fun downloadFont(view: View, font: AXFont) {
        if (TextUtils.isEmpty(font.url)){
            ToastUtils.showShort("字体下载错误")
            return
        }


        val file = File(FileUtils.FONT_FILE_PATH)
        if (!file.exists())
            file.mkdirs()
        // Holds the last percentage drawn. Progress is rounded to whole percent, so 0.456 gives
        // 46, and the bar is only touched when that number changes.
        var oldRate = 0

        val downloadLayout = view.findViewById<RelativeLayout>(R.id.layout_download)
        val sizeLayout = view.findViewById<LinearLayout>(R.id.layout_size)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        sizeLayout.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        // Set before the request so that onError and onResponse, which act only while the status
        // is 1, know the download is still pending.
        font.downloadStatus = 1
        DownloadService.instance.download(font.url, FileUtils.FONT_FILE_PATH, font.name, object : FileCallback(){
            override fun onProgress(progress: Float, current: Long, total: Long) {
                val rate = Math.round(progress * 100)
                if (oldRate != rate) {
                    Log.e("downloadFont_onProgress", rate.toString())
                    progressBar.progress = rate
                    oldRate = rate
                }
                // Completion is detected when progress equals exactly 1F (or, with no length known,
                // in onResponse). The file is then checked by MD5 before use.
                if (progress == 1F){
                    //下载完成
                    font.downloadStatus = isFontDownloaded(font)
                    // isFontDownloaded gives 0 here for a missing or mismatched file, so the item
                    // returns to its size label and can be tapped again; on 2, the overlay is
                    // hidden and the font is selected.
                    if (font.downloadStatus != 2){
                        sizeLayout.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        progressBar.progress = 0
                        ToastUtils.showShort("字体下载错误，请重新下载")

                    }else{
                        font.downloadStatus = 2
                        downloadLayout.visibility = View.GONE
                        view.isClickable = true

                        //设置字体
                        selectFont(font)
                    }
                }
            }

            // A failed request or write never brings progress to 1: the status goes back to 0 and
            // the size label returns, so the user can retry.
            override fun onError(message: String?) {
                // Errors are ignored once completion has moved the status off 1, so a late error
                // cannot reset a verified font.
                if (font.downloadStatus != 1) return
                font.downloadStatus = 0
                sizeLayout.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                progressBar.progress = 0
                ToastUtils.showShort("字体下载错误，请重新下载")
            }

            // With no length known, progress never reaches exactly 1: the finished file is checked
            // here as at 1.
            override fun onResponse(file: File?) {
                // The status check stops a second verification when onProgress has already reached
                // 1 and moved the status off 1.
                if (font.downloadStatus == 1) onProgress(1F, file?.length() ?: 0, file?.length() ?: 0)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent){
        when {
            event.type == "share_config_loaded_event" -> {
                Log.e("SHARE_CONFIG", "成功获取分享配置")
                // The event data is cast to a font list and appended; initFontList must follow so
                // that the new entries get their status and the built-in entry is placed first.
                fontlist.addAll(event.data as ArrayList<AXFont>)

                initFontList()

                // Only a visible fragment redraws here; a view created later gets its adapter from
                // the already-filled list.
                if (isVisible) listAdapter?.notifyDataSetChanged()
            }
        }
    }

}
