/*
 * Extension helpers shared across the app for several jobs: routing clicks through interceptor
 * chains, inserting ad loaders into list data, passing typed values through Intent extras, parsing
 * dates and JSON, registering skin colors, and playing show and hide animations. Each function
 * stands alone and keeps no state of its own. Where a helper has the same name as a platform
 * member, calls inside it resolve to the member, because Kotlin prefers members over extensions.
 */
package com.talterex.axe.extension

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.lihang.ShadowLayout
import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_change_skin.attr.SkinAttr
import com.renroria.lib_change_skin.attr.SkinAttrSupport
import com.renroria.lib_change_skin.attr.SkinEntity
import com.renroria.lib_image_loader.IImageUrlConverter
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.ads.adLoader.AXRecyclerViewExpressAdLoader
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.common.intercept.router.InterceptorChain
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Comparator
import java.util.Date
import org.json.JSONObject
import android.widget.TextView
import com.renroria.lib_common_ui.extension.skinSetTextColor

/**
 * View 设置点击事件，拦截器
 */
fun View.setOnClickListener(vararg interceptors: MyRouteInterceptor, listener: View.OnClickListener) {
    //有拦截器传入，才进拦截器逻辑
    if (interceptors.isNotEmpty()) {
        //点击事件
        setOnClickListener {
            //拦截器链条
            val interceptorChain = InterceptorChain(
                context,
                *interceptors
            )
            //设置点击事件
            interceptorChain.setTarget {
                // The listener is not called directly but handed to the chain as its target; it
                // receives this view, the extension receiver, not the lambda's own parameter.
                listener.onClick(this)
            }
            // The target must be set before start, and a new chain is built on every click, so no
            // chain state carries over from one click to the next.
            interceptorChain.start()
        }
    }
    //原始设置
    else {
        //点击事件
        setOnClickListener { listener.onClick(this) }
    }
}

/**
 * 点击事件，拦截器
 */
fun View.setOnClickListener(vararg interceptors: MyRouteInterceptor, routeTarget: () -> Unit) {
    //有拦截器传入，才进拦截器逻辑
    if (interceptors.isNotEmpty()) {
        //点击事件
        setOnClickListener {
            //拦截器链条
            val interceptorChain = InterceptorChain(
                context,
                *interceptors
            )
            //设置点击事件
            interceptorChain.setTarget(routeTarget)
            // Same flow as the listener overload, but the target is a plain lambda that takes no
            // view argument.
            interceptorChain.start()
        }
    }
    //原始设置
    else {
        //点击事件
        setOnClickListener { routeTarget() }
    }
}

/**
 * View 设置点击事件，拦截器
 * 多个view设置点击事件
 */
fun Array<View>.setOnClickListener(vararg interceptors: MyRouteInterceptor, listener: View.OnClickListener) {
    // Every view in the array shares the same interceptor instances, but each click still builds
    // its own chain with that view's context.
    forEach { view ->
        //有拦截器传入，才进拦截器逻辑
        if (interceptors.isNotEmpty()) {
            //点击事件
            view.setOnClickListener {
                //拦截器链条
                val interceptorChain = InterceptorChain(
                    view.context,
                    *interceptors
                )
                //设置点击事件
                interceptorChain.setTarget {
                    // Passes the clicked view, so one listener can tell which view in the array
                    // fired.
                    listener.onClick(view)
                }
                interceptorChain.start()
            }
        }
        //原始设置
        else {
            //点击事件
            view.setOnClickListener { listener.onClick(view) }
        }
    }
}

/**
 * 点击事件，拦截器
 * 多个view设置点击事件
 */
fun Array<View>.setOnClickListener(vararg interceptors: MyRouteInterceptor, routeTarget: () -> Unit) {
    forEach { view ->
        //有拦截器传入，才进拦截器逻辑
        if (interceptors.isNotEmpty()) {
            //点击事件
            view.setOnClickListener {
                //拦截器链条
                val interceptorChain = InterceptorChain(
                    view.context,
                    *interceptors
                )
                //设置点击事件
                interceptorChain.setTarget(routeTarget)
                interceptorChain.start()
            }
        }
        //原始设置
        else {
            //点击事件
            view.setOnClickListener { routeTarget() }
        }
    }
}


/**
 * Inserts ad loaders into this list at each loader's index; the loader list passed in is sorted in
 * place as a side effect.
 */
fun ArrayList<Any>.addWithAdPlaceHolders(adPlaceHolders: ArrayList<AXRecyclerViewExpressAdLoader>?) {
    // Members and empty or null loader lists leave this list unchanged.
    if (adPlaceHolders.isNullOrEmpty() || AXUserManager.isMember()) {
        return
    }

    //排序
    Collections.sort(adPlaceHolders, Comparator { o1, o2 ->
        if (o1.index > o2.index) {
            1
        } else if (o1.index < o2.index) {
            -1
        } else {
            0
        }
    })

    // Inserting in ascending index order makes each loader end up at its own index. Example: with
    // [a,b,c] and loaders at 1 and 10, the result is [a,L1,b,c,L10].
    val arrayList = adPlaceHolders
    for (i in 0..arrayList.size) {
        val item: AXRecyclerViewExpressAdLoader = if (i >= arrayList.size) {
            continue
        } else {
            arrayList[i]
        }

        // An index past the end appends. Two loaders with the same index end up reversed, because
        // the later one is inserted ahead of the earlier.
        if (item.index >= size) {
            add(item)
        } else if (item.index < 0){
            // A negative index puts the loader at the front.
            add(0, item)
        } else {
            add(item.index, item)
        }
    }
}

/**
 * Blurs by default; pass isBlur = false for a plain background.
 */
fun View.loadBackground(url: String?, imageUrlConverter: IImageUrlConverter? = null, isBlur: Boolean = true) {
    ImageLoader.displayBackground(this, url, isBlur, imageUrlConverter = imageUrlConverter)
}

/**
 * 跳转页面，预留页面返回的回调
 */
fun Postcard.navigation(fragment: Fragment?, requestCode: Int) {
    // A null fragment makes this a no-op, and nothing is navigated.
    val f = fragment ?: return

    //添加requestCode至入参
    val arguments: Bundle = f.arguments ?: Bundle()
    // Stores the request code in the fragment's arguments, keeping any arguments it already has,
    // so the fragment can later match the returning result.
    arguments.putInt("REQUEST_CODE", requestCode)
    fragment.arguments = arguments

    // Navigation runs through the fragment's activity, so the result is delivered to that activity
    // with this request code.
    navigation(f.activity, requestCode)
}

fun ARouter.build(kClass: Class<*>): Postcard {
    // The route path is the bare simple class name, so the target must be registered under exactly
    // that string, for example "MainActivity".
    return build(kClass.simpleName)
}


// 将日期字符串转换成毫秒
fun String.dateStrToMillis(pattern: String): Long {
    // On a parse failure this gives the current time in milliseconds, not an error.
    return dateStrToDate(pattern).time
}

// 将日期字符串转换成Date类型，解析失败时返回当前时间
fun String.dateStrToDate(pattern: String): Date {
    // The format uses the default locale, and a new one is created on each call.
    val sdf = SimpleDateFormat(pattern)
    var d = Date()
    try {
        d = sdf.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return d
}


/**
 * Any to JSON
 */
fun Any.toJSONObject(): JSONObject? {
    // Gson serializes the object first. Anything that does not serialize to a JSON object, such as
    // a list giving "[...]", makes the constructor below throw, and the function returns null.
    val jsonStr = GsonUtils.toJson(this)
    try {
        return JSONObject(jsonStr)
    } catch (ex: Exception) {
        ex.printStackTrace()
        return null
    }
}

/**
 * String 转 JSON
 */
fun String.toJSONObject(): JSONObject? {
    // An empty string returns null without raising or logging an exception.
    if (isEmpty()) {
        return null
    }
    return try {
        JSONObject(this)
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}


/**
 * Intent ,putExtra
 */
fun Intent.putExtra(name: String, anyValue: Any) {
    // Each branch smart-casts the value and calls Intent's own typed putExtra overload. Branch
    // order decides the overload: a String is caught before CharSequence, and a value that is both
    // Parcelable and Serializable is stored as Parcelable. A value that matches no branch is
    // silently not stored.
    when (anyValue) {
        is Int -> putExtra(name, anyValue)
        is Byte -> putExtra(name, anyValue)
        is Char -> putExtra(name, anyValue)
        is Short -> putExtra(name, anyValue)
        is Long -> putExtra(name, anyValue)
        is Float -> putExtra(name, anyValue)
        is Double -> putExtra(name, anyValue)
        is Boolean -> putExtra(name, anyValue)
        is Bundle -> putExtra(name, anyValue)
        is String -> putExtra(name, anyValue)
        is IntArray -> putExtra(name, anyValue)
        is ByteArray -> putExtra(name, anyValue)
        is CharArray -> putExtra(name, anyValue)
        is LongArray -> putExtra(name, anyValue)
        is FloatArray -> putExtra(name, anyValue)
        is Parcelable -> putExtra(name, anyValue)
        is ShortArray -> putExtra(name, anyValue)
        is DoubleArray -> putExtra(name, anyValue)
        is BooleanArray -> putExtra(name, anyValue)
        is CharSequence -> putExtra(name, anyValue)
        is Serializable -> putExtra(name, anyValue)
        is Array<*> -> {
            try {
                val strList = anyValue.mapNotNull { v ->
                    if (v is String) {
                        return@mapNotNull v
                    }
                    return@mapNotNull null
                }
                if (strList.isNotEmpty()) {
                    putExtra(name, strList.toTypedArray())
                    return
                }

                val pList = anyValue.mapNotNull { v ->
                    if (v is Parcelable) {
                        return@mapNotNull v

                    }
                    return@mapNotNull null
                }
                if (pList.isNotEmpty()) {
                    putExtra(name, pList.toTypedArray())
                    return
                }

                val sqcList = anyValue.mapNotNull { v ->
                    if (v is CharSequence) {
                        return@mapNotNull v
                    }
                    return@mapNotNull null
                }
                if (sqcList.isNotEmpty()) {
                    putExtra(name, sqcList.toTypedArray())
                    return
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}


// 数值类型取不到时，以同名的字符串参数作为默认值
inline fun <reified T> Intent.getTypedExtra(name: String): T? {
    try {
        // Dispatches on the erased runtime class of T, so T must be one of the boxed or array
        // types listed here. Any other type yields null.
        val value = when (T::class.java) {
            // Numeric types fall back to a string extra with the same key. Example: an extra "id"
            // stored as "42" gives 42 for Int, "abc" gives 0, and a missing key also gives 0,
            // never null.
            java.lang.Integer::class.java -> getIntExtra(name, getStringExtra(name)?.toIntOrNull() ?: 0)
            java.lang.Byte::class.java -> getByteExtra(name, getStringExtra(name)?.toByteOrNull() ?: 0)
            java.lang.Character::class.java -> getCharExtra(name, '\u0000')
            java.lang.Short::class.java -> getShortExtra(name, getStringExtra(name)?.toShortOrNull() ?: 0)
            java.lang.Long::class.java -> getLongExtra(name, getStringExtra(name)?.toLongOrNull() ?: 0L)
            java.lang.Float::class.java -> getFloatExtra(name, getStringExtra(name)?.toFloatOrNull() ?: 0f)
            java.lang.Double::class.java -> getDoubleExtra(name, getStringExtra(name)?.toDoubleOrNull() ?: 0.0)
            // Only a string equal to "true", ignoring case, becomes true; a missing key gives
            // false.
            java.lang.Boolean::class.java -> getBooleanExtra(name, (getStringExtra(name) ?: "").toBoolean())
            Bundle::class.java -> getBundleExtra(name)
            String::class.java -> getStringExtra(name)
            IntArray::class.java -> getIntArrayExtra(name)
            ByteArray::class.java -> getByteArrayExtra(name)
            CharArray::class.java -> getCharArrayExtra(name)
            LongArray::class.java -> getLongArrayExtra(name)
            FloatArray::class.java -> getFloatArrayExtra(name)
            Parcelable::class.java -> getParcelableExtra<Parcelable>(name)
            ShortArray::class.java -> getShortArrayExtra(name)
            DoubleArray::class.java -> getDoubleArrayExtra(name)
            BooleanArray::class.java -> getBooleanArrayExtra(name)
            CharSequence::class.java -> getCharSequenceExtra(name)
            Serializable::class.java -> getSerializableExtra(name)
            Array<String>::class.java -> getStringArrayExtra(name)
            Array<Parcelable>::class.java -> getParcelableArrayExtra(name)
            Array<CharSequence>::class.java -> getCharSequenceArrayExtra(name)
            else -> null
        }
        // A safe cast, so a type mismatch gives null instead of throwing.
        return value as? T
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return null
}

fun ShadowLayout.skinSetShadowBackgroundColor(host: Any, colorId: Int) {
    // When no skin attribute is returned, the color is applied once without skin support and will
    // not follow later skin changes.
    val attr = SkinAttrSupport.getSkinAttr("skinSetShadowBackgroundColor", colorId)
    if (attr == null) {
        setBackgroundColor(ContextCompat.getColor(context, colorId))
        return
    }
    val skinEntity = SkinEntity(this, arrayListOf<SkinAttr>(attr))
    // The entity is registered under the host only the first time; later calls on an already
    // registered view just apply the new attribute directly.
    if (!SkinManager.isEntityExist(host, this)) {
        SkinManager.addSkinEntity(host, skinEntity, true)
    } else {
        skinEntity.apply()
    }
}

/**
 * 字体颜色换肤，当前为空实现
 */
fun View.setSkinTextColor(@ColorRes id: Int) {
}

/**
 * 展开一个view的动画
 */
fun View.showManageAnimation() {
    // 初始状态：隐藏、透明度0、下移自身高度
    visibility = View.GONE
    alpha = 0f
    // Measuring with UNSPECIFIED specs gives a height even when the view is GONE or not yet laid
    // out, so the slide can start exactly one view-height below.
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    translationY = measuredHeight.toFloat()

    // 加入动画
    val showAnim = ObjectAnimator.ofFloat(this, "alpha", 1f).apply {
        duration = 350
        // The view stays GONE until the animation actually starts, which keeps it from showing at
        // full opacity before the fade begins.
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })
    }

    // The slide uses an accelerating interpolator while the fade keeps the default one; both run
    // for 350 ms together.
    val translationAnim = ObjectAnimator.ofFloat(this, "translationY", 0f).apply {
        duration = 350
        interpolator = AccelerateInterpolator()
    }

    AnimatorSet().apply {
        playTogether(showAnim, translationAnim)
        start()
    }
}

/**
 * 收起一个view的动画
 */
fun View.hideManageAnimation() {
    // Fades out over 200 ms while translationY animates to 0.
    val showAnim = ObjectAnimator.ofFloat(this, "alpha", 0f).apply {
        duration = 200
        addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator?) {
            }

            // The view is hidden only after the fade ends; if the animation is cancelled, the view
            // stays visible at whatever alpha it reached.
            override fun onAnimationEnd(animation: Animator?) {
                visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })
    }

    val translationAnim = ObjectAnimator.ofFloat(this, "translationY", 0f).apply {
        duration = 200
        interpolator = AccelerateInterpolator()
    }

    AnimatorSet().apply {
        playTogether(showAnim, translationAnim)
        start()
    }
}

/**
 * 按颜色资源 id 设置可换肤的字体色，宿主为 View 的 context；读取时得到当前显示的字体色
 */
var TextView.skinTextColor: Int
    get() = currentTextColor
    set(value) {
        // The setter takes a color resource id, but the getter returns the resolved color value.
        // Reading the property back therefore does not give the id that was set.
        skinSetTextColor(context, value)
    }
