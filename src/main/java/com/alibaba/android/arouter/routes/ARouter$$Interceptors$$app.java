package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.talterex.axe.common.intercept.BindMobileInterceptor;
import com.talterex.axe.common.intercept.CircleActivationInterceptor;
import com.talterex.axe.common.intercept.LoginInterceptor;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.util.Map;

/**
 * Written in the form that arouter-compiler 1.5.2 generates, from the routes, providers and
 * interceptors of the tree (the compiler does not run in this build). */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
    interceptors.put(2, BindMobileInterceptor.class);
    interceptors.put(3, CircleActivationInterceptor.class);
  }
}
