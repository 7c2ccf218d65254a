/*
 * Enumerates the content kinds the app distinguishes; each constant pairs a string code in `type`
 * with a Chinese display label in `desc`, and the enum has no behavior beyond exposing these two
 * fields.
 */
package com.talterex.axe.constants

enum class DataType(val type: String, val desc: String) {
    Post("post", "句子"),
    Author("author", "作者"),
    Works("works", "作品"),
    Collection("collection", "专辑"),
    User("user", "用户"),
    Topic("topic", "话题"),
    Circle("circle", "圈子"),
    TopicResponse("topicResponse", "话题回复"),
    TopicResponseReview("topicResponseReview", "话题回复的评论"),
    Mood("mood", "心情"),
    Diary("diary", "日记"),
    GodRoast("godRoast", "神吐槽"),
    NetHotWords("netHotWords", "网络热词"),
    Comment("comment", "评论"),
    Daily("daily", "每日推荐"),
    PostCover("postCover", "句子配图"),
    CircleDynamic("circledynamic", "圈子动态"),
    AiComment("aiComment", "AI评论"),
    Tag("tag", "标签"),
    Other("other", "其他")
}
