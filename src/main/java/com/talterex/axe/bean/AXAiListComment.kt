/*
 * A list of AI comments paired with a status string.
 */
package com.talterex.axe.bean

import java.util.ArrayList

data class AXAiListComment(var comment_list: ArrayList<AXAiComment> = ArrayList(), var status: String)
