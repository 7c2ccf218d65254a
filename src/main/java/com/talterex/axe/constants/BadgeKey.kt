/*
 * Names string keys for badge markers, held in the companion so they read as BadgeKey.EndMessage
 * and inline as compile-time constants. The string value, not the constant name, is what any
 * comparison sees, and every value here is distinct.
 */
package com.talterex.axe.constants

class BadgeKey {
    companion object {
        const val EndSkinCenter = "EndSkinCenter"

        const val EndNightMode = "EndNightMode"
        const val EndNovel = "EndNovel"
        const val EndNewVersion = "EndNewVersion"
        const val EndPostListTheme = "EndPostListTheme"

        const val EndPostDetailShare = "EndPostDetailShare"
        const val EndHomeDiscovery = "EndHomeDiscovery"
        /**
         * The value differs from the name: renaming the constant keeps the key, but editing the
         * string yields a new key.
         */
        const val EndWidget = "EndWidgetNewOne"
        const val EndTaskCenter = "EndTaskCenter"
        const val EndSignIn = "EndSignIn"
        const val EndMessage = "EndMessage"
        const val EndFoundMessage = "EndFoundMessage"

        const val MineEdit = "MineEdit"
        /**
         * The value lacks the End prefix the constant name carries, so search by value, not by
         * name.
         */
        const val EndWatchRewardVideoCell = "WatchRewardVideoCell"
        const val SettingCell = "SettingCell"
        const val EndBindAccount = "EndBindAccount"
        const val EndGameCenter = "EndGameCenter"

        const val DiaryEmojiMall = "DiaryEmojiMall"
        const val AboutCell = "AboutCell"
        const val AiNavigationTab = "AiNavigationTab"
        const val AiPartnerComments = "AiPartnerComments"
        const val FoundNavigationTab = "FoundNavigationTab"
        const val AccountNavigationMenu = "AccountNavigationMenu"
        const val SquareNavigationMenu = "SquareNavigationMenu"
        const val SquareNavigationMenuDynamicTab = "SquareNavigationMenuDynamicTab"
        const val ShoppingNavigationMenu = "ShoppingNavigationMenu"

        const val ShoppingNavigationMenuBuyerTab = "ShoppingNavigationMenuBuyerTab"
        const val MineEditBirthday = "MineEditBirthday"
        const val MineEditGender = "MineEditGender"

        const val ReleasePage = "ReleasePage"
        const val ReleasePageTab = "ReleasePageTab"
    }
}
