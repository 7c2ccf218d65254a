/*
 * An open callback whose three onResult overloads do nothing until overridden.
 */
package com.talterex.axe.base.callback

open class AXResultCallback<T> {

    open fun onResult() {}

    open fun onResult(success: Boolean) {}

    open fun onResult(success: Boolean, data: T?) {}

}
