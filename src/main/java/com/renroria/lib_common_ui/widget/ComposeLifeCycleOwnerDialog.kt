/*
 * Hosts Compose content in a Dialog that serves as its own lifecycle, view-model-store and
 * saved-state owner. onCreate builds both registries, moves to CREATED, installs a ComposeView
 * rendering the subclass's setContent, and attaches this dialog as the view tree owners. onStart
 * raises the lifecycle to RESUMED, rebuilding it after a destroy; onStop walks it down to
 * DESTROYED and clears the view models.
 */
package com.renroria.lib_common_ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

abstract class ComposeLifeCycleOwnerDialog : Dialog, LifecycleOwner, ViewModelStoreOwner,
    SavedStateRegistryOwner {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * Created once per dialog instance and kept across shows; onStop clears it rather than
     * replacing it.
     */
    private val internalViewModelStore: ViewModelStore = ViewModelStore()
    /**
     * Assigned in onCreate and reassigned in onStart after a destroy; reading lifecycle or
     * savedStateRegistry before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleRegistry: LifecycleRegistry
    private lateinit var savedStateRegistryController: SavedStateRegistryController

    final override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    final override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry

    final override val viewModelStore: ViewModelStore
        get() = internalViewModelStore

    override fun onCreate(savedInstanceState: Bundle?) {
        // 初始化生命周期注册表
        lifecycleRegistry = LifecycleRegistry(this)
        savedStateRegistryController = SavedStateRegistryController.create(this)
        // Restore runs before ON_CREATE because the saved-state controller requires its owner's
        // lifecycle to still be INITIALIZED when restoring.
        savedStateRegistryController.performRestore(savedInstanceState)


        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        super.onCreate(savedInstanceState)

        // 创建ComposeView作为根视图
        val composeView = ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContent {
                this@ComposeLifeCycleOwnerDialog.setContent()
            }
        }
        setContentView(composeView)
        // 设置ViewTree所有者
        try {
            // Done after setContentView so the owners sit on the root ComposeView, where the
            // composition looks them up once the view attaches to the window.
            setViewTreeOwners(composeView)
        } catch (e: Exception) {
            // 如果反射API不可用，至少记录错误
            e.printStackTrace()
        }
    }

    private fun setViewTreeOwners(view: View) {
        // Looked up by name, so a missing class or method surfaces as an exception that onCreate
        // catches and prints, leaving the owners unset.
        val lifecycleOwnerClass = Class.forName("androidx.lifecycle.ViewTreeLifecycleOwner")
        val setLifecycleOwnerMethod = lifecycleOwnerClass.getMethod("set", View::class.java, LifecycleOwner::class.java)
        setLifecycleOwnerMethod.invoke(null, view, this)
        
        val viewModelStoreOwnerClass = Class.forName("androidx.lifecycle.ViewTreeViewModelStoreOwner")
        val setViewModelStoreOwnerMethod = viewModelStoreOwnerClass.getMethod("set", View::class.java, ViewModelStoreOwner::class.java)
        setViewModelStoreOwnerMethod.invoke(null, view, this)
        
        val savedStateRegistryOwnerClass = Class.forName("androidx.savedstate.ViewTreeSavedStateRegistryOwner")
        val setSavedStateRegistryOwnerMethod = savedStateRegistryOwnerClass.getMethod("set", View::class.java, SavedStateRegistryOwner::class.java)
        setSavedStateRegistryOwnerMethod.invoke(null, view, this)
    }

    override fun onStart() {
        super.onStart()
        // A registry that reached DESTROYED in onStop does not move up again, so a re-shown dialog
        // needs new instances.
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
            // A dismissed dialog shown again starts with a fresh lifecycle and saved state.
            lifecycleRegistry = LifecycleRegistry(this)
            savedStateRegistryController = SavedStateRegistryController.create(this)
            savedStateRegistryController.performRestore(null)
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        internalViewModelStore.clear()
        super.onStop()
    }


    override fun onSaveInstanceState(): Bundle {
        val bundle = super.onSaveInstanceState()
        // Saved-state entries go into the same bundle Dialog produced, alongside its own view
        // state.
        savedStateRegistryController.performSave(bundle)
        return bundle
    }

    /**
     * Runs inside the ComposeView's composition, with this dialog as the lifecycle, view-model and
     * saved-state owner.
     */
    @Composable
    protected abstract fun setContent()
}
