/*
 * Fills the activity's topic, circleId and circleName fields from its launching intent's extras
 * when inject receives that activity. topic is read as a Parcelable extra under the key "topic".
 */
package com.talterex.axe.release;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talterex.axe.bean.AXTopic;

public class AXReleaseMoodActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AXReleaseMoodActivity substitute = (AXReleaseMoodActivity)target;
    substitute.topic = (AXTopic) substitute.getIntent().getParcelableExtra("topic");
    // When the intent has no extras bundle or lacks the key, circleId and circleName keep the
    // value they already held.
    substitute.circleId = substitute.getIntent().getExtras() == null ? substitute.circleId : substitute.getIntent().getExtras().getString("circleId", substitute.circleId);
    substitute.circleName = substitute.getIntent().getExtras() == null ? substitute.circleName : substitute.getIntent().getExtras().getString("circleName", substitute.circleName);
  }
}
