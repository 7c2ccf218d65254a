/*
 * Names the row kinds a mixed list can carry, pairing each constant with a string value. The
 * strings are the keys that matter, not the constant names. Several strings differ from their
 * names in spelling, prefix or case, and string equality is case-sensitive. Constants are grouped
 * by feature area: ads, search rows, topics, daily content, square and profile cards, king-kong
 * grids, horizontal lists and points pages.
 */
package com.talterex.axe.common.mixList

/**
 * value is a var, and each enum constant is a single shared instance, so reassigning value changes
 * the string for every user of that constant.
 */
enum class AXItemType(var value: String) {
    CardAd("card_ad"),//卡片广告封面
    SquareAd("square_ad"),// 1:1广告
    NoCardAd("no_card_ad"),//纯文本广告
    /**
     * HeaderMore ("header_more") and ItemHeaderMore ("item_header_more") hold different strings,
     * so they are separate kinds even though their names are close.
     */
    HeaderMore("header_more"),
    TagListCard("tag_list_card"),
    PostSearch("post_search"),
    PostSearchIntelligentRecommendation("post_search_intelligent_recommendation"),//帖子搜索头部提示（智能推荐）
    PostSearchSeeMore("post_search_see_more"), // 查看更多心情
    CollectionSearchSeeMore("collection_search_see_more"), // 查看更多文集

    TopicSimple("topic_simple"),
    HotDiscussTopic("item_hot_discuss_topic"), //讨论热榜-话题

    DailyGoldenSentence("item_daily_golden_sentence"), //每日金句
    DailyMindfulness("item_daily_mindfulness"), //每日正念

    UserSimple("user_simple"),
    CollectionSimple("collection_simple"),
    ItemCollection("item_collection"),
    /**
     * The string does not follow the constant name letter for letter, so any code that matches by
     * string must use value itself rather than a form built from the name.
     */
    ItemRecommendedArticles("item_crecommended_articles"),//推荐文章
    ItemDateSelectListLiterature("item_date_select_list_literature"),//日期选择文学
    AuthorSimple("author_simple"),
    WorksSimple("works_simple"),
    HotWordMeaning("item_hot_word_meaning"),
    HotWordRequest("item_hot_word_request"),

    Header("header"),
    Item_Feeling("item_feeling"),
    /**
     * These values mix upper and lower case. For example, "item_leftPic_rightTwoText" would not
     * equal a lower-cased copy of itself, so input must keep this exact casing to match.
     */
    Item_LeftPic_RightTwoText("item_leftPic_rightTwoText"),
    Item_TopRectPic_BottomCenterText_New("item_topRectPic_BottomCenterText_New"),
    Item_One_Text_On_Pic_Center("item_one_text_on_pic_center"),
    Item_TopRectPic_BottomCenterText("item_topRectPic_BottomCenterText"),
    Item_Circle_TopRectPic_BottomCenterText("item_circle_topRectPic_BottomCenterText"),//圆形广告
    Item_TopCirclePic_BottomCenterText("item_topCirclePic_BottomCenterText"),
    Item_Two_Text_On_Pic_Left_Bottom("item_two_text_on_pic_left_bottom"),
    Item_Tainted_Chicken_Soup("item_tainted_chicken_soup"),//污鸡汤
    ITEM_WRITING_TIPS("item_writing_tips"),//写作小贴士
    Item_Solar_Terms_Today("item_solar_terms_today"),//今日节气
    Item_Festival_Today("item_festival_today"),//今日节日
    Item_Recommended_Topic("item_recommended_topic"),//推荐专题
    Item_Square_Recommended_Topic("item_square_recommended_topic"),//广场推荐专题
    Item_Network_Hot_Words_Search("item_network_hot_words_search"),//网络热词搜索
    Item_Recent_Hot_List("item_recent_hot_list"),//近期热榜
    Item_Today_In_History("item_today_in_history"),//历史今日
    Item_Today_God_Reply("item_today_god_reply"),//今日神回复
    Item_Recent_Hot_Reviews("item_recent_hot_reviews"),//近期热评
    Item_Selected_Current_Affairs("item_selected_current_affairs"),//精选时政
    Item_Two_Lines_Classification("item_two_lines_classification"),//两列分类
    Item_Tag("item_tag"),//标签当做二级分类
    Item_Document_Collection("item_document_collection"),//文档合集 （左右排列）
    Item_Document_Collection_Secondary("item_document_collection_secondary"),//文档合集 （上下排列）
    Item_Wonderful_Line("item_wonderful_line"),//妙笔生花
    Item_Text_Pattern_Generator("item_text_pattern_generator"),//文生图
    ITEM_CP_AESTHETICS("item_cp_aesthetics"),//cp美学（上下排列）
    ITEM_CP_AESTHETICS_SECONDARY("item_cp_aesthetics_secondary"),//cp美学 （上下排列，次级）

    ITEM_INTERESTING_WORK("item_interesting_work"),//有趣的作品
    ITEM_POETRY("item_poetry"),//诗词
    ITEM_FIGURE("item_figure"),//人物
    ITEM_FAMOUS_SAYINGS("item_famous_sayings"), //名言名句
    ITEM_CONSTELLATION("item_constellation"),//星座
    ITEM_ACTIVITY("item_activity"), //活动
    ITEM_TOPIC("item_topic"), //话题

    ITEM_Document_Collection_ALL("item_document_collection_all"), // 文档合集

    ITEM_CAN_SLIDING_LABEL_SET("item_can_sliding_label_set"), //广场_可滑动标签合集列表
    ITEM_CAN_SLIDING_RECOMMEND("item_can_sliding_recommend"), //广场_推荐

    MOOD_SIMPLE_WITH_COMMENT("mood_simple_with_comment"),//心情自带评论
    POST_SIMPLE_WITH_COMMENT("post_simple_with_comment"),

    //广场 个人中心
    ITEM_POST_USER_DYNAMIC("item_post_user_dynamic"),//用户动态
    ITEM_REACT_CARD_TAG("item_react_card_tag"), // 卡片_官方活动

    ITEM_CIRCLE_FRIENDS_COPY("item_circle_friends_copy"),//熟人圈案例
    ITEM_CARD_WITH_DATA_LIST("item_card_with_data_list"),//Item 里面有个 list，头部标题居中
    ITEM_CARD_WITH_QUOTE_TAG_DATA_LIST("item_card_with_quote_tag_data_list"),//Item 里面有个 list，头部标题居左
    QT_TAG_SIMPLE("qt_tag_simple"), //话题标签
    ITEM_CARD_WITH_DATA_TRANSVERSE_LIST("item_card_with_data_transverse_list"),//横向水平滑动列表
    ITEM_SCROLL_TAB("item_scroll_tab"),//滑动吸顶 tab
    /**
     * value bears no resemblance to the constant name. Code that looks a constant up by its string
     * must compare with value exactly, and the same holds for ItemMorningSign below.
     */
    ITEM_SELF_BUILT_AD("item_n2ad"),//自建广告item

    /**
     * Unlike most entries, these strings carry no "item_" prefix, so a check on that prefix alone
     * would miss them.
     */
    LeaderBoard("leader_board"),
    Carousel("carousel"),
    ItemKingKong("item_king_kong"),//金刚位
    ItemKingKongBig("item_king_kong_big"),//9宫格金刚位
    ItemKingKongSmall("item_king_kong_small"), //圆形勋章
    ItemKingKongBucket("item_king_kong_bucket"),//桶桶
    ItemTodaySendWhat("item_today_send_what"),//今日发什么

    ItemMorningSign("item_zao_an_ri_qian"),//早安日签，晚安日签

    ItemHeaderMore("item_header_more"),
    /**
     * The value is "center_header", not a form of the constant name, and it has no "item_" prefix.
     */
    ItemCenterHeaderHeader("center_header"), // 卡片_居中，右侧查看更多
    ItemCircleHeaderMore("item_circle_header_more"), // 卡片_居中，下方查看更多字样

    /**
     * All five single-line horizontal variants share the prefix "horizontal_list_single_line". A
     * startsWith check on that prefix would match every one of them, so an exact comparison is
     * needed to tell them apart.
     */
    HorizontalListSingleLine("horizontal_list_single_line"),
    HorizontalListSingleLineSmallKingKong("horizontal_list_single_line_small_king_kong"),//小金刚
    HorizontalListSingleLineBigKingKong("horizontal_list_single_line_big_king_kong"),//大金刚
    HorizontalListSingleLineCircleTopic("horizontal_list_single_line_circle_topic"),//话题
    HorizontalListSingleLineWithHeader("horizontal_list_single_line_with_header"),//带 header 的单行横向列表

    Item_Collection_List("item_collection_list"),
    PostSimple("post_simple"),

    ItemPointRedeem("item_point_redeem"),//积分兑换

    ItemPointRule("item_point_rule"),//积分规则

}
