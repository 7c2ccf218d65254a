// Stand-in for GroMore's MediationNativeManager: facts about a loaded feed ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {

    /** True for template-rendered ads, which need render() before their view is shown. */
    boolean isExpress();
}
