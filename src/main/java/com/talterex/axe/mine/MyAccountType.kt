package com.talterex.axe.mine

/**
 * Description: Types of content on the user's account page
 */
enum class MyAccountType(val type: String) {
    /**
     * Each constant carries its lowercase key in type.
     */
    CREATE("create"),
    COLLECTION("collection"),
    LIKE("like")
}
