// Stand-in for GroMore's MediationSplashManager: controls a loaded splash ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {

    void destroy();
}
