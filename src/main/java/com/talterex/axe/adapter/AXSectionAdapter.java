/*
 * Specializes the QMUI sticky-section adapter for sections whose header is an AXSectionHeader and
 * whose items are AXSectionItem. The library asks the onCreate methods for holders by row kind
 * (section header, item, loading row, or a custom view type) and then passes each holder to the
 * matching onBind method with its adapter position and section.
 */
package com.talterex.axe.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;
import com.talterex.axe.widget.AXSectionHeader;
import com.talterex.axe.widget.AXSectionItem;

public class AXSectionAdapter extends QMUIDefaultStickySectionAdapter<AXSectionHeader, AXSectionItem> {

    @Override
    @NonNull
    protected QMUIStickySectionAdapter.ViewHolder onCreateSectionHeaderViewHolder(@NonNull ViewGroup parent) {
        return null;
    }

    @Override
    @NonNull
    protected QMUIStickySectionAdapter.ViewHolder onCreateSectionItemViewHolder(@NonNull ViewGroup parent) {
        return null;
    }

    @Override
    @NonNull
    protected QMUIStickySectionAdapter.ViewHolder onCreateSectionLoadingViewHolder(@NonNull ViewGroup parent) {
        return null;
    }

    @Override
    @NonNull
    protected QMUIStickySectionAdapter.ViewHolder onCreateCustomItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindSectionHeader(QMUIStickySectionAdapter.ViewHolder holder, int position, QMUISection<AXSectionHeader, AXSectionItem> section) {

    }

    /**
     * itemIndex is the item's index inside its section, while position is its place in the whole
     * list.
     */
    @Override
    protected void onBindSectionItem(QMUIStickySectionAdapter.ViewHolder holder, int position, QMUISection<AXSectionHeader, AXSectionItem> section, int itemIndex) {

    }

    /**
     * isLoading tells whether the section's loading row is in its loading state.
     */
    @Override
    protected void onBindSectionLoadingItem(QMUIStickySectionAdapter.ViewHolder holder, int position, QMUISection<AXSectionHeader, AXSectionItem> section, boolean isLoading) {

    }

    @Override
    protected void onBindCustomItem(QMUIStickySectionAdapter.ViewHolder holder, int position, @Nullable QMUISection<AXSectionHeader, AXSectionItem> section, int itemIndex) {

    }
}
