/*
 * Card with id, title and breif text; scheme is its only nullable field.
 */
package com.talterex.axe.bean

data class JgCard(
    val id:String,
    val scheme:String?,
    val breif:String,
    val title:String
)
