/*
 * Fills ARouter's provider index in place: loadInto puts one RouteMeta per router task class into
 * the map it is given and returns nothing. Every entry is built the same way. Each uses
 * RouteType.PROVIDER, a path of the form "/axe/<name>", the group "axe", no parameter-type map,
 * and -1 and Integer.MIN_VALUE as the last two arguments. Each is keyed by the same fully
 * qualified interface name. The group string equals the first segment of every path, which is how
 * ARouter groups routes, and it matches the "axe" group the root table registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.talterex.axe.system.router.AXFeaturedMaterialRouterTask;
import com.talterex.axe.system.router.AXFindLatestSentenceRouterTask;
import com.talterex.axe.system.router.AXFindTextEnhancementRouterTask;
import com.talterex.axe.system.router.AXFoundRecommendRouterTask;
import com.talterex.axe.system.router.AXFoundTapJumpRouterTask;
import com.talterex.axe.system.router.AXImproveWritingStyleRouterTask;
import com.talterex.axe.system.router.AXJDRouterTask;
import com.talterex.axe.system.router.AXMainTabJumpRouterTask;
import com.talterex.axe.system.router.AXMinePageRouterTask;
import com.talterex.axe.system.router.AXPddRouterTask;
import com.talterex.axe.system.router.AXSchemeRouterTask;
import com.talterex.axe.system.router.AXSquareGodRoastRouterTask;
import com.talterex.axe.system.router.AXSquareNetHotWordsRouterTask;
import com.talterex.axe.system.router.AXSquareRecommendRouterTask;
import com.talterex.axe.system.router.AXUniMPRouterTask;
import com.talterex.axe.system.router.AXWXMPRouterTask;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Written in the form that arouter-compiler 1.5.2 generates, from the routes, providers and
 * interceptors of the tree (the compiler does not run in this build). */
public class ARouter$$Providers$$app implements IProviderGroup {
  /**
   * ARouter calls this while it builds its provider index, and the map is written in place. Each
   * put therefore lands directly in that index rather than in a copy.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The arguments of RouteMeta.build, in order, are the route type, the class ARouter
    // instantiates for this path, the path, the group, a null parameter-type map, -1 as priority
    // and -2147483648 (Integer.MIN_VALUE) as the extra field. The key is the interface's fully
    // qualified name, which is the string ARouter looks up when a provider is requested by class.
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXFeaturedMaterialRouterTask.class, "/axe/featuredMaterial", "axe", null, -1, -2147483648));
    // Entries run in alphabetical order of path, with featuredMaterial first and wxmp last, not in
    // order of class name. A new task goes where its path sorts.
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXFindLatestSentenceRouterTask.class, "/axe/findLatestSentence", "axe", null, -1, -2147483648));
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXFoundRecommendRouterTask.class, "/axe/foundRecommend", "axe", null, -1, -2147483648));
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXFoundTapJumpRouterTask.class, "/axe/foundTabJump", "axe", null, -1, -2147483648));
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXImproveWritingStyleRouterTask.class, "/axe/improveWritingStyle", "axe", null, -1, -2147483648));
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXJDRouterTask.class, "/axe/jdWebPage", "axe", null, -1, -2147483648));
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXMainTabJumpRouterTask.class, "/axe/mainTabJump", "axe", null, -1, -2147483648));
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXMinePageRouterTask.class, "/axe/minePage", "axe", null, -1, -2147483648));
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXPddRouterTask.class, "/axe/pddWebPage", "axe", null, -1, -2147483648));
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXSchemeRouterTask.class, "/axe/scheme", "axe", null, -1, -2147483648));
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXSquareGodRoastRouterTask.class, "/axe/squareGodRoast", "axe", null, -1, -2147483648));
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXSquareNetHotWordsRouterTask.class, "/axe/squareNetHotWords", "axe", null, -1, -2147483648));
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXSquareRecommendRouterTask.class, "/axe/squareRecommend", "axe", null, -1, -2147483648));
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXFindTextEnhancementRouterTask.class, "/axe/textEnhancement", "axe", null, -1, -2147483648));
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXUniMPRouterTask.class, "/axe/unimp", "axe", null, -1, -2147483648));
    providers.put("com.talterex.axe.system.router.AXRouterDelegate", RouteMeta.build(RouteType.PROVIDER, AXWXMPRouterTask.class, "/axe/wxmp", "axe", null, -1, -2147483648));
  }
}
