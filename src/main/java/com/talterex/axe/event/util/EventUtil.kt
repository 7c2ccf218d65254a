/*
 * Defines a flat list of String keys, each a const val in the companion object, so Kotlin callers
 * write EventUtil.NAME and Java callers see a static field, with no instance needed. Every value
 * is its constant's name in lower case, except STATS_UPDATED_EVENT, and no two values are equal,
 * so each string maps back to exactly one constant. The class holds no state and no methods.
 * Because const values are copied into each caller's compiled code, a changed value reaches only
 * code that is rebuilt.
 */
package com.talterex.axe.event.util

/**
 * Declared open, but it has no instance members, so only the companion's constants carry meaning.
 */
open class EventUtil {

    /**
     * Only const val String members live here, so each one can also be used as an annotation
     * argument.
     */
    companion object {
        /**
         * Webview 事件
         */
        //分享相册选择本地图片
        const val SHARE_LOCAL_PICTURE_SELECTED = "share_local_picture_selected"
        //分享相册选择远程图片
        const val SHARE_REMOTE_PICTURE_SELECTED = "share_remote_picture_selected"
        //分享获取一张远程图片并裁剪
        const val SHARE_REMOTE_PICTURE_CROP = "share_remote_picture_crop"
        //跳转到发现页
        const val JUMP_TO_HOME_DISCOVERY = "jump_to_home_discovery"
        //详情点击返回
        const val DETAILS_BACK = "details_back"
        /**
         * all_found_page_jump_to_index and found_page_jump_to_index are distinct strings, so a
         * check for one never matches the other.
         */
        const val ALL_FOUND_PAGE_JUMP_TO_INDEX = "all_found_page_jump_to_index"
        const val FOUND_PAGE_JUMP_TO_INDEX = "found_page_jump_to_index"
        /**
         * Ten keys, including the bottom-tab ones below, start with main_page_jump_to_. A prefix
         * test on that text matches all ten, so only an exact comparison picks out one target.
         */
        const val MAIN_PAGE_JUMP_TO_INDEX = "main_page_jump_to_index"
        const val MAIN_PAGE_JUMP_TO_FOUND = "main_page_jump_to_found"
        const val MAIN_PAGE_JUMP_TO_DIARY = "main_page_jump_to_diary"
        const val MAIN_PAGE_JUMP_TO_SQUARE = "main_page_jump_to_square"
        const val MAIN_PAGE_JUMP_TO_COMMUNITY = "main_page_jump_to_community"
        const val MAIN_PAGE_JUMP_TO_IMPROVE_WRITING_STYLE = "main_page_jump_to_improve_writing_style"
        const val MAIN_PAGE_JUMP_TO_MINE = "main_page_jump_to_mine"
        const val SHOW_HOME_RECOMMEND_TOP_REFRESH_IF_NEEDED = "show_home_recommend_top_refresh_if_needed"
        const val JUMP_TO_HOME_RECOMMEND = "jump_to_home_recommend"
        /**
         * 底部 Tab 事件
         */
        const val MAIN_PAGE_JUMP_TO_LATEST = "main_page_jump_to_latest"
        const val MAIN_PAGE_JUMP_TO_MANAGE = "main_page_jump_to_manage"
        /**
         * main_page_jump_to_diary_mine begins with main_page_jump_to_diary, so only whole-string
         * equality separates it from MAIN_PAGE_JUMP_TO_DIARY.
         */
        const val MAIN_PAGE_JUMP_TO_DIARY_MINE = "main_page_jump_to_diary_mine"

        /**
         * The four suffixed keys each extend the text of UPDATE_MINE_PAGE_COLLECTIONS, so a prefix
         * test on update_mine_page_collections matches all five.
         */
        const val UPDATE_MINE_PAGE_COLLECTIONS_WORK = "update_mine_page_collections_work"
        const val UPDATE_MINE_PAGE_COLLECTIONS_TOPIC = "update_mine_page_collections_topic"
        const val UPDATE_MINE_PAGE_COLLECTIONS_FOLLOW = "update_mine_page_collections_follow"
        const val UPDATE_MINE_PAGE_COLLECTIONS_AUTHOR = "update_mine_page_collections_author"
        const val UPDATE_MINE_PAGE_COLLECTIONS = "update_mine_page_collections"
        /**
         * Differs from UPDATE_MINE_PAGE_COLLECTIONS only in its first word, delete instead of
         * update.
         */
        const val DELETE_MINE_PAGE_COLLECTIONS = "delete_mine_page_collections"

        //一言页搜索
        const val SEARCH_PAGE_DO_SEARCH = "search_page_do_search"
        //兑换成功后通知表情页面刷新
        const val STICKER_REDEMPTION_SUCCEEDED = "sticker_redemption_succeeded"
        //重新获取sticker数据
        const val STICKER_REFRESH = "sticker_refresh"
        //收藏一言
        const val COLLECT_THE_SENTENCE = "collect_the_sentence"
        //配置冥想配置
        const val SELECT_MINDFULNESS_CONFIGURATION = "select_mindfulness_configuration"
        //此次关闭冥想
        const val MINDFULNESS_CLOSE_THIS_TIME = "mindfulness_close_this_time"
        //选择智能陪写悬浮窗
        const val SELECT_AI_ACCOMPANY_THE_FLOATING_WINDOW = "select_ai_accompany_the_floating_window"
        //一言打标签
        const val LABEL_THE_SENTENCE = "label_the_sentence"

        const val STUDY_CHARACTER_THEME = "study_character_theme"

        const val RECOMMENDED_SELECTION_LABEL = "recommended_selection_label"
        const val STUDY_FACTS_THEME = "study_facts_theme"

        //默认选择热门专题
        const val POST_LIST_SELECT_THEME = "post_list_select_theme"
        /**
         * post_list_select_gromore_ad is its own key and does not start with post_list_select_ad's
         * text, so the two never overlap under a prefix test.
         */
        const val POST_LIST_SELECT_AD = "post_list_select_ad"
        const val POST_LIST_SELECT_GROMORE_AD = "post_list_select_gromore_ad"
        const val POST_LIST_ALL_NUM = "post_list_all_num"
        //置顶id获取作者id
        const val WORKS_GET_AUTHOR_ID = "works_get_author_id"
        //推荐主题点击删除
        const val LABEL_THE_DELETE = "label_the_delete"
        //成员确认支付
        const val MEMBERS_TO_CONFIRM_PAYMENT = "members_to_confirm_payment"
        //评论数变化
        const val TOPIC_FOR_COMMENT_NUMBER = "topic_for_comment_number"
        const val PAY_RESPONSE = "pay_response"
        //跳转淘宝应用
        const val JUMP_TAOBAO_APP = "jump_taobao_app"
        const val NUMBER_OF_WORKS_TO_FOLLOW = "number_of_works_to_follow"

        /**
         * Of the five NUMBER_OF_ keys, three end in _to_follow, while the author and follower keys
         * use following_authors and followers, so the set has no single shared suffix.
         */
        const val NUMBER_OF_TOPICS_TO_FOLLOW = "number_of_topics_to_follow"
        const val NUMBER_OF_FOLLOWING_AUTHORS = "number_of_following_authors"
        const val NUMBER_OF_FOLLOWERS = "number_of_followers"
        const val NUMBER_OF_ALBUMS_TO_FOLLOW = "number_of_albums_to_follow"

        //发布
        const val PUBLISH_MOOD = "publish_mood"
        //编辑
        const val Edit_DIARY = "edit_diary"
        //删除日记
        const val DELETE_DIARY = "delete_diary"
        //发布日记
        const val PUBLISH_DIARY = "publish_diary"
        const val DELETE_MOOD = "delete_mood"
        const val DIARY_SET_DEFAULT_EXPRESSION = "diary_set_default_expression"
        /**
         * delete_mood_success starts with DELETE_MOOD's value delete_mood, so the two are told
         * apart only by exact comparison.
         */
        const val DELETE_MOOD_SUCCESS = "delete_mood_success"
        const val DELETE_SENTENCE_SUCCESS = "delete_sentence_success"
        const val SHOW_HOME_AD = "show_home_ad"
        /**
         * user_info_updated_event is a different string from EventConstant's
         * event_user_info_updated, and the login and logout keys below likewise differ from
         * EventConstant's, so keys from the two classes are not interchangeable.
         */
        const val USER_INFO_UPDATED_EVENT = "user_info_updated_event"
        const val USER_LOGIN_EVENT = "user_login_event"
        const val USER_LOGOUT_EVENT = "user_logout_event"
        const val SHARE_CONFIG_LOADED_EVENT = "share_config_loaded_event"

        const val POINT_CHANGE_EVENT = "point_change_event"

        /**
         * The value is stats_update_event, not stats_updated_event, so a string rebuilt from this
         * constant's name would not match; refer to the constant itself.
         */
        const val STATS_UPDATED_EVENT = "stats_update_event"

        const val SUCCESSFULLY_POSTED_SENTENCE = "successfully_posted_sentence"

        /**
         * Every MY_ACCOUNT_ key ends in _tab_all except MY_ACCOUNT_REFRESH.
         */
        const val MY_ACCOUNT_DYNAMIC_TAB_ALL = "my_account_dynamic_tab_all"
        const val MY_ACCOUNT_POST_TAB_ALL = "my_account_post_tab_all"
        const val MY_ACCOUNT_DIARY_TAB_ALL = "my_account_diary_tab_all"

        const val MY_ACCOUNT_DYNAMIC_LIKE_TAB_ALL = "my_account_dynamic_like_tab_all"
        const val MY_ACCOUNT_POST_LIKE_TAB_ALL = "my_account_post_like_tab_all"
        const val MY_ACCOUNT_DIARY_LIKE_TAB_ALL = "my_account_diary_like_tab_all"
        const val MY_ACCOUNT_ALBUM_LIKE_TAB_ALL = "my_account_album_like_tab_all"
        const val MY_ACCOUNT_POST_COLLECT_TAB_ALL = "my_account_post_collect_tab_all"
        const val MY_ACCOUNT_REFRESH = "my_account_refresh"
        const val ADVERTISEMENT_POP_UP_WINDOW_CLOSED = "advertisement_pop_up_window_closed"
        const val WIDGET_MINE_REFRESH = "widget_mine_refresh"
        //添加个人标签
        const val AFTER_SETTING_THE_TAGS_OF_INTEREST = "after_setting_the_tags_of_interest"
        //编辑个人标签
        const val EDIT_PERSONAL_TAG = "edit_personal_tag"
        //删除个人标签
        const val DELETE_PERSONAL_TAG = "delete_personal_tag"
        //界面状态切换
        const val WIDGET_SWITCH = "widget_switch"

        /**
         * widget_switch_mine starts with widget_switch, and widget_tab_switch shares its ending,
         * so only an exact comparison separates these three keys.
         */
        const val WIDGET_SWITCH_MINE = "widget_switch_mine"
        const val CLEAR_BROWSING_HISTORY = "clear_browsing_history"
        const val CHANGES_TO_THE_SENTENCE_DIAGRAM = "changes_to_the_sentence_diagram"
        const val WIDGET_TAB_SWITCH = "widget_tab_switch"
        //关闭页面按钮
        const val CLOSE_WEBPAGE = "close_webpage"
        const val WIDGET_IS_DELETE = "widget_is_delete"
        //选择地址
        const val SELECT_ADDRESS = "select_address"
        //账户变更绑定成功
        const val THE_ACCOUNT_IS_SUCCESSFULLY_CHANGED_AND_BOUND = "the_account_is_successfully_changed_and_bound"
        //皮肤改变事件
        const val SKIN_CHANGED_EVENT="skin_changed_event"
        const val HAS_NEW_VERSION_EVENT="has_new_version_event"
        //设置了密码
        const val DIARY_PASSWORD_SET_SUCCESSFULLY="diary_password_set_successfully"
        /**
         * Verification has its own key, separate from the password-set key above, so the two
         * outcomes stay distinct.
         */
        const val DIARY_PASSWORD_VERIFICATION_SUCCESSFULLY="diary_password_verification_successfully"
        /**
         * 字体下载
         */
        const val DOWNLOAD_FONT_EVENT="download_font_event"
        /**
         * Like every key here it is a plain String and carries no type for any data that goes with
         * it.
         */
        const val APP_DAY_TIMESTAMP_CHANGED="app_day_timestamp_changed"
    }
}
