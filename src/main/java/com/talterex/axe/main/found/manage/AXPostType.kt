/*
 * Pairs each post category with the lowercase string held in type.
 */
package com.talterex.axe.main.found.manage

enum class AXPostType(val type: String) {
    Extract("extract"),
    Like("like"),
    Collect("collect"),
    Tag("tag"),
    Album("album"),
    Browse("browse");
}
