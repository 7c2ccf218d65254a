/*
 * Zero-argument function object whose invoke returns the string it was built with.
 */
package com.talterex.axe

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class UmidDataSource(private val value:String) : Lambda<Any>(0),Function0<Any> {
    override fun invoke() = value
}
