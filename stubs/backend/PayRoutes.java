// Stand-in for the app's backend, part (see BackendServer): the orders of the other pay screens (the
// copy library's tags, diary expressions, the doll machine, single-time props) and the Alipay renewal
// sign. Each is made as m/order/make makes one (MeRoutes.order): kept unpaid, with no payment
// credentials, a WeChat one with the pay request no WeChat here pays; its status stays unpaid and no
// answer grants the item, a membership or a time.
package backend;

import static backend.BackendServer.on;
import static backend.Store.fields;
import static backend.Store.s;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class PayRoutes {

    private PayRoutes() {
    }

    static void register() {
        for (String kind : new String[]{"qttagpay", "expression", "productProp"}) {
            String pay = kind.equals("qttagpay") ? "/qttagpay" : "";
            String at = kind.equals("qttagpay") ? "" : "/" + kind;
            on("POST", "oth1" + at + "/alipay" + pay + "/makeOrder", r -> MeRoutes.order(r, kind, r.str("product_id"), "Alipay"));
            on("POST", "oth1" + at + "/wechatpay" + pay + "/makeOrder", r -> MeRoutes.order(r, kind, r.str("product_id"), "WeChatPay"));
            on("GET", "oth1/" + kind + "/getOrderStatus", MeRoutes::orderStatus);
        }
        on("POST", "oth1/jww/makeOrder", r -> MeRoutes.order(r, "jww:" + r.need("amount"), r.str("params"), r.need("pay_way")));
        on("POST", "oth1/jww/getOrderStatus", MeRoutes::orderStatus);
        // The renewal's Alipay sign request: its biz_content names the order, and it carries no sign
        on("GET", "oth1/alipay/paySign", r -> {
            JsonObject order = MeRoutes.newOrder(r, "renewal:" + r.str("type"), r.need("productId"), "Alipay");
            String biz = BackendServer.GSON.toJson(fields("out_trade_no", s(order, "outTradeNo"),
                    "external_agreement_no", s(order, "outTradeNo"), "product_code", "CYCLE_PAY_AUTH"));
            return "biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8) + "&charset=utf-8&method=alipay.trade.app.pay";
        });
    }
}
