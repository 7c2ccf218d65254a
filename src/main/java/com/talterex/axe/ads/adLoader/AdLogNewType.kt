/*
 * Lists ad placements, each paired with a camel-case tName string; tName is a var, so it can be
 * reassigned at runtime.
 */
package com.talterex.axe.ads.adLoader

/**
 * 广告位置
 */
enum class AdLogNewType(var tName: String) {
    Homepage("homepage"),
    SavePicture("savePicture"),
    SearchPage("searchPage"),
    SentenceCopy("sentenceCopy"),
    Collection("collection"),
    DailyTenSentences("dailyTenSentences"),
    AuthorDetails("authorDetails"),
    WorkDetails("workDetails"),
    AlbumDetails("albumDetails"),
    TopicDetails("topicDetails"),
    LabelDetails("labelDetails"),
    TaskIn("taskIn")
}
