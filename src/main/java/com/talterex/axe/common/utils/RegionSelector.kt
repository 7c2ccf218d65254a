/*
 * Shows a single-choice region list read from the city.json asset; picking a name reports it to
 * the callback with true and closes the dialog.
 */
package com.talterex.axe.common.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.talterex.axe.base.callback.AXResultCallback
import com.talterex.axe.main.home.address.bean.CityList
import java.io.InputStreamReader

/**
 * 地区选择：从 assets/city.json 读出城市列表，单选后回调城市名
 */
object RegionSelector {

    fun showPickerView(activity: Activity, callback: AXResultCallback<String>) {
        // The asset is read and parsed on the calling thread, and use closes the reader
        // afterwards; a null list yields an empty dialog.
        val cities = InputStreamReader(activity.assets.open("city.json")).use {
            Gson().fromJson(it, CityList::class.java)
        }.list ?: mutableListOf()
        val names = cities.map { it.nameCn }.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle("选择地区")
            .setItems(names) { dialog, which ->
                callback.onResult(true, names[which])
                dialog.dismiss()
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
