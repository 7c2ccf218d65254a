/*
 * Abstract base whose subclasses must implement getBadgeData, which returns nothing.
 */
package com.renroria.lib_common_ui.reddot

abstract class BadgeNodeDelegate {

    abstract fun getBadgeData()

}
