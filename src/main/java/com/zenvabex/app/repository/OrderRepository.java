/*
 * Wraps the app's order, cart, after-sales, logistics, order-message and shop sales-statistics
 * HTTP endpoints behind one lazily created instance. Each method builds either a query string or a
 * small form map and passes it, with the caller's callback, to the shared HttpClient, then returns
 * the Call that the client hands back. Apart from the login check in listOrderMessages, only
 * listShopOrders involves local state. For the first page of state 0 it reads cached Order rows
 * from the OrderDao and replays them to the callback, and it replaces that cache once the network
 * result arrives. listOrderMessages returns null when no user is logged in, so callers of that
 * method must check for null.
 */
package com.zenvabex.app.repository;

import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.zenvabex.app.base.App;
import com.zenvabex.app.base2.BaseResult;
import okhttp3.Call;
import com.zenvabex.app.database.DB;
import com.zenvabex.app.database.dao.OrderDao;
import com.zenvabex.app.http.HttpClient;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.callback.DelegatingCallback;
import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.http.result.CartNumberResult;
import com.zenvabex.app.http.result.PayPlatformResult;
import com.zenvabex.app.http.result.SaleAllDataResult;
import com.zenvabex.app.http.result.SaleSevenDayDataResult;
import com.zenvabex.app.http.result.StoreOrderListResult;
import com.zenvabex.app.http.result.StoreOrderResult;
import com.zenvabex.app.http.result.StorePostOrderListResult;
import com.zenvabex.app.http.result.StoreSaleStatisticListResult;
import com.zenvabex.app.http.result.SubmitOrderResult;
import com.zenvabex.app.http.result.message.PathMessageResult;
import com.zenvabex.app.http.result.message.ServiceOrderResult;
import com.zenvabex.app.http.result.mine.AddressResult;
import com.zenvabex.app.http.result.mine.ApplyHelpResult;
import com.zenvabex.app.http.result.mine.BackPayDetailResult;
import com.zenvabex.app.http.result.mine.BackPayNumResult;
import com.zenvabex.app.http.result.mine.ConsultHistoryResult;
import com.zenvabex.app.http.result.mine.ExpressResult;
import com.zenvabex.app.http.result.mine.MineResult;
import com.zenvabex.app.http.result.mine.OrderDetailCodeResult;
import com.zenvabex.app.http.result.mine.OrderDetailResult;
import com.zenvabex.app.http.result.mine.OrderResult;
import com.zenvabex.app.http.result.mine.PathCompanyListResult;
import com.zenvabex.app.http.result.mine.PathResult;
import com.zenvabex.app.http.result.mine.ReasonListResult;
import com.zenvabex.app.http.result.mine.ShopCarResult;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.session.UserManager;

import java.util.List;
import java.util.Map;

/**
 * 订单数据仓库
 */
public class OrderRepository extends BaseRepository {

    /**
     * Holder idiom: the JVM initializes this nested class only on the first call to getInstance.
     * Class initialization runs once, so exactly one repository, and one DAO lookup, exists per
     * process.
     */
    private static class InstanceHolder {
        private static OrderRepository instance = new OrderRepository();
    }

    /**
     * Every caller shares the same instance and, through it, the same orderDao.
     */
    public static OrderRepository getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Used only by the first-page cache path of listShopOrders and by loadCachedOrders. It is
     * assigned once in the constructor and never replaced.
     */
    private OrderDao orderDao;

    private OrderRepository() {
        // The DAO is resolved from the application-wide database, so App.getInstance must already
        // be usable when getInstance is first called.
        orderDao = DB.getDatabase(App.getInstance()).orderDao();
    }

    /**
     * State 4 selects the after-sales list endpoint, and every other state selects the ordinary
     * order list. For example, state 4 with offset 20 requests
     * listSampleSoldOrderM?state=4&offset=20&order=DESC. Results are always requested in
     * descending order.
     */
    public Call listSampleOrders(int state, int offset, int source, DefaultApiCallback<OrderResult> callback) {
        String path = state == 4 ? "https://order-api.shop.example/app/sampleSoldOrder/listSampleSoldOrderM"
                : "https://order-api.shop.example/app/sampleOrder/listSampleOrderM";
        return HttpClient.getInstance()
                .get(path + "?state=" + state + "&offset=" + offset + "&order=DESC",
                        callback);
    }

    //获取预支付信息
    public Call getPrepayInfo(String order_id, String pay_type, DefaultApiCallback<SubmitOrderResult> callback) {
        Map<String, String> map = new ArrayMap<>(1);
        map.put("order_id", order_id);
        map.put("pay_type", pay_type);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/sampleOrderPrepayInfo/getSampleOrderPrepayInfoS", map, callback);
    }

    public Call listExpressCompanies(DefaultApiCallback<PathCompanyListResult> callback) {
        return HttpClient.getInstance()
                .get("https://order-api.shop.example/app/expressCompanyName/listExpressCompanyNameM", callback);
    }

    public Call matchExpressCompany(String numCode, DefaultApiCallback<PathCompanyListResult> callback) {
        Map<String, String> map = new ArrayMap<>(1);
        // The tracking number is trimmed so that stray spaces from input do not affect matching. A
        // null numCode throws here, before any request is made.
        map.put("express_number", numCode.trim());
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/expressCompanyName/matchExpressCompanyNameM", map, callback);
    }

    //获取物流信息
    public Call getExpress(String express_id, DefaultApiCallback<PathResult> callback) {
        Map<String, String> map = new ArrayMap<>(1);
        map.put("express_id", express_id);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/express/getExpressS", map, callback);
    }

    //获取物流信息列表
    public Call listOrderExpress(boolean isByPass, String id, DefaultApiCallback<PathResult> callback) {
        String url;
        Map<String, String> map = new ArrayMap<>(1);
        // isByPass picks the after-sales logistics endpoint and sends id as sold_id. Otherwise the
        // sub-order logistics endpoint is used and id is sent as sub_order_id.
        if (isByPass) {
            //售后物流
            url = "https://order-api.shop.example/app/soldOrderExpress/listSoldOrderExpressM";
            map.put("sold_id", id);
        } else {
            //子订单物流
            url = "https://order-api.shop.example/app/subOrderExpress/listSubOrderExpressM";
            map.put("sub_order_id", id);
        }
        return HttpClient.getInstance()
                .post(url, map, callback);
    }

    //订单消息列表，未登录时返回null
    public Call listOrderMessages(String offset, DefaultApiCallback<PathMessageResult> callback) {
        // The request is skipped entirely when no user is logged in. In that case the callback is
        // never invoked and the caller receives null instead of a Call.
        boolean isLogin = UserManager.getInstance().getUser().isLoggedIn();
        if (!isLogin) {
            return null;
        }
        return HttpClient.getInstance()
                .get("https://message-api.shop.example/app/messageOrder/listOrderMessages" + "?offset=" + offset, callback);
    }

    //获取主动下单支付信息
    public Call getPayInfo(String orderId, DefaultApiCallback<PayPlatformResult> callback) {
        Map<String, String> map = new ArrayMap<>(1);
        map.put("order_id", orderId);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/SampleOrderPayInfo/getSampleOrderPayInfoS", map, callback);
    }

    //获取退货理由
    public Call listRefundReasons(String cate_id, String brand_id, String currency,
                                      String sub_order_id, DefaultApiCallback<ReasonListResult> callback) {
        // The parameters are sent under these keys as they stand: cate_id as cate_id, brand_id as
        // goods_id, currency as sku_id, and sub_order_id as sub_order_id. Each value is
        // concatenated directly into the query.
        String params = "?cate_id=" + cate_id +
                "&goods_id=" + brand_id +
                "&sku_id=" + currency +
                "&sub_order_id=" + sub_order_id;
        return HttpClient.getInstance()
                .get("https://order-api.shop.example/app/refundReason/listRefundReasonM" + params, callback);
    }

    //获取订单全部销售信息
    public Call getSaleOverview(DefaultApiCallback<SaleAllDataResult> callback) {
        return HttpClient.getInstance()
                .get("https://statis-api.shop.example/app/shopSoldData/getDataOverview", callback);
    }

    //获取最近七天订单销售信息
    public Call getSevenDaySales(DefaultApiCallback<SaleSevenDayDataResult> callback) {
        // The window length is fixed in the URL as size=7, so this method takes no date-range
        // parameters.
        return HttpClient.getInstance()
                .get("https://statis-api.shop.example/app/shopSoldData/getDailySalesData?size=7", callback);
    }

    //卡片订单查询
    public Call listServiceOrders(String offset, int source, DefaultApiCallback<ServiceOrderResult> callback) {
        // Only offset and a fixed DESC order reach the server.
        return HttpClient.getInstance()
                .get("https://order-api.shop.example/app/SampleOrderCard/listSampleOrderCardM" + "?offset=" + offset
                        + "&order=DESC", callback);
    }


    /**
     * 获取购物车列表
     */
    public Call listCartSkus(String region, DefaultApiCallback<ShopCarResult> callback) {
        // A null region becomes an empty string, so the query reads ?region= rather than
        // ?region=null. Surrounding whitespace is removed from non-null values.
        region = region == null ? "" : region.trim();
        return HttpClient.getInstance()
                .get("https://order-api.shop.example/app/sampleCartSku/listSampleCartSkuM" + "?region=" + region, callback);
    }

    //获取未判定的订单列表
    public Call listUnjudgedOrders(String offset, DefaultApiCallback<StorePostOrderListResult> callback) {
        // Only the page offset is sent, as a query parameter.
        return HttpClient.getInstance()
                .get("https://order-api.shop.example/app/shopNotJudgedSoldOrder/listShopNotJudgedSoldOrderM" + "?offset=" + offset, callback);
    }

    //查询当日销售商品列表
    public Call listDailySalesGoods(String offset, String statis_date, DefaultApiCallback<StoreSaleStatisticListResult> callback) {
        // The first argument, named offset, is sent as day, and the second, named statis_date, is
        // sent as offset.
        return HttpClient.getInstance()
                .get("https://statis-api.shop.example/app/shopSoldData/getDailySalesGoodsData" + "?day=" + offset + "&offset=" + statis_date, callback);
    }

    //获取店铺订单详情
    public Call getShopOrder(String soldId, boolean isOrder, DefaultApiCallback<StoreOrderResult> callback) {
        // isOrder chooses between the whole-order detail endpoint, which sends soldId as order_id,
        // and the sub-order endpoint, which sends it as sub_order_id. Both endpoints parse into
        // StoreOrderResult.
        String url = isOrder ? "https://order-api.shop.example/app/shopOrder/getShopOrderS" + "?order_id=" + soldId :
                "https://order-api.shop.example/app/shopSubOrder/getShopSubOrderS" + "?sub_order_id=" + soldId;
        return HttpClient.getInstance()
                .get(url, callback);
    }

    //请求第一页时先读取本地缓存，请求成功后更新缓存
    public Call listShopOrders(int state, String offset, ValueCallback<StoreOrderListResult, List<Order>> callback) {
        // Defaults to the caller's own callback. It is swapped for a caching wrapper only on the
        // first page of state 0.
        DefaultApiCallback realCallback = callback;

        // Only state 0 with offset exactly "0" uses the cache. TextUtils.equals tolerates a null
        // offset and simply yields false, so later pages and other states go straight to the
        // network.
        if (state == 0 && TextUtils.equals(offset, "0")) {
            // The cached read is queued through runInBackground, and the network request below is
            // started without waiting for it.
            runInBackground(() -> loadCachedOrders(callback));

            // Wraps the caller's callback so the same first-page result can also be persisted
            // through preprocess.
            realCallback = new DelegatingCallback<StoreOrderListResult>(callback) {
                @Override
                public void preprocess(StoreOrderListResult result) {
                    // The result is converted to Order rows here, before the job is queued, so the
                    // background task works only with the finished list.
                    List<Order> list = result.toList();
                    runInBackground(() -> saveOrders(list));
                }

                private void saveOrders(List<Order> list) {
                    // Clearing before inserting leaves the cache holding exactly the latest first
                    // page. Without the clear, rows that dropped off the first page would be
                    // replayed on the next launch.
                    orderDao.clear();
                    orderDao.insertAll(list);
                }
            };
        }

        // state and offset are both carried in the query, for example
        // listShopOrderM?offset=0&state=0 for the cached first page.
        return HttpClient.getInstance()
                .get("https://order-api.shop.example/app/shopOrder/listShopOrderM" + "?offset=" + offset + "&state=" + state,
                        realCallback);
    }

    //查询月度销售商品列表
    public Call listMonthlySalesGoods(String offset, String statis_date, DefaultApiCallback<StoreSaleStatisticListResult> callback) {
        return HttpClient.getInstance()
                .get("https://statis-api.shop.example/app/shopSoldData/getMonthlySalesGoodsData" + "?month=" + offset + "&offset=" + statis_date, callback);
    }

    //获取店铺售后单详情
    public Call getSoldOrder(String soldId, DefaultApiCallback<StoreOrderResult> callback) {
        // Fetches one after-sales record by sold_id, parsed into the same StoreOrderResult type
        // used by getShopOrder.
        return HttpClient.getInstance()
                .get("https://order-api.shop.example/app/shopSoldOrder/getShopSoldOrderS" + "?sold_id=" + soldId, callback);
    }

    //获取店铺售后单列表
    public Call listSoldOrders(String offset, DefaultApiCallback<StorePostOrderListResult> callback) {
        return HttpClient.getInstance()
                .get("https://order-api.shop.example/app/shopSoldOrder/listShopSoldOrderM" + "?offset=" + offset, callback);
    }

    //用户未付款订单超时事件
    public Call triggerUnpaidTimeout(String order_id, DefaultApiCallback<BaseResult> callback) {
        // Posts only the order id. Any state change this causes happens on the server.
        Map<String, String> map = new ArrayMap<>(1);
        map.put("order_id", order_id);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/unpaidOrderTimeoutEvent/triggerUnpaidOrderTimeoutEventS", map, callback);
    }

    //售后订单超时事件
    public Call triggerSoldTimeout(String sold_id, int source, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> map = new ArrayMap<>(2);
        map.put("sold_id", sold_id);
        // The int parameter named source is sent under the key state_code.
        map.put("state_code", String.valueOf(source));
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/soldOrderTimeoutEvent/triggerSoldOrderTimeoutEventS", map, callback);
    }

    //按手机号搜索店铺订单
    public Call searchShopOrders(String phone, String offset, DefaultApiCallback<StoreOrderListResult> callback) {
        // Uri.encode escapes the phone text so that characters such as plus signs and spaces
        // survive in the query. For example, "+12 34" is sent as %2B12%2034.
        return HttpClient.getInstance()
                .get("https://order-api.shop.example/app/shopOrder/search" + "?offset=" + offset + "&phone=" + Uri.encode(phone), callback);
    }

    /**
     * 添加订单
     */
    public Call addOrder(String order_sku, String pay_type, String address_id, String real_name,
                             String id_card, boolean is_from_cart, String remarks, DefaultApiCallback<SubmitOrderResult> callback) {
        // Builds the form for order creation. The source and type entries are fixed constants sent
        // with every order.
        Map<String, String> map = new ArrayMap<>(7);
        map.put("source", "3");
        map.put("type", "1");
        map.put("order_skus", order_sku);
        map.put("pay_type", pay_type);
        map.put("address_id", address_id);
        // The cart flag is sent as Y or N rather than true or false.
        map.put("is_from_cart", is_from_cart ? "Y" : "N");
        // real_name and id_card are sent together, and only when real_name is non-empty. An
        // id_card passed with an empty name is therefore dropped.
        if (!TextUtils.isEmpty(real_name)) {
            map.put("real_name", real_name);
            map.put("id_card", id_card);
        }
        map.put("remarks", remarks);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/sampleOrder/addSampleOrderS", map, callback);
    }

    //提醒发货
    public Call remindDelivery(String orderId, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> map = new ArrayMap<>(1);
        map.put("order_id", orderId);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/sampleOrderDeliveryRemind/addSampleOrderDeliveryRemindS", map, callback);
    }

    //加入购物车
    public Call addCartSku(String goodsId, String specId, int skuCount, DefaultApiCallback<BaseResult> callback) {
        // skuCount is sent as its decimal string, alongside the goods and sku ids.
        Map<String, String> map = new ArrayMap<>(3);
        map.put("goods_id", goodsId);
        map.put("sku_id", specId);
        map.put("sku_count", String.valueOf(skuCount));
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/sampleCartSku/addSampleCartSkuS", map, callback);
    }

    //提交或修改退款申请
    public Call applyRefund(boolean isByPass, String orderId, String skus, String reason_id, String refundWay,
                                String describe, String desc_image, String soldId, DefaultApiCallback<ApplyHelpResult> callback) {
        // The fields shared by both creating and editing a refund request are filled first. The
        // source entry is a fixed constant, as in addOrder.
        Map<String, String> map = new ArrayMap<>(7);
        map.put("sub_order_id", orderId);
        map.put("skus", skus);
        map.put("refund_reason_id", reason_id);
        map.put("refund_type", refundWay);
        map.put("remarks", describe);
        map.put("pictures", desc_image);
        map.put("source", "3");
        String url;
        // isByPass means an existing after-sales record is being modified: sold_id is added and
        // the set endpoint is used. Otherwise a new record is created through the add endpoint
        // without sold_id.
        if (isByPass) {
            map.put("sold_id", soldId);
            url = "https://order-api.shop.example/app/sampleSoldOrder/setSampleSoldOrderS";
        } else {
            url = "https://order-api.shop.example/app/sampleSoldOrder/addSampleSoldOrderS";
        }
        return HttpClient.getInstance()
                .post(url, map, callback);
    }


    //添加用户退货的物流单号
    public Call addSoldExpress(String soldId, String expressNumber, String expressCode, String expressName, String phone, DefaultApiCallback<ApplyHelpResult> callback) {
        Map<String, String> map = new ArrayMap<>(5);
        map.put("sold_id", soldId);
        // The tracking number is trimmed before sending, and a null expressNumber throws here.
        map.put("express_number", expressNumber.trim());
        map.put("express_company_code", expressCode);
        map.put("express_company_name", expressName);
        map.put("phone", phone);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/sampleSoldOrderExpress/addSampleSoldOrderExpressS", map, callback);
    }

    //添加官方维权申请
    public Call addOfficialSoldOrder(String soldId, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> map = new ArrayMap<>(1);
        map.put("sold_id", soldId);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/sampleSoldOrderOfficial/addSampleSoldOrderOfficialS", map, callback);
    }

    //取消维权申请的接口
    public Call cancelSoldOrder(String soldId, DefaultApiCallback<BaseResult> callback) {
        // Sends only sold_id. The same key identifies the record in addOfficialSoldOrder and
        // getBackPayDetail.
        Map<String, String> map = new ArrayMap<>(1);
        map.put("sold_id", soldId);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/sampleSoldOrder/celSampleSoldOrderS", map, callback);
    }

    //取消订单
    public Call cancelOrder(String orderId, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> map = new ArrayMap<>(2);
        map.put("order_id", orderId);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/sampleOrder/celSampleOrderS", map, callback);
    }

    //修改购物车数量
    public Call setCartSkus(String cartSkuIds, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> map = new ArrayMap<>(1);
        // cartSkuIds is passed through unchanged as one cart_skus string. deleteCartSkus posts the
        // same key.
        map.put("cart_skus", cartSkuIds);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/sampleCartSku/setSampleCartSkuM", map, callback);
    }

    //订单责任判定
    public Call judgeSoldOrder(String soldId, boolean isAgree, String reason, String images, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> map = new ArrayMap<>(4);
        map.put("sold_id", soldId);
        // The verdict is sent as Y or N. reason and pictures are omitted entirely when empty,
        // rather than being sent as blank values.
        map.put("result", isAgree ? "Y" : "N");
        if (!TextUtils.isEmpty(reason)) {
            map.put("reason", reason);
        }
        if (!TextUtils.isEmpty(images)) {
            map.put("pictures", images);
        }
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/shopSoldOrder/judgeShopSoldOrderS", map, callback);
    }

    //将订单消息标记为已读
    public Call readOrderMessage(String messageId, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> map = new ArrayMap<>(1);
        // When messageId is empty, the form is posted with no entries at all.
        if (!TextUtils.isEmpty(messageId)) {
            map.put("message_id", messageId);
        }
        return HttpClient.getInstance()
                .post("https://message-api.shop.example/app/messageOrder/readOrderMessage", map, callback);
    }

    //买家点击已收货时的请求
    public Call confirmReceived(String subOrderId, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> map = new ArrayMap<>(1);
        // Posts the sub-order id to mark that sub-order as received.
        map.put("sub_order_id", subOrderId);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/sampleSubOrder/receivedSampleSubOrderS", map, callback);
    }

    //删除订单
    public Call deleteOrder(boolean isOrder, String id, DefaultApiCallback<BaseResult> callback) {
        String url;
        Map<String, String> map = new ArrayMap<>(1);
        // isOrder deletes a whole order by order_id. Otherwise a single sub-order is deleted by
        // sub_order_id.
        if (isOrder) {
            url = "https://order-api.shop.example/app/sampleOrder/delSampleOrderS";
            map.put("order_id", id);
        } else {
            url = "https://order-api.shop.example/app/sampleSubOrder/delSampleSubOrderS";
            map.put("sub_order_id", id);
        }
        return HttpClient.getInstance()
                .post(url, map, callback);
    }



    //删除购物车
    public Call deleteCartSkus(String cartSkuIds, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> map = new ArrayMap<>(1);
        map.put("cart_skus", cartSkuIds);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/sampleCartSku/delSampleCartSkuM", map, callback);
    }

    //获取退款详情
    public Call getBackPayDetail(String sold_id, DefaultApiCallback<BackPayDetailResult> callback) {
        Map<String, String> map = new ArrayMap<>(1);
        // The detail is fetched with a POST form carrying sold_id, not with a query string.
        map.put("sold_id", sold_id);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/sampleSoldOrder/getSampleSoldOrderS", map, callback);
    }

    //根据商品信息获取退款金额
    public Call getPreSoldRefundAmount(String subOrderId, String specId, DefaultApiCallback<BackPayNumResult> callback) {
        Map<String, String> map = new ArrayMap<>(2);
        // Both the sub-order and the chosen sku are required to price the refund, so both ids are
        // sent together.
        map.put("sub_order_id", subOrderId);
        map.put("sku_id", specId);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/preSoldRefundAmount/getPreSoldRefundAmount", map, callback);
    }

    /**
     * 获取购物车商品数量
     */
    public Call getCartCount(DefaultApiCallback<CartNumberResult> callback) {
        return HttpClient.getInstance()
                .get("https://order-api.shop.example/app/sampleCartSkuCount/getSampleCartSkuCountS", callback);
    }

    //获取核销码信息
    public Call getWriteoffCode(String subOrderId, DefaultApiCallback<OrderDetailCodeResult> callback) {
        return HttpClient.getInstance()
                .get("https://order-api.shop.example/app/writeoffCode/getWriteoffCode" + "?sub_order_id=" + subOrderId, callback);
    }

    //获取售后协商记录
    public Call listConsultHistory(String offset, String sold_id, DefaultApiCallback<ConsultHistoryResult> callback) {
        return HttpClient.getInstance()
                .get("https://order-api.shop.example/app/soldOrderRecord/listSoldOrderRecordM" + "?offset=" + offset + "&sold_id=" + sold_id, callback);
    }

    //获取下单运费
    public Call getPreOrderFreight(String address_code, String goods_str, DefaultApiCallback<ExpressResult> callback) {
        Map<String, String> map = new ArrayMap<>(2);
        // address_code is sent as region and goods_str as sku_list. The freight quote depends on
        // both the destination and the goods.
        map.put("region", address_code);
        map.put("sku_list", goods_str);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/preOrderFreight/getPreOrderFreight", map, callback);
    }

    //获取订单详情
    public Call getOrderDetail(String soldId, DefaultApiCallback<OrderDetailResult> callback) {
        Map<String, String> map = new ArrayMap<>(1);
        // The parameter named soldId is sent as order_id for the whole-order detail.
        // getSubOrderDetail uses sub_order_id instead.
        map.put("order_id", soldId);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/sampleOrder/getSampleOrderS", map, callback);
    }

    //获取店铺销售订单信息
    public Call getShopSaleInfo(DefaultApiCallback<MineResult> callback) {
        return HttpClient.getInstance()
                .get("https://order-api.shop.example/app/ShopSaleOrderInfo/getShopSaleOrderInfoS", callback);
    }

    //获取用户订单的邮寄地址
    public Call getAddress(String subOrderId, DefaultApiCallback<AddressResult> callback) {
        return HttpClient.getInstance()
                .get("https://order-api.shop.example/app/receivedAddress/getReceivedAddressS" + "?sub_order_id=" + subOrderId.trim(), callback);
    }

    //获取子订单的详细信息
    public Call getSubOrderDetail(String order_id, DefaultApiCallback<OrderDetailResult> callback) {
        Map<String, String> map = new ArrayMap<>(1);
        map.put("sub_order_id", order_id);
        return HttpClient.getInstance()
                .post("https://order-api.shop.example/app/sampleSubOrder/getSampleSubOrderS", map, callback);
    }

    /**
     * Runs on whatever thread runInBackground uses. It reads every cached row, which is the last
     * first page saved by listShopOrders.
     */
    private void loadCachedOrders(ValueCallback callback) {
        List<Order> orders = orderDao.getAll();

        // An empty cache sends nothing, so the callback sees only the network result in that case.
        if (!orders.isEmpty()) {
            // The cached list is handed to onData through runOnMainThread, separately from the
            // network result that arrives later through the normal callback path.
            runOnMainThread(() -> callback.onData(orders));
        }
    }
}
