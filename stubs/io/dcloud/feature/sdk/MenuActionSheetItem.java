// Stand-in for DCloud uniMPSDK's MenuActionSheetItem: an extra item of the capsule menu.
package io.dcloud.feature.sdk;

public class MenuActionSheetItem {

    private final String title;
    private final String id;

    public MenuActionSheetItem(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
