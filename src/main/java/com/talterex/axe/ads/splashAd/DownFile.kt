/*
 * Describes one file download: its URL, file name, local path and an optional md5 that defaults to
 * empty.
 */
package com.talterex.axe.ads.splashAd

data class DownFile(val fileUrl:String
                    ,val fileName:String
,val localPath:String
,val md5:String?="")
