/*
 * Declares the single no-argument go method that runs a route's action.
 */
package com.talterex.axe.common.intercept.base

/**
 * 用于定义执行目标（如页面跳转）
 */
interface RouteTarget {
    fun go()
}
