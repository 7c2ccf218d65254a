/*
 * Represents one post parsed from JSON through Gson's SerializedName mapping, and passes it
 * between Android components through a hand-written Parcelable. writeToParcel and
 * CREATOR.createFromParcel must visit the same fields in the same order, because a Parcel is read
 * back purely by position. Nullable objects, nullable boxed values and lists are written with a
 * 0/1 presence int first, and lists are also written with a size before their elements. The helper
 * methods read the parsed fields to pick display values: a single image versus several, a level
 * badge, a collect icon and a source line. Counters, like/collect flags and most other fields are
 * var, so a caller can update a post in place.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

import com.google.gson.annotations.SerializedName
import com.renroria.lib_base.utils.kts.getPlaceholder
import com.renroria.lib_res.R
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.auth.AXUserManager
import kotlinx.parcelize.parcelableCreator

/**
 * 文章model
 */
data class AXPost(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("content") var content: String,
    @SerializedName("cntComment") var cntComment: Int,
    @SerializedName("cntLike") var cntLike: Int,
    @SerializedName("cntCollect") var cntCollect: Int,
    @SerializedName("isLiked") var isLiked: Boolean,
    @SerializedName("isCollected") var isCollected: Boolean,
    @SerializedName("creator") var creator: AXUser?,
    @SerializedName("cover") var cover: String?,
    @SerializedName("cellType") val cellType: Int?,
    @SerializedName("backgroundColor") val backgroundColor: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("referAuthorName") val referAuthorName: String?,
    @SerializedName("referWorksName") val referWorksName: String?,
    @SerializedName("tags") val tags: ArrayList<String>?,
    @SerializedName("createdAt") var createdAt: String?,
    @SerializedName("doType") val doType: String?,
    @SerializedName("doTime") val doTime: String?,
    @SerializedName("referAuthorId") var referAuthorId: String?,
    @SerializedName("referWorksId") var referWorksId: String?,
    @SerializedName("coverWidth") var coverWidth: Int,
    @SerializedName("coverHeight") var coverHeight: Int,
    @SerializedName("referAuthor") val referAuthor: AXPostSource?,
    @SerializedName("referWorks") val referWorks: AXPostSource?,
    @SerializedName("guessYouNeed") var guessYouNeed: ArrayList<AXLink>?,
    @SerializedName("relatedArticles") var relatedArticles: ArrayList<AXLink>?,
    @SerializedName("referTopicId") var referTopicId: String?,
    @SerializedName("referTopicName") var referTopicName: String?,
    @SerializedName("relatedTags") var relatedTags: ArrayList<AXTag>?,
    @SerializedName("relatedCollections") var relatedCollections: ArrayList<AXPostCollection>?,
    @SerializedName("relatedPosts") var relatedPosts: ArrayList<AXPost>?,
    @SerializedName("cntCover") var cntCover: Int,
    @SerializedName("contentType") var contentType: String?,
    @SerializedName("n2ads") var n2ads: SplashDataBean?,
    @SerializedName("is_top") var is_top: Boolean? = null,
    @SerializedName("hasTag") var hasTag: Boolean? = null,
    @SerializedName("covers") var covers: ArrayList<MoodImageBean>? = null,
    @SerializedName("comments") var comments: ArrayList<AXComment>? = null,
    @SerializedName("referCircleUuid") var referCircleUuid: String? = null,
    @SerializedName("referCircleName") var referCircleName: String? = null,
    @SerializedName("cntWow") var cntWow: String? = null,
    @SerializedName("private_tag") var private_tag: ArrayList<PrivateTag>? = null,
    @SerializedName("sticker") var sticker: AXMoodStickerBean? = null,
    @SerializedName("cntView") var cntView: String? = null,
    @SerializedName("circle") var circle: AXSelectCircleAllBean? = null,
    @SerializedName("cover_detail") var cover_detail: AXCoverDetailBean? = null,

    @SerializedName("post_collect") var postCollect: ArrayList<AXPostCollectBean>? = null,
    @SerializedName("has_post_writing") var has_post_writing: Boolean? = false,
    @SerializedName("sub_content") var sub_content: String? = null,
    @SerializedName("scheme") var scheme: String? = null,
    @SerializedName("promotion_flag") var promotion_flag: String? = null,
    @SerializedName("bottom_text") var bottom_text: String? = null,

    var isSelect: Boolean = false,
    @SerializedName("mode") var mode: Int? = null,
) : Parcelable {
    // covers wins over cover whenever it has items. With 1 cover this is true. With 3 covers it is
    // false even if cover is set. With no covers it is true only if cover is non-empty.
    fun isHaveOneImage(): Boolean {
        return if (covers == null || covers?.isEmpty() == true) {
            !cover.isNullOrEmpty()
        } else {
            covers?.size == 1
        }
    }

    // Only covers counts here. A post with a single cover and no covers list gives false. A list
    // of 2 gives true. The elvis binds before the comparison, so the test is (size or 0) > 1.
    fun isHaveMoreImage(): Boolean {
        return if (covers == null || covers?.isEmpty() == true) {
            false
        } else {
            covers?.size ?: 0 > 1
        }
    }

    // Same choice as isHaveOneImage: cover when covers is null or empty, the single cover's url
    // when there is exactly one, and null for two or more.
    fun getOneImageUrl(): String? {
        return if (covers == null || covers?.isEmpty() == true) {
            cover
        } else {
            if (covers?.size == 1)
                // Only reached when covers has exactly one item, so index 0 always exists; the
                // result is that item's own cover field, which may itself be null.
                covers?.getOrNull(0)?.cover
            else null
        }
    }

    // Maps the creator's level, compared as a string, to a badge drawable. Values "1" through "8"
    // pick the matching icon. Any other value, such as "9", "0" or a missing creator or
    // level_info, falls back to the level 1 icon.
    @DrawableRes
    fun getLvImageUrl(): Int {
        return when (creator?.level_info?.level) {
            "1" -> R.drawable.ic_level_1
            "2" -> R.drawable.ic_level_2
            "3" -> R.drawable.ic_level_3
            "4" -> R.drawable.ic_level_4
            "5" -> R.drawable.ic_level_5
            "6" -> R.drawable.ic_level_6
            "7" -> R.drawable.ic_level_7
            "8" -> R.drawable.ic_level_8
            else -> R.drawable.ic_level_1
        }
    }


    // The icon set depends on whether the creator is the current user, and within each set on
    // isCollected. A missing creator is checked with an empty id.
    @DrawableRes
    fun getCollectionImage(): Int {
        val uuid = creator?.uuid ?: ""
        return if (AXUserManager.isMe(uuid)) {
            if (isCollected) R.drawable.icon_collect_default_details_mine
            else R.drawable.icon_collect_details_mine
        } else {
            if (isCollected) R.drawable.icon_collect_selected_new
            else R.drawable.icon_collect_default_new
        }
    }

    // Builds the source line from two segments, author then work, each being getPlaceholder of the
    // name followed by the name itself. A null name adds an empty string after whatever
    // getPlaceholder returns for it. For example, with only referWorksName set, the author segment
    // is just getPlaceholder(null).
    fun getPostSource(): String {
        return "${getPlaceholder(referAuthorName)}${referAuthorName ?: ""}" +
                "${getPlaceholder(referWorksName)}${referWorksName ?: ""}"
    }

    // True when at least one of the two names has text. With author "A" and work null the result
    // is true; when both are null or empty it is false.
    fun isHavePostSource(): Boolean {
        return !(referAuthorName.isNullOrEmpty() && referWorksName.isNullOrEmpty())
    }

    // Naming the companion object CREATOR exposes it as the static CREATOR field that Android
    // looks up for Parcelable types. It also lets nested posts be rebuilt through
    // AXPost.createFromParcel.
    companion object CREATOR : Parcelable.Creator<AXPost> {
        override fun createFromParcel(parcel: Parcel): AXPost {
            // The arguments are positional and follow the constructor's parameter order. Each
            // expression consumes exactly what writeToParcel wrote for that field. Adding,
            // removing or reordering a field therefore means changing the constructor, this call
            // and writeToParcel at the same position, or every later read will shift.
            return AXPost(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<AXUser>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else AXPostSource.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AXPostSource.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ArrayList<AXLink>().apply {
                    // The range bound is evaluated once, so the size int that follows the presence
                    // marker is read before the loop runs. After that, one AXLink is read per
                    // iteration. A marker of 1 followed by a size of 2 yields two links; a marker
                    // of 0 yields null and no size is read.
                    for (i in 0 until parcel.readInt()) add(parcelableCreator<AXLink>().createFromParcel(parcel))
                },
                if (parcel.readInt() == 0) null else ArrayList<AXLink>().apply {
                    // relatedArticles uses the same marker, size and elements layout as
                    // guessYouNeed directly above.
                    for (i in 0 until parcel.readInt()) add(parcelableCreator<AXLink>().createFromParcel(parcel))
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<AXTag>().apply {
                    // AXTag elements are rebuilt through AXTag's own createFromParcel, while
                    // AXPostCollection below goes through its CREATOR member. Either way, each
                    // element must consume exactly what its writeToParcel wrote.
                    for (i in 0 until parcel.readInt()) add(AXTag.createFromParcel(parcel))
                },
                if (parcel.readInt() == 0) null else ArrayList<AXPostCollection>().apply {
                    for (i in 0 until parcel.readInt()) add(AXPostCollection.CREATOR.createFromParcel(parcel))
                },
                if (parcel.readInt() == 0) null else ArrayList<AXPost>().apply {
                    // Nested posts recurse into this same creator, so each one consumes its own
                    // complete layout, including its own relatedPosts.
                    for (i in 0 until parcel.readInt()) add(AXPost.createFromParcel(parcel))
                },
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<SplashDataBean>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                if (parcel.readInt() == 0) null else ArrayList<MoodImageBean>().apply {
                    // A covers list sent as empty comes back as an empty list (marker 1, size 0),
                    // not as null. The image helpers treat empty and null the same way.
                    for (i in 0 until parcel.readInt()) add(parcelableCreator<MoodImageBean>().createFromParcel(parcel))
                },

                if (parcel.readInt() == 0) null else ArrayList<AXComment>().apply {
                    for (i in 0 until parcel.readInt()) add(AXComment.createFromParcel(parcel))
                },

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<PrivateTag>().apply {
                    for (i in 0 until parcel.readInt()) add(parcelableCreator<PrivateTag>().createFromParcel(parcel))
                },
                if (parcel.readInt() == 0) null else parcelableCreator<AXMoodStickerBean>().createFromParcel(parcel),
                parcel.readString(),

                if (parcel.readInt() == 0) null else parcelableCreator<AXSelectCircleAllBean>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AXCoverDetailBean.createFromParcel(
                    parcel
                ),

                if (parcel.readInt() == 0) null else ArrayList<AXPostCollectBean>().apply {
                    // postCollect elements are rebuilt through AXPostCollectBean.CREATOR, matching
                    // the forEach writeToParcel loop on the write side.
                    for (i in 0 until parcel.readInt()) add(AXPostCollectBean.CREATOR.createFromParcel(parcel))
                },

                if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                parcel.readInt() != 0,
                )
        }

        /**
         * Required by Parcelable.Creator so that typed arrays of posts can be allocated. Each slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<AXPost?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0, so no special contents such as file descriptors are declared for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in exactly the order createFromParcel reads them. Nullable Strings go through
    // writeString, which records null itself and so needs no marker. Nullable objects, nullable
    // Int and Boolean values, and lists are each written with a 0/1 presence int first.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // uuid and content are non-null, and the read side asserts that with !!.
        parcel.writeString(uuid)
        parcel.writeString(content)
        parcel.writeInt(cntComment)
        parcel.writeInt(cntLike)
        parcel.writeInt(cntCollect)
        // Booleans are stored as 1 or 0, and the read side turns them back with != 0.
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(if (isCollected) 1 else 0)
        // A 0 marker means the creator is absent and nothing else is written for it. A 1 marker is
        // followed by the creator's own parcel layout, which the read side passes to AXUser's
        // creator.
        if (creator == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // creator is a var property, so Kotlin cannot smart-cast it after the null check. The
            // !! is what gives a non-null receiver here.
            creator!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(cover)
        // cellType is a nullable Int, so it needs a presence marker. The layouts are (0) for null
        // and (1, value) otherwise, and the read side rebuilds the value as null or Int to match.
        if (cellType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(cellType)
        }
        parcel.writeString(backgroundColor)
        parcel.writeString(status)
        parcel.writeString(referAuthorName)
        parcel.writeString(referWorksName)
        // writeStringList records null itself, so tags needs no marker; createStringArrayList
        // gives the null back on the read side.
        parcel.writeStringList(tags)
        parcel.writeString(createdAt)
        parcel.writeString(doType)
        parcel.writeString(doTime)
        parcel.writeString(referAuthorId)
        parcel.writeString(referWorksId)
        // coverWidth and coverHeight are non-null Ints, written bare with no marker.
        parcel.writeInt(coverWidth)
        parcel.writeInt(coverHeight)

        if (referAuthor == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            referAuthor!!.writeToParcel(parcel, flags)
        }
        if (referWorks == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            referWorks!!.writeToParcel(parcel, flags)
        }

        // Lists are written as a marker, then a size, then each element's own layout. An empty
        // list writes 1 followed by 0; null writes only 0.
        if (guessYouNeed == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(guessYouNeed!!.size)
            guessYouNeed!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (relatedArticles == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(relatedArticles!!.size)
            relatedArticles!!.forEach { it.writeToParcel(parcel, flags) }
        }


        parcel.writeString(referTopicId)
        parcel.writeString(referTopicName)
        if (relatedTags == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(relatedTags!!.size)
            relatedTags!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (relatedCollections == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(relatedCollections!!.size)
            relatedCollections!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (relatedPosts == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(relatedPosts!!.size)
            // Each related post writes its complete layout here, including its own related posts,
            // so the depth of the parcel follows the depth of the data.
            relatedPosts!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(cntCover)
        parcel.writeString(contentType)
        if (n2ads == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            n2ads!!.writeToParcel(parcel, flags)
        }
        // is_top has three states encoded as null → (0), false → (1, 0) and true → (1, 1). The
        // read side checks the first int before it reads the second.
        if (is_top == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_top!!) 1 else 0)
        }
        if (hasTag == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasTag!!) 1 else 0)
        }
        if (covers == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(covers!!.size)
            covers!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (comments == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(comments!!.size)
            comments!!.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeString(referCircleUuid)
        parcel.writeString(referCircleName)
        // cntWow is a nullable String even though it holds a count, so it goes through writeString
        // rather than writeInt.
        parcel.writeString(cntWow)
        if (private_tag == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(private_tag!!.size)
            private_tag!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (sticker == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            sticker!!.writeToParcel(parcel, flags)
        }
        // cntView, like cntWow, is a nullable String and is written without a marker.
        parcel.writeString(cntView)

        if (circle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            circle!!.writeToParcel(parcel, flags)
        }
        if (cover_detail == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            cover_detail!!.writeToParcel(parcel, flags)
        }

        if (postCollect == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(postCollect!!.size)
            postCollect!!.forEach { it.writeToParcel(parcel, flags) }
        }

        // has_post_writing defaults to false but is nullable, and Gson can still set it to null.
        // The marker keeps null distinct from false when the post is parceled and read back.
        if (has_post_writing == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (has_post_writing!!) 1 else 0)
        }
        parcel.writeString(sub_content)
        parcel.writeString(scheme)
        parcel.writeString(promotion_flag)
        parcel.writeString(bottom_text)
        // isSelect is written last and is non-null, so the final positional argument in
        // createFromParcel reads it back with != 0.
        parcel.writeInt(if (isSelect) 1 else 0)

    }
}
