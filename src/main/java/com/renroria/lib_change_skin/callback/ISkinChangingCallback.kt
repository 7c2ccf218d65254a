/*
 * Reports a skin change's lifecycle. Only onComplete must be implemented; the other methods
 * default to doing nothing.
 */
package com.renroria.lib_change_skin.callback

interface ISkinChangingCallback {
    fun onComplete(skinName: String?, skinInfo: String?, loaderType: String?)
    fun onError(error: String?) {}
    fun onProgress(progress: Float) {}
    fun onStart() {}

    /**
     * Ignores every event, for callers that need no notification.
     */
    class DefaultSkinChangingCallback : ISkinChangingCallback {
        override fun onComplete(skinName: String?, skinInfo: String?, loaderType: String?) {

        }

        override fun onError(error: String?) {

        }

        override fun onProgress(progress: Float) {

        }

        override fun onStart() {

        }
    }

    companion object {
        /**
         * One shared no-op instance, so callers need not allocate their own.
         */
        val DEFAULT_SKIN_CHANGING_CALLBACK: DefaultSkinChangingCallback = DefaultSkinChangingCallback()
    }
}
