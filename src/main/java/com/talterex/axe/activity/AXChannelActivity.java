/*
 * Lets the user arrange discovery tabs in a four-column grid. The user's own channels come from
 * saved JSON, or from the TabList.json file when nothing is saved. Recommended channels are the
 * remaining tabs from the app config or from that same file. The activity ends in one of two ways:
 * tapping a channel returns its position, while the finish button saves the list and returns it.
 * getMyChannels must run before geRecommendChannels, which filters against myChannels.
 */
package com.talterex.axe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talterex.axe.R;
import com.talterex.axe.adapter.ChannelAdapter;
import com.talterex.axe.bean.AXDiscoveryTab;
import com.talterex.axe.data.AXSharedHelper;
import com.talterex.axe.extension.ItemDragHelperCallback;
import com.talterex.axe.utils.APPConstants;
import com.talterex.axe.utils.JsonUtils;
import com.talterex.axe.utils.MyStatusBarUtils;

import java.util.ArrayList;

public class AXChannelActivity extends AppCompatActivity {

    private RecyclerView rv_channel;
    ArrayList<AXDiscoveryTab> myChannels;
    ArrayList<AXDiscoveryTab> recommendChannels;
    /**
     * One result Intent is shared by both exit paths. It carries POS_CLICKED_CHANNEL after an item
     * click or TAB_LIST after the finish button.
     */
    Intent intent = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ax_channel);
        MyStatusBarUtils.setImmersiveStatusBar(this, findViewById(com.jph.takephoto.R.id.toolbar));
        rv_channel = findViewById(R.id.rv_channel);
        init();
    }

    private void init() {
        getMyChannels();
        geRecommendChannels();
        // The span count of 4 matches the full-width value returned by the lookup below, so four
        // single-span channel items fill one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rv_channel.setLayoutManager(gridLayoutManager);

        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rv_channel);

        // The adapter gets the same list objects the finish button later saves, so the saved
        // myChannels is the list in whatever state the adapter left it.
        ChannelAdapter channelAdapter = new ChannelAdapter(this, helper, myChannels, recommendChannels);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = channelAdapter.getItemViewType(position);
                // channel items (types 1 and 3) take one column, other rows span the full width
                return (type == 1 || type == 3) ? 1 : 4;
            }
        });

        rv_channel.setAdapter(channelAdapter);

        channelAdapter.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The clicked position is returned without saving, so this path does not persist
                // any reordering done before the click.
                intent.putExtra("POS_CLICKED_CHANNEL", position);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                // The TypeToken keeps the generic element type for Gson. getMyChannels reads this
                // same TABS_JSON_STR key on the next visit.
                String json = gson.toJson(myChannels, new TypeToken<ArrayList<AXDiscoveryTab>>() {
                }.getType());
                AXSharedHelper.save("TABS_JSON_STR", json, AXChannelActivity.this);
                intent.putParcelableArrayListExtra("TAB_LIST", myChannels);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void getMyChannels() {
        String json = AXSharedHelper.read("TABS_JSON_STR", this);
        // When nothing non-empty is stored under TABS_JSON_STR, the default list from TabList.json
        // is used.
        if (!json.equals("")) {
            myChannels = JsonUtils.Companion.readTabsFromJsonStr(json);
        } else {
            String s = JsonUtils.Companion.readStrFromJsonFile(this, "TabList.json");
            myChannels = JsonUtils.Companion.readTabsFromJsonStr(s);
        }
    }

    private void geRecommendChannels() {
        recommendChannels = new ArrayList<>();
        ArrayList<AXDiscoveryTab> temp = new ArrayList<>();
        // With no loaded app config, the candidate tabs come from TabList.json. Otherwise they are
        // copied into temp, so the removals below leave the config's own list untouched.
        if (APPConstants.Companion.getAppconfig() == null) {
            String s = JsonUtils.Companion.readStrFromJsonFile(this, "TabList.json");
            temp = JsonUtils.Companion.readTabsFromJsonStr(s);
        } else {
            temp.addAll(APPConstants.Companion.getAppconfig().getDiscoveryTabs());
        }


        for (int i = 0; i < myChannels.size(); i++) {
            // remove drops the first element equal to each owned channel, so matching follows
            // AXDiscoveryTab's equals. For example, with tabs A, B, C, D and owned A, C, the
            // recommendations are B and D.
            temp.remove(myChannels.get(i));
        }
        recommendChannels = temp;
    }
}
