package com.renroria.lib_common_ui.widget.loadView

/**
 * value is the string that getStatus matches against.
 */
enum class LoadStatus(var value: String) {
    loading("loading"),//加载中 - 文字
    empty("empty"),    //空态-帖子 - 图片
    empty_my_create_post("empty_my_create_post"), //空态-我的帖子 - 图片
    empty_my_create_dynamic("empty_my_create_dynamic"), //空态-我的Moment - 图片
    empty_my_collect_post("empty_my_collect_post"), //空态-我的收藏-帖子 - 图片
    empty_my_collect_album("empty_my_collect_album"), //空态-我的收藏-专辑 - 图片
    empty_my_like_post("empty_my_like_post"),   // 空态-我的喜爱帖子 - 图片
    empty_my_like_diary("empty_my_like_diary"),  // 空态-我的喜爱的日记 - 图片
    empty_my_like_dynamic("empty_my_like_dynamic"),  // 空态-我的喜爱动态 - 图片
    empty_my_publish_diary("empty_my_publish_diary"),  // 空态-我发布的日记 - 图片
    empty_comment("empty_comment"),  // 空态-评论 - 图片
    no_network("no_network"),  //无网络 - 图片
    success("success"),  //成功 图片 -删除成功、添加成功
    fail("fail"),  //失败 图片 -删除失败、添加失败

    //接口报错，错误码
    code_2000("2000"),
    code_2001("2001"),
    code_5002("5002"),
    code_4003("4003"),
    code_4004("4004"),
    code_4001("4001"),
    code_4010("4010"),
    code_4011("4011"),
    code_4012("4012"),
    code_401("401"),
    code_403("403"),
    code_404("404"),
    code_500("500"),
    unknown("unknown");

    companion object {
        /**
         * Exact, case-sensitive match by linear scan; any unmatched string returns unknown.
         */
        fun getStatus(value: String): LoadStatus {
            for (status in values()) {
                if (value == status.value) {
                    return status
                }
            }
            return unknown
        }
    }
}
