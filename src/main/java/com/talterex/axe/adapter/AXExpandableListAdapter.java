/*
 * Feeds an ExpandableListView from two parallel lists: gData holds one title per group, and iData
 * at the same index holds that group's AXPostCollection children. Group rows show the title. Child
 * rows show a cover loaded by Universal Image Loader, a name and a post count, and tapping a child
 * opens AXCollectionDetailActivity with that collection's UUID. Both kinds of row reuse their
 * views through holders kept in the view tag.
 */
package com.talterex.axe.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talterex.axe.R;
import com.talterex.axe.activity.AXCollectionDetailActivity;
import com.talterex.axe.bean.AXPostCollection;

import java.util.ArrayList;

public class AXExpandableListAdapter extends BaseExpandableListAdapter {

	private Context mContext;
	private ArrayList<String> gData;
	/**
	 * Indexed by the same group position as gData, so iData.get(i) lists the children of group i
	 * and the two lists must stay the same length.
	 */
	private ArrayList<ArrayList<AXPostCollection>> iData;

	/**
	 * Shared by every cover load: images are cached in memory and on disk, rotated by EXIF
	 * orientation, and decoded as RGB_565 at 2 bytes per pixel, so a 200x200 cover takes 80,000
	 * bytes instead of 160,000.
	 */
	DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(true) //设置下载的图片是否缓存在内存中
			.cacheOnDisk(true) //设置下载的图片是否缓存在SD卡中
			.considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnLoading(R.drawable.cover_default)
			.build();


	/**
	 * Keeps references to the caller's lists rather than copies.
	 */
	public AXExpandableListAdapter(ArrayList<String> gData,
			ArrayList<ArrayList<AXPostCollection>> iData, Context context) {
		this.gData = gData;
		this.iData = iData;
		this.mContext = context;
	}

	@Override
	public int getGroupCount() {
		// A null title list gives an empty view instead of throwing.
		if (gData == null) {
			return 0;
		} else {
			return gData.size();// 有多少数据就多少项
		}
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		if (gData.get(groupPosition) == null) {
			return 0;
		} else {
			return iData.get(groupPosition).size();
		}
	}

	@Override
	public String getGroup(int groupPosition) {
		return gData.get(groupPosition);
	}

	@Override
	public AXPostCollection getChild(int groupPosition, int childPosition) {
		return iData.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids equal positions, and child ids repeat across groups, so they are not stable and
		// hasStableIds reports false.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, final boolean isExpanded,
			View convertView, final ViewGroup parent) {
		ViewHolderGroup groupHolder;
		// Views are inflated and looked up only for a fresh row; a recycled row reuses the holder
		// stored in its tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.expandable_list_group, parent, false);
			groupHolder = new ViewHolderGroup();
			groupHolder.tv_group_name = (TextView) convertView
					.findViewById(R.id.tv_group_name);

			convertView.setTag(groupHolder);
		} else {
			groupHolder = ((ViewHolderGroup) convertView.getTag());
		}
		groupHolder.tv_group_name.setText(gData.get(groupPosition));

		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolderItem childHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.expandable_list_item, parent, false);
			childHolder = new ViewHolderItem();

			childHolder.imv_cover = (ImageView) convertView
					.findViewById(R.id.imv_cover);
			childHolder.tv_name = (TextView) convertView
					.findViewById(R.id.tv_name);
			childHolder.tv_post_count = (TextView) convertView
					.findViewById(R.id.tv_post_count);
			convertView.setTag(childHolder);
		} else {
			childHolder = (ViewHolderItem) convertView.getTag();
		}

		// Reset first so a recycled row does not keep the previous collection's cover while the
		// new one loads.
		childHolder.imv_cover.setImageResource(R.drawable.cover_default);

		ImageLoader.getInstance().displayImage(
				iData.get(groupPosition).get(childPosition).getCover(),
				childHolder.imv_cover,options);
		
		childHolder.tv_name.setText(iData.get(groupPosition).get(childPosition)
				.getName());
		// Appends a fixed unit suffix to the count, so a count of 12 is shown as the number
		// followed by that text.
		childHolder.tv_post_count.setText(iData.get(groupPosition)
				.get(childPosition).getCntPost()
				+ "条句子");
		// A new listener is set on every bind, so a recycled row opens the collection it now
		// shows; the item is looked up again at click time from the captured positions.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,
						AXCollectionDetailActivity.class);
				intent.putExtra("UUID", iData.get(groupPosition)
						.get(childPosition).getUuid());
				mContext.startActivity(intent);
			}
		});

		return convertView;
	}

	private static class ViewHolderGroup {
		private TextView tv_group_name;
	}

	private static class ViewHolderItem {
		private TextView tv_name;
		private TextView tv_post_count;
		private ImageView imv_cover;
	}

	

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
