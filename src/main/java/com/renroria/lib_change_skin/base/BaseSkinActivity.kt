/*
 * Hooks layout inflation so that views with skinnable attributes can be recorded and re-skinned
 * later. The activity installs itself as the inflater factory in onCreate, before the superclass
 * runs. For each tag, onCreateView first asks AppCompatDelegate.createView through reflection, and
 * falls back to building the view from its class name. Any view that has skin attributes is added
 * to SkinManager, keyed by this activity. The activity is registered on create, unregistered on
 * destroy, and re-applied on skin change under that same key. Reflective lookups are cached
 * statically and shared by all instances.
 */
package com.renroria.lib_change_skin.base

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.LayoutInflaterCompat
import androidx.core.view.LayoutInflaterFactory
import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_change_skin.attr.SkinAttrSupport
import com.renroria.lib_change_skin.attr.SkinEntity
import com.renroria.lib_change_skin.callback.ISkinChangedListener
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Installs itself as the layout inflater factory so it sees every inflated view. Views with
 * skinnable attributes are recorded under this activity.
 */
open class BaseSkinActivity : AppCompatActivity(), ISkinChangedListener,LayoutInflaterFactory {
    /**
     * Reused (Context, AttributeSet) argument pair for Constructor.newInstance. It is filled and
     * cleared by createViewFromTag around each call, so createView only has valid arguments inside
     * that window.
     */
    private val mConstructorArgs = arrayOfNulls<Any>(2)

    companion object {
        // Resolved lazily on first inflation and then reused by every activity instance.
        private var sCreateViewMethod: Method? = null
        internal val sConstructorSignature = arrayOf<Class<*>>(Context::class.java, AttributeSet::class.java)
        // Keyed by the tag name as written, before any prefix is added. For example, "TextView"
        // maps to the constructor of android.widget.TextView.
        private val sConstructorMap = ArrayMap<String, Constructor<out View>>()
        internal val sCreateViewSignature: Array<Class<*>> =
            arrayOf<Class<*>>(View::class.java, String::class.java, Context::class.java, AttributeSet::class.java)
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        var view: View? = null
        // 交给AppcompatDelegate加载
        val delegate = delegate
        try {
            if (sCreateViewMethod == null) {
                // If the reflective lookup or call throws, the error is printed and view stays
                // null, so createViewFromTag builds the view instead.
                sCreateViewMethod = AppCompatDelegate::class.java.getMethod("createView", *sCreateViewSignature)
            }
            val viewObj = sCreateViewMethod!!.invoke(
                delegate,
                parent,
                name,
                context,
                attrs
            )
            if (viewObj is View) {
                view = viewObj
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // This fallback also covers the case where the delegate returns null.
        if (view == null) view =
            createViewFromTag(context, name, attrs)
        val skinAttrs = SkinAttrSupport.getSkinAttrs(attrs)
        if (skinAttrs.isEmpty()) return view // 当没有一个支持换肤的属性时，我们没必要记住这个View
        if (view != null) {
            // Uses the same key (this activity) as register, unRegister and apply, so entities are
            // grouped per activity.
            SkinManager.addSkinEntity(this, SkinEntity(view, skinAttrs))
        }
        return view
    }

    private fun createViewFromTag(
        context: Context,
        name: String,
        attrs: AttributeSet
    ): View? {
        var name = name
        // A <view class="..."> tag carries its real class name in the class attribute.
        if (name == "view") {
            name = attrs.getAttributeValue(null, "class")
        }
        try {
            mConstructorArgs[0] = context
            mConstructorArgs[1] = attrs
            // A name with no dot gets a framework prefix: "View" becomes android.view.View, and
            // any other bare name such as "Button" becomes android.widget.Button. Dotted names are
            // loaded as written. Any exception yields null.
            return if (-1 == name.indexOf('.')) {
                if ("View" == name) createView(
                    context,
                    name,
                    "android.view."
                ) else createView(context, name, "android.widget.")
            } else createView(context, name, null)
        } catch (e: Exception) {
            // 创建失败时返回null
        } finally {
            // Cleared in finally so the array holds no context or attributes after the call.
            mConstructorArgs[0] = null
            mConstructorArgs[1] = null
        }
        return null
    }

    @Throws(ClassNotFoundException::class, InflateException::class)
    private fun createView(
        context: Context,
        name: String,
        prefix: String?
    ): View? {
        // On a cache miss, the class is loaded with the context's class loader, checked to be a
        // View subclass, and its (Context, AttributeSet) constructor is stored. Any failure
        // returns null.
        var constructor = sConstructorMap[name]
        try {
            if (constructor == null) {
                val clazz: Class<out View?> =
                    context.classLoader.loadClass(
                        if (prefix != null) prefix + name else name
                    ).asSubclass(
                        View::class.java
                    )
                constructor = clazz.getConstructor(*sConstructorSignature)
                sConstructorMap[name] = constructor
            }
            constructor!!.isAccessible = true
            return constructor.newInstance(*mConstructorArgs)
        } catch (e: Exception) {
            // 创建失败时返回null
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate because a LayoutInflater accepts only one factory. Installing
        // it first makes this activity the factory instead of AppCompat's own.
        LayoutInflaterCompat.setFactory(
            LayoutInflater.from(this),
            this
        )
        super.onCreate(savedInstanceState)
        // Registers this activity, the same key used when entities are added in onCreateView.
        SkinManager.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        SkinManager.unRegister(this)
    }

    /**
     * Delegates to SkinManager.apply with this activity, the key its inflated entities were stored
     * under.
     */
    override fun onSkinChanged() {
        SkinManager.apply(this)
    }
}
