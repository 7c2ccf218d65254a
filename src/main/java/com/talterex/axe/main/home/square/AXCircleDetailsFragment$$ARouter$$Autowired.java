/*
 * Copies the fragment's launch arguments into its public fields when ARouter injection runs. Each
 * lookup passes the field's current value as the fallback, so a missing key keeps the Kotlin
 * default, for example an absent "circleId" leaves circleId as "".
 */
package com.talterex.axe.main.home.square;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects route arguments into AXCircleDetailsFragment; ARouter finds this class by its name. */
public class AXCircleDetailsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AXCircleDetailsFragment substitute = (AXCircleDetailsFragment)target;
    // Key strings must match the names used when the route is built, or the fields silently keep
    // their defaults.
    substitute.circleId = substitute.getArguments().getString("circleId", substitute.circleId);
    substitute.topicId = substitute.getArguments().getString("topicId", substitute.topicId);
    substitute.sort = substitute.getArguments().getString("sort", substitute.sort);
    substitute.isTopic = substitute.getArguments().getBoolean("isTopic", substitute.isTopic);
  }
}
