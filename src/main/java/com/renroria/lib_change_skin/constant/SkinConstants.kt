/*
 * Holds the shared constants: keys for the preferences file, built-in skin names, the assets
 * folder for bundled skins, the skin-package prefix, and display labels for the night mode
 * choices.
 */
package com.renroria.lib_change_skin.constant

class SkinConstants {
    companion object {
        //sharedPreference
        const val PREF_NAME = "skin_plugin_pref"
        const val KEY_CURRENT_SKIN_NAME = "current_skin_name"
        const val KEY_CURRENT_SKIN_INFO = "current_skin_info"
        const val KEY_CURRENT_SKIN_LOADER_TYPE = "current_skin_loader_type"
        const val KEY_NIGHT_MODE_STATUS = "night_mode_status"
        const val KEY_PLUGIN_PATH = "key_plugin_path"
        const val KEY_PLUGIN_PKG = "key_plugin_pkg"
        const val KEY_PLUGIN_SUFFIX = "key_plugin_suffix"

        const val DEFAULT_SKIN_NAME = "default"
        const val DARK_SKIN_NAME = "dark"
        /**
         * Assets subfolder for bundled skins. AssetResourceLoader builds the path skins/<skinName>
         * from it.
         */
        const val SKIN_DEPLOY_PATH = "skins"
        const val NIGHT_MODE_SUFFIX = "night"
        //  匹配皮肤包的前缀
        const val SKIN_PREFIX = "skin_"

        /**
         * Display labels for the night mode options: on, off, and follow system.
         */
        const val NIGHT_MODE_ON = "打开"
        const val NIGHT_MODE_OFF = "关闭"
        const val NIGHT_MODE_AUTO = "跟随系统"
    }
}
