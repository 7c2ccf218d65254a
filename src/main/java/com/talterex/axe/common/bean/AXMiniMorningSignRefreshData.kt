/*
 * Holds one Gson-parsed refresh payload: a date, an optional cover and scheme, a nested
 * AXMiniQuoteResponse quote, and three integer permission values, each keyed by its JSON name.
 */
package com.talterex.axe.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The cover and scheme properties default to null; scheme is a var, so it can be reassigned after
 * parsing.
 */
data class AXMiniMorningSignRefreshData(@SerializedName("cover") val cover: String? = null,
                                        @SerializedName("date") val date: String,
                                        @SerializedName("qt_quote") val quote: AXMiniQuoteResponse,
                                        @SerializedName("change_view_permission") val changeViewPermission: Int,
                                        @SerializedName("copy_view_permission") val copyViewPermission: Int,
                                        @SerializedName("save_view_permission") val saveViewPermission: Int,
                                        @SerializedName("scheme") var scheme : String? = null)
