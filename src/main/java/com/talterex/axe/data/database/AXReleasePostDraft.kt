/*
 * Room entity and Parcelable for a locally saved post draft. Object and list fields go through the
 * type converter, and all fields map to JSON names through Gson. isEqualTo decides whether two
 * drafts hold the same content regardless of save time. isNotEmpty decides whether a draft carries
 * any user content at all.
 */
package com.talterex.axe.data.database

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.google.gson.annotations.SerializedName
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXTopic

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "release_post_draft")
data class AXReleasePostDraft(
	@SerializedName("id")
	@PrimaryKey(autoGenerate = true)
	var id: Int = 0,

	@SerializedName("post")
	@TypeConverters(AXReleasePostDraftTypeConverter::class)
	var post: AXPost? = null,

	@SerializedName("cover")
	@ColumnInfo(name = "post_cover")
	var cover: String? = null,

	@SerializedName("content")
	var content: String? = null,

	//已选择的内容合集
	@SerializedName("selected_collections")
	@TypeConverters(AXReleasePostDraftTypeConverter::class)
	@ColumnInfo(name = "post_collections")
	var selectedCollections: ArrayList<AXPostCollection>? = null,

	//已选择的内容标签
	@SerializedName("selected_tags")
	@TypeConverters(AXReleasePostDraftTypeConverter::class)
	@ColumnInfo(name = "post_tags")
	var selectedTags: ArrayList<String>? = null,

	//选择的作者
	@SerializedName("author")
	@TypeConverters(AXReleasePostDraftTypeConverter::class)
	@ColumnInfo(name = "post_source_author")
	var author: AXPostSource? = null,

	//选择的作品
	@SerializedName("works")
	@TypeConverters(AXReleasePostDraftTypeConverter::class)
	@ColumnInfo(name = "post_source_works")
	var works: AXPostSource? = null,

	//选择的话题
	@SerializedName("topic")
	@TypeConverters(AXReleasePostDraftTypeConverter::class)
	@ColumnInfo(name = "post_topic")
	var topic: AXTopic? = null,

	//是否投稿
	@SerializedName("is_contribute")
	@ColumnInfo(name = "is_contributed")
	var isContribute: Boolean? = null,

	//保存时间
	@SerializedName("date")
	@ColumnInfo(name = "last_save_date")
	var date: Date? = null,
) : Parcelable
{
	// Compares the id and the scalar and object fields with equals, and leaves date out, so the
	// same draft saved at two different times still counts as equal. Collections and tags are
	// compared by size plus containsAll in both directions, which ignores order: tags [a, b] and
	// [b, a] are equal, and so are [a, a, b] and [a, b, b].
	@Ignore
	fun isEqualTo(draft: AXReleasePostDraft): Boolean
	{
		if (this.id != draft.id
			|| this.post != draft.post
			|| this.cover != draft.cover
			|| this.content != draft.content
			|| this.author != draft.author
			|| this.works != draft.works
			|| this.topic != draft.topic
			|| this.isContribute != draft.isContribute
		)
		{
			return false
		}

		val thisSelectedCollections = this.selectedCollections
		val draftSelectedCollections = draft.selectedCollections
		// Both lists null counts as a match, and control falls through to the tag check.
		if (null == thisSelectedCollections && null == draftSelectedCollections)
		{
			//这部分逻辑结束
		}
		else if (null == thisSelectedCollections || null == draftSelectedCollections)
		{
			return false
		}
		else if (thisSelectedCollections.size != draftSelectedCollections.size)
		{
			return false
		}
		else
		{
			if (!thisSelectedCollections.containsAll(draftSelectedCollections))
			{
				return false
			}
			if (!draftSelectedCollections.containsAll(thisSelectedCollections))
			{
				return false
			}
		}

		val thisSelectedTags = this.selectedTags
		val draftSelectedTags = draft.selectedTags
		// Every earlier check has passed by this point, so two null tag lists make the drafts
		// equal.
		if (null == thisSelectedTags && null == draftSelectedTags)
		{
			//这部分逻辑结束
			return true
		}
		// One null list and one non-null list differ, even when the non-null list is empty.
		if (null == thisSelectedTags || null == draftSelectedTags)
		{
			return false
		}

		if (thisSelectedTags.size != draftSelectedTags.size)
		{
			return false
		}
		if (!thisSelectedTags.containsAll(draftSelectedTags))
		{
			return false
		}
		if (!draftSelectedTags.containsAll(thisSelectedTags))
		{
			return false
		}

		return true
	}

	// Returns false only when every content field is null, or empty for strings and lists. id,
	// isContribute and date are ignored, so a draft carrying only a save date counts as empty.
	@Ignore
	fun isNotEmpty(): Boolean
	{
		if (null == this.post
			&& this.cover.isNullOrEmpty()
			&& this.content.isNullOrEmpty()
			&& this.selectedCollections.isNullOrEmpty()
			&& this.selectedTags.isNullOrEmpty()
			&& null == this.author
			&& null == this.works
			&& null == this.topic
		)
		{
			return false
		}
		return true
	}
}
