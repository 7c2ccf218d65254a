/*
 * Luban compression listener for one picked image. onStart shows the loader. On success, it
 * uploads the compressed file's bytes through the fragment, or tempFile's bytes if the compressed
 * file is null or missing. A failure stops the loader and reports a failure message to the
 * fragment.
 */
package com.talterex.axe.common.fragment

import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import java.io.File
import top.zibin.luban.OnCompressListener

class WebViewFragmentImageSelectedCompressListener(
  private val tempFile: File,
  private val fragment: WebViewFragment,
) : OnCompressListener {
  override fun onSuccess(file: File?) {
    // The check is null-safe, so an absent compressed result falls back to the original temp file.
    val fileToUpload = file?.takeIf { it.exists() } ?: tempFile.takeIf { it.exists() }
    if (fileToUpload == null) {
      Loader.stopLoading()
      fragment.notifyUploadFailed("图片处理失败")
      return
    }
    try {
      val bytes = fileToUpload.readBytes()
      val fileName = fileToUpload.name
      fragment.uploadPictureToServer(bytes, fileName)
    } catch (e: Exception) {
      Loader.stopLoading()
      fragment.notifyUploadFailed("图片处理失败")
    } finally {
      tempFile.delete()
      // Skips the second delete when the fallback picked tempFile itself.
      if (fileToUpload.absolutePath != tempFile.absolutePath) {
        fileToUpload.delete()
      }
    }
  }
  override fun onError(e: Throwable?) {
    tempFile.delete()
    Loader.stopLoading()
    ToastUtils.showShort("图片压缩失败")
    fragment.notifyUploadFailed("图片压缩失败")
  }
  override fun onStart() {
    Loader.showLoading(fragment.requireContext())
  }
}
