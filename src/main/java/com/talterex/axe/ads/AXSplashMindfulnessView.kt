/*
 * Builds a splash view that shows a sentence passed in by the caller, a dedication line with the
 * stored incentive nickname, and today's month, day and weekday. The constructor inflates the
 * layout, stores the sentence and only then calls initView, which reads both private properties.
 * Each property getter repeats the same lookup on every read: the in-memory store, then a
 * Gson-decoded MMKV string that is cached back into the store, then a registered data source. When
 * nothing is found, the getters return 0 or an empty string.
 */
package com.talterex.axe.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.talterex.axe.databinding.AxSplashMindfulnessViewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AXSplashMindfulnessView : FrameLayout {
    /**
     * Holds the constructor argument; it must be assigned before initView runs, since initView
     * copies it into the text view.
     */
    private var sentence = ""
    private lateinit var binding: AxSplashMindfulnessViewBinding

    // Looked up in the memory store first, then MMKV, then the registered data source
    private var incentiveHideNickname: Int
        get() {
            val keys = GlobalKeys.INCENTIVE_HIDE_NICKNAME
            AppGlobal.checkHasInit()
            val data = AppGlobal.mStore.getData<Any>(keys.name)
            var value: Any? = data
            var restored = true
            if (data == null) {
                try {
                    if (mmkv.containsKey(keys.name)) {
                        value = GsonUtils.fromJson<Int>(
                            mmkv.decodeString(keys.name),
                            object : TypeToken<Int>() {}.type
                        )
                        // A stored value that decodes to null fails this cast, and that failure is
                        // treated as a failed restore, which clears the key.
                        AppGlobal.mStore.addData(keys.name, value as Any)
                    }
                } catch (e: Exception) {
                    restored = false
                }
            }
            if (restored) {
                try {
                    if (value == null && AppGlobal.mDataSource.containsKey(keys.name)) {
                        val provided = AppGlobal.mDataSource[keys.name]?.invoke()
                        if (provided != null) {
                            AppGlobal.put(keys, provided)
                            value = provided as Int
                        }
                    }
                } catch (e: Exception) {
                    AppGlobal.remove(keys)
                }
            } else {
                // Because data is null on this path, value ends up null and the getter returns 0.
                AppGlobal.remove(keys)
                value = data
            }
            // Any non-zero value hides the nickname line in initView.
            return (value as Int?) ?: 0
        }
        set(value) {
            AppGlobal.put(GlobalKeys.INCENTIVE_HIDE_NICKNAME, value)
        }

    // Looked up in the memory store first, then MMKV, then the registered data source
    private var incentiveNickname: String
        get() {
            val keys = GlobalKeys.INCENTIVE_NICKNAME
            AppGlobal.checkHasInit()
            val data = AppGlobal.mStore.getData<Any>(keys.name)
            var value: Any? = data
            var restored = true
            if (data == null) {
                try {
                    if (mmkv.containsKey(keys.name)) {
                        value = GsonUtils.fromJson<String>(
                            mmkv.decodeString(keys.name),
                            object : TypeToken<String>() {}.type
                        )
                        AppGlobal.mStore.addData(keys.name, value as Any)
                    }
                } catch (e: Exception) {
                    restored = false
                }
            }
            if (restored) {
                try {
                    if (value == null && AppGlobal.mDataSource.containsKey(keys.name)) {
                        val provided = AppGlobal.mDataSource[keys.name]?.invoke()
                        if (provided != null) {
                            AppGlobal.put(keys, provided)
                            value = provided as String
                        }
                    }
                } catch (e: Exception) {
                    AppGlobal.remove(keys)
                }
            } else {
                AppGlobal.remove(keys)
                value = data
            }
            // An empty result also hides the nickname line, because initView checks isNotEmpty.
            return (value as String?) ?: ""
        }
        set(value) {
            AppGlobal.put(GlobalKeys.INCENTIVE_NICKNAME, value)
        }

    /**
     * Passes null attributes, so no XML attributes are applied.
     */
    constructor(context: Context, sentence: String) : this(context, null, sentence)
    constructor(context: Context, attrs: AttributeSet?, sentence: String) : super(context, attrs) {
        binding =
            AxSplashMindfulnessViewBinding.inflate(LayoutInflater.from(context), this, true)
        this.sentence = sentence
        initView()
    }

    private fun initView() {
        binding.sentenceTv.inTypeFaceSong()
        binding.sentenceTv.text = sentence
        // Each read of incentiveNickname reruns the full lookup; the text is set even when the
        // line ends up hidden.
        binding.nameTv.text = "「To ${incentiveNickname}」"
        // Shown only when the hide flag is 0 and a nickname exists; INVISIBLE rather than GONE
        // keeps the line's space in the layout.
        binding.nameTv.visibility =
            if (incentiveHideNickname == 0 && incentiveNickname.isNotEmpty()) View.VISIBLE else View.INVISIBLE

        // EEEE gives the full weekday name in the device's default locale, after the two-digit
        // month and day.
        val sdf = SimpleDateFormat("MM.dd丨EEEE", Locale.getDefault())
        binding.day.text = sdf.format(Date(System.currentTimeMillis()))
    }
}
