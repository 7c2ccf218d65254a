/*
 * Defines three ways to obtain a resource manager for a named skin. SDCardLoader and AssetLoader
 * both need a skin package file in the directory from SkinFileUtils.getCacheSkinDir, and
 * AssetLoader first copies it there from assets/skins. Both then parse the file with
 * PackageManager to get its package name and a Resources object over its assets; a missing file or
 * failed resource setup gives null. BuildInLoader instead reads the app's own resources and uses
 * the skin name as the resource-name suffix. SkinLoadTask calls loadSkinInBackground from
 * doInBackground.
 */
package com.renroria.lib_change_skin.skinLoader

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import com.renroria.lib_change_skin.resource.resourceManager.BaseResourceManager
import com.renroria.lib_change_skin.resource.resourceManager.ResourceManager
import com.renroria.lib_change_skin.util.SkinFileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

public enum class SkinLoaderType {
    SDCardLoader() {
        override fun loadSkinInBackground(
            context: Context,
            skinName: String
        ): BaseResourceManager? {
            val cacheSkinDir = SkinFileUtils.getCacheSkinDir(context)
            val skinPath = File(cacheSkinDir, skinName).absolutePath

            // The file must already exist at that path, because this loader copies nothing.
            if (!SkinFileUtils.isFileExists(skinPath)) {
                return null
            }

            val resources = getSkinResources(context, skinPath) ?: return null
            val pkgName = getSkinPackageName(context, skinPath)
            // A null suffix means resource names are looked up unchanged in the skin package.
            return ResourceManager(resources, pkgName, null)
        }
    },
    AssetLoader() {
        override fun loadSkinInBackground(
            context: Context,
            skinName: String
        ): BaseResourceManager? {
            val skinPath = copySkinFromAssets(context, skinName)

            // copySkinFromAssets returns the target path even when the copy throws, so existence
            // is checked here.
            if (!SkinFileUtils.isFileExists(skinPath)) {
                return null
            }

            val resources = getSkinResources(context, skinPath) ?: return null
            val pkgName = getSkinPackageName(context, skinPath)
            return ResourceManager(resources, pkgName, null)

        }

        // Copies the skin package from assets/skins into the skin cache directory
        private fun copySkinFromAssets(context: Context, skinName: String): String {
            val cacheDir = SkinFileUtils.getCacheSkinDir(context)
            val skinPath = File(cacheDir, skinName).absolutePath

            try {
                val inputStream = context.assets.open(
                    "skins" + File.separator + skinName
                )

                val fos = FileOutputStream(skinPath)

                val buffer = ByteArray(1024)

                var len = 0
                // Copies in 1024-byte chunks; read returns -1 at end of stream, and the last chunk
                // writes only len bytes.
                while ((inputStream.read(buffer).also { len = it }) != -1) {
                    fos.write(buffer, 0, len)
                }

                fos.close()
                inputStream.close()

            } catch (e: IOException) {
                e.printStackTrace()
            }
            return skinPath
        }
    },
    BuildInLoader() {
        override fun loadSkinInBackground(
            context: Context,
            skinName: String
        ): BaseResourceManager? {
            val resources = context.resources
            val pkgName = context.packageName
            // With skin "dark", a lookup of "bg" resolves "bg_dark" among the app's own resources.
            return ResourceManager(resources, pkgName, skinName)
        }
    };


    abstract fun loadSkinInBackground(context: Context, skinName: String): BaseResourceManager?

    open fun getSkinPackageName(context: Context, skinPath: String?): String? {
        val packageManager = context.packageManager

        val packageArchiveInfo = skinPath?.let {
            packageManager.getPackageArchiveInfo(
                it,
                PackageManager.GET_ACTIVITIES
            )
        }

        // The result is null when skinPath is null or the archive cannot be parsed.
        return packageArchiveInfo?.packageName

    }

    open fun getSkinResources(context: Context, skinPath: String?): Resources? {
        try {
            val packageManager = context.packageManager
            val packageArchiveInfo = skinPath?.let {
                (packageManager.getPackageArchiveInfo(
                    it,
                    0
                ))
            }

            // Pointing both source directories at the archive file lets getResourcesForApplication
            // load resources from that file.
            packageArchiveInfo?.applicationInfo?.sourceDir = skinPath
            packageArchiveInfo?.applicationInfo?.publicSourceDir = skinPath

            val appInfo = packageArchiveInfo?.applicationInfo

            var skinResources : Resources? = null
            if (packageArchiveInfo != null && appInfo != null ) {
                skinResources = packageManager.getResourcesForApplication(appInfo)
            }

            val resources = context.resources

            // The skin's AssetManager is paired with the host's display metrics and configuration,
            // so qualifiers such as density and locale resolve as they do for the running app.
            return Resources(
                skinResources?.assets,
                resources.displayMetrics,
                resources.configuration
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
