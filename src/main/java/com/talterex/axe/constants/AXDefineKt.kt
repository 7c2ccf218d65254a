/*
 * JvmName fixes the Java-side class name holding SchemeBaseUrl.
 */
@file:JvmName("AXDefineKt")

package com.talterex.axe.constants

const val SchemeBaseUrl = "axe://www.quotes.example/"
