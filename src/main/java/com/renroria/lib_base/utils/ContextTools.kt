/*
 * Keeps the application context in a soft reference set by init and exposes it through a lazily
 * computed property.
 */
package com.renroria.lib_base.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import java.lang.ref.SoftReference
import kotlin.jvm.JvmStatic

object ContextTools {
    private var topActivityValue: SoftReference<Activity>? = null;

    internal var contextValue: SoftReference<Context>? = null;


    /**
     * The first read caches the value; reading it before init throws a NullPointerException.
     */
    val context: Context by lazy { contextValue!!.get()!! }

    @JvmStatic
    fun init(application: Application) {
        contextValue = SoftReference(application.applicationContext);
    }
}
