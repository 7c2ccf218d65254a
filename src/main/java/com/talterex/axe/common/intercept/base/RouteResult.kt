/*
 * Declares one callback, onResult, with no arguments and no return value.
 */
package com.talterex.axe.common.intercept.base

interface RouteResult {
    fun onResult()
}
