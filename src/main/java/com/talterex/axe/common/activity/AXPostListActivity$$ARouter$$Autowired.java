/*
 * Copies the launching Intent's string extras "query", "title", "tabs" and "currentTab" into the
 * same-named fields of an AXPostListActivity, using ARouter's ISyringe injection contract.
 */
package com.talterex.axe.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AXPostListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * The target arrives untyped and is cast to AXPostListActivity. For each of the four fields, the
   * field keeps its current value, which is its initializer, when the Intent has no extras bundle
   * or that key is missing.
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AXPostListActivity substitute = (AXPostListActivity)target;
    substitute.query = substitute.getIntent().getExtras() == null ? substitute.query : substitute.getIntent().getExtras().getString("query", substitute.query);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.tabs = substitute.getIntent().getExtras() == null ? substitute.tabs : substitute.getIntent().getExtras().getString("tabs", substitute.tabs);
    substitute.currentTab = substitute.getIntent().getExtras() == null ? substitute.currentTab : substitute.getIntent().getExtras().getString("currentTab", substitute.currentTab);
  }
}
