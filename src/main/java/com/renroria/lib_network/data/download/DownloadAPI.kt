package com.renroria.lib_network.data.download

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 下载 api
 */
interface DownloadAPI {
    /**
     * 下载文件
     * @param fileUrl 文件路径
     */
    @Streaming
    @GET
    fun downloadFileWithDynamicUrlAsync(@Url fileUrl: String): Call<ResponseBody>
}
