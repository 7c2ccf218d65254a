package com.talterex.axe.release

import com.renroria.lib_base.utils.ToastUtils
import java.io.File
import top.zibin.luban.OnCompressListener

/**
 * Uploads the compressed picture picked in AXNewReleasePostActivity and removes the temporary file.
 */
internal class AXNewReleasePostActivityCompressListener(
  private val activity: AXNewReleasePostActivity, private val tempFile: File) : OnCompressListener
    {
  override fun onStart() {
  }

  // The compressed output is uploaded, not tempFile.
  override fun onSuccess(file: File) {
    activity.uploadPicture(file)
    // tempFile is deleted on both success and failure, once compression has finished.
    tempFile.delete()
  }

  override fun onError(e: Throwable?) {
    ToastUtils.showShort("图片压缩失败")
    tempFile.delete()
  }
}
