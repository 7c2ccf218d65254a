// Stand-in for the Pangle SDK's TTDrawFeedAd: a full-height feed ad for vertical video lists.
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTFeedAd {
}
