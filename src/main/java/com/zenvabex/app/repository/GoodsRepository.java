/*
 * Serves the mall and shop-management screens. Plain methods turn their arguments into a query
 * string or form map and return the okhttp Call from HttpClient. The banner, home-catalog,
 * shop-catalog and tile methods, and the first page of home or store goods, add a local cache.
 * Those cached methods first hand a DAO read to runInBackground and pass any stored rows to
 * callback.onData through runOnMainThread. They then send the request with a DelegatingCallback
 * whose preprocess schedules a background rewrite of the cached rows from the fresh result.
 * Catalogs share one table split by scene, and shops are partitioned by scene, so each refresh
 * replaces only its own slice.
 */
package com.zenvabex.app.repository;

import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.zenvabex.app.base.App;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.database.DB;
import com.zenvabex.app.database.dao.BannerDao;
import com.zenvabex.app.database.dao.CatalogDao;
import com.zenvabex.app.database.dao.ShopDao;
import com.zenvabex.app.database.dao.TileDao;
import com.zenvabex.app.http.HttpClient;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.callback.DelegatingCallback;
import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.http.result.BannerListResult;
import com.zenvabex.app.http.result.CatalogListResult;
import com.zenvabex.app.http.result.HasLiveShopResult;
import com.zenvabex.app.http.result.ServiceTagResult;
import com.zenvabex.app.http.result.ShopCatalogListResult;
import com.zenvabex.app.http.result.ShopListResult;
import com.zenvabex.app.http.result.ShopResult;
import com.zenvabex.app.http.result.TileListResult;
import com.zenvabex.app.http.result.message.ServiceShopResult;
import com.zenvabex.app.http.result.mine.SkuStockResult;
import com.zenvabex.app.model.Banner;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.model.Tile;

import okhttp3.Call;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 类描述：商城数据仓库
 */
public class GoodsRepository extends BaseRepository {

    /**
     * The DAOs are fetched once, when the singleton is built, and reused by every cache read and
     * rewrite below.
     */
    private ShopDao shopDao = DB.getDatabase(App.getInstance()).shopDao();
    private CatalogDao catalogDao = DB.getDatabase(App.getInstance()).catalogDao();
    private BannerDao bannerDao = DB.getDatabase(App.getInstance()).bannerDao();
    private TileDao tileDao = DB.getDatabase(App.getInstance()).tileDao();

    /**
     * The raw ValueCallback lets this helper deliver a List<Banner>; with no cached rows nothing
     * is delivered, so only the network result reaches the caller.
     */
    private void loadBanners(ValueCallback callback) {
        List<Banner> list = bannerDao.getAll();
        if (!list.isEmpty()) {
            runOnMainThread(() -> callback.onData(list));
        }
    }

    private GoodsRepository() {}

    private static class InstanceHolder {
        private static GoodsRepository instance = new GoodsRepository();
    }

    public static GoodsRepository getInstance() {
        return GoodsRepository.InstanceHolder.instance;
    }

    /**
     * Posts goods_id, shop_cate_id and sku_price together, so the price and category are set in
     * the same request that lists the goods.
     */
    public Call putOnlineGoods(String goods_id, String shopCateId, String skuPrice, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(3);
        params.put("goods_id", goods_id);
        params.put("shop_cate_id", shopCateId);
        params.put("sku_price", skuPrice);
        return HttpClient.getInstance().post("https://goods-api.example/app/shop/onlineGoods", params, callback);
    }

    public Call putOfflineGoods(String goods_id, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(1);
        params.put("goods_id", goods_id);
        return HttpClient.getInstance().post("https://goods-api.example/app/shop/offlineGoods", params, callback);
    }

    /**
     * The goods id string is forwarded unchanged as a single goods_id parameter.
     */
    public Call putMultiOnlineGoods(String goodsId, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(1);
        params.put("goods_id", goodsId);
        return HttpClient.getInstance().post("https://goods-api.example/app/shop/multiOnlineGoods", params, callback);
    }

    public Call searchGoods(String keyword, String offset, int sort, String order,
                               DefaultApiCallback<ShopListResult> callback) {
        // Only keyword is passed through Uri.encode; for example, "red tea" becomes "red%20tea",
        // while offset, sort and order are appended as given.
        String url = "https://goods-api.example/app/goods/searchGoods?keyword=" + Uri.encode(keyword) + "&offset=" + offset +
                "&sort=" + sort + "&order=" + order;
        return HttpClient.getInstance().get(url, callback);
    }

    public Call setGoodsTop(String goodsId, boolean isTop, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(2);
        params.put("goods_id", goodsId);
        // The boolean is sent as "1" for true and "0" for false.
        params.put("is_top", isTop? "1" : "0");
        return HttpClient.getInstance().post("https://goods-api.example/app/shop/setGoodsTop", params, callback);
    }

    public Call setCateInfo(String shopCateId, String name, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(2);
        params.put("shop_cate_id", shopCateId);
        params.put("name", name);
        return HttpClient.getInstance().post("https://goods-api.example/app/cate/setCateInfo", params, callback);
    }

    /**
     * The goods to add and to remove travel in one request with the category id, so a single call
     * can change membership in both directions.
     */
    public Call addCateGoods(String shopCateId, String addGoodsId, String delGoodsId,
            DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(1);
        params.put("add_goods_id", addGoodsId);
        params.put("del_goods_id", delGoodsId);
        params.put("shop_cate_id", shopCateId);

        return HttpClient.getInstance().post("https://goods-api.example/app/cate/addGoods", params, callback);
    }

    /**
     * Takes the same three fields as putOnlineGoods but posts them to the price-update endpoint.
     */
    public Call setGoodsPrice(String goodsId, String shopCateId, String skuPrice,
                                  DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(3);
        params.put("goods_id", goodsId);
        params.put("shop_cate_id", shopCateId);
        params.put("sku_price", skuPrice);
        return HttpClient.getInstance().post("https://goods-api.example/app/shop/setGoodsPrice", params, callback);
    }

    public Call createCate(String name, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(1);
        params.put("name", name);
        return HttpClient.getInstance().post("https://goods-api.example/app/cate/createCate", params, callback);
    }

    public Call deleteGoods(String goodsId, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(1);
        params.put("goods_id", goodsId);
        return HttpClient.getInstance().post("https://goods-api.example/app/shop/delGoods", params, callback);
    }

    public Call deleteCate(String shopCateId, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(1);
        params.put("shop_cate_id", shopCateId);
        return HttpClient.getInstance().post("https://goods-api.example/app/cate/delCate", params, callback);
    }

    /**
     * Reads only rows tagged SCENE_HOME, so catalog-tab rows in the same table are never delivered
     * here.
     */
    private void loadHomeCatalogs(ValueCallback callback) {
        List<Catalog> list = catalogDao.getByScene(Catalog.SCENE_HOME);
        if (!list.isEmpty()) {
            runOnMainThread(() -> callback.onData(list));
        }
    }

    public Call getBanners(ValueCallback<BannerListResult, List<Banner>> callback) {
        // The cache read is scheduled before the request is issued, but nothing here orders the
        // cached delivery relative to the network delivery.
        runInBackground(() -> loadBanners(callback));

        DelegatingCallback<BannerListResult> delegating = new DelegatingCallback<BannerListResult>(callback) {
            @Override
            public void preprocess(BannerListResult result) {
                List<Banner> list = result.toList();
                // The database rewrite is handed to the background, so preprocess returns without
                // waiting for it.
                runInBackground(() -> replaceBanners(list));
            }

            // Delete-then-insert makes the table mirror the latest response; a response with an
            // empty list leaves the table empty.
            private void replaceBanners(List<Banner> list) {
                bannerDao.deleteAll();
                bannerDao.insertAll(list);
            }
        };

        return HttpClient.getInstance().get("https://goods-api.example/app/shop/getBanners", delegating);
    }

    public Call getCatalogs(ValueCallback<CatalogListResult, List<Catalog>> callback) {
        runInBackground(() -> loadHomeCatalogs(callback));

        DelegatingCallback<CatalogListResult> delegating = new DelegatingCallback<CatalogListResult>(callback) {
            @Override
            public void preprocess(CatalogListResult result) {
                List<Catalog> list = result.toList();
                runInBackground(() -> replaceCatalogs(list));
            }

            private void replaceCatalogs(List<Catalog> list) {
                // Catalog-tab rows are saved before deleteAll and reinserted, so only home rows
                // are replaced; for example, 3 home rows and 5 tab rows plus 4 fresh home rows end
                // as 5 tab rows and 4 home rows.
                List<Catalog> others = catalogDao.getByScene(Catalog.SCENE_CATALOG);
                catalogDao.deleteAll();
                catalogDao.insertAll(others);

                for (Catalog catalog : list) {
                    // The scene tag must be set before insertion so that a later
                    // getByScene(SCENE_HOME) finds these rows.
                    catalog.scene = Catalog.SCENE_HOME;
                }
                catalogDao.insertAll(list);
            }
        };

        return HttpClient.getInstance().get("https://goods-api.example/app/shop/getClasses", delegating);
    }

    public Call getCateGoods(String shopCateId, String offset, DefaultApiCallback<ShopListResult> callback) {
        String url = "https://goods-api.example/app/cate/getGoods?shop_cate_id=" + shopCateId + "&offset=" + offset;
        return HttpClient.getInstance().get(url, callback);
    }

    public Call getHasLiveShop(DefaultApiCallback<HasLiveShopResult> callback) {
        return HttpClient.getInstance().get("https://goods-api.example/app/shop/hasLive", callback);
    }

    public Call listAddableGoods(String shopCateId, String offset, DefaultApiCallback<ShopListResult> callback) {
        String url = "https://goods-api.example/app/cate/addGoodsList?shop_cate_id=" + shopCateId + "&offset=" + offset;
        return HttpClient.getInstance().get(url, callback);
    }

    public Call getGoodsVisit(String offset, DefaultApiCallback<ServiceShopResult> callback) {
        return HttpClient.getInstance().get("https://goods-api.example/app/goods/getGoodsVisit?offset=" + offset, callback);
    }

    public Call getServiceTags(DefaultApiCallback<ServiceTagResult> callback) {
        return HttpClient.getInstance().get("https://goods-api.example/app/goods/service", callback);
    }

    /**
     * Mirrors loadHomeCatalogs but selects rows tagged SCENE_CATALOG.
     */
    private void loadCatalogTabCatalogs(ValueCallback callback) {
        List<Catalog> list = catalogDao.getByScene(Catalog.SCENE_CATALOG);
        if (!list.isEmpty()) {
            runOnMainThread(() -> callback.onData(list));
        }
    }

    public Call getShopCatalogs(ValueCallback<ShopCatalogListResult, List<Catalog>> callback) {
        runInBackground(() -> loadCatalogTabCatalogs(callback));

        DelegatingCallback<ShopCatalogListResult> delegating = new DelegatingCallback<ShopCatalogListResult>(callback) {
            @Override
            public void preprocess(ShopCatalogListResult result) {
                List<Catalog> list = result.toList();
                runInBackground(() -> replaceCatalogs(list));
            }

            private void replaceCatalogs(List<Catalog> list) {
                // The mirror image of the home-catalog rewrite: home rows are kept and reinserted,
                // and the fresh rows are tagged SCENE_CATALOG.
                List<Catalog> others = catalogDao.getByScene(Catalog.SCENE_HOME);
                catalogDao.deleteAll();
                catalogDao.insertAll(others);

                for (Catalog catalog : list) {
                    catalog.scene = Catalog.SCENE_CATALOG;
                }
                catalogDao.insertAll(list);
            }
        };

        return HttpClient.getInstance().get("https://goods-api.example/app/cate/getShopCates", delegating);
    }

    public Call getGoodsInfo(String goodsId, DefaultApiCallback<ShopResult> callback) {
        String url = "https://goods-api.example/app/goods/getGoodsInfo?goods_id=" + goodsId;
        return HttpClient.getInstance().get(url, callback);
    }

    private void loadHomeShops(ValueCallback callback) {
        List<Shop> list = shopDao.getByScene(Shop.SCENE_HOME);
        if (!list.isEmpty()) {
            runOnMainThread(() -> callback.onData(list));
        }
    }

    public Call getGoods(String offset, int sort, String catalog, String order,
                             ValueCallback<ShopListResult, List<Shop>> callback) {
        // By default the caller's callback is used directly; it is replaced by a caching wrapper
        // only for the first recommend page.
        DefaultApiCallback<ShopListResult> apiCallback = callback;

        // Only offset "0" with catalog "recommend" touches the cache; for example, offset "20" or
        // catalog "12" skips both the cache read and the rewrite.
        if (TextUtils.equals(offset, "0") && TextUtils.equals(catalog, "recommend")) {
            runInBackground(() -> loadHomeShops(callback));

            apiCallback = new DelegatingCallback<ShopListResult>(callback) {
                @Override
                public void preprocess(ShopListResult result) {
                    List<Shop> list = result.toList();
                    runInBackground(() -> replaceHomeShops(list));
                }

                private void replaceHomeShops(List<Shop> list) {
                    // deleteByScene removes only home rows, so the store rows cached by
                    // getShopGoods survive this refresh.
                    shopDao.deleteByScene(Shop.SCENE_HOME);

                    for (Shop shop : list) {
                        shop.scene = Shop.SCENE_HOME;
                    }

                    shopDao.insertAll(list);
                }
            };
        }

        // "recommend" selects the recommendation endpoint; class_id is appended in both cases, so
        // it carries "recommend" too, as in "?offset=0&sort=1&class_id=recommend&order=desc".
        String url = TextUtils.equals(catalog, "recommend")? "https://goods-api.example/app/goods/getRecommendGoods"
                : "https://goods-api.example/app/goods/getGoods";
        url += "?offset=" + offset + "&sort=" + sort + "&class_id=" + catalog + "&order=" + order;

        return HttpClient.getInstance().get(url, apiCallback);
    }

    public Call getStock(String skuId, DefaultApiCallback<SkuStockResult> callback) {
        return HttpClient.getInstance().get("https://goods-api.example/app/goods/getStock?sku_id=" + skuId, callback);
    }

    private void loadStoreShops(ValueCallback callback) {
        List<Shop> list = shopDao.getByScene(Shop.SCENE_STORE);
        if (!list.isEmpty()) {
            runOnMainThread(() -> callback.onData(list));
        }
    }

    public Call getShopGoods(String shopCateId, Integer state, Boolean isSoldout, String offset,
                                 ValueCallback<ShopListResult, List<Shop>> callback) {
        DefaultApiCallback<ShopListResult> apiCallback = callback;

        // Optional filters are appended only when they are non-null; for example, shopCateId
        // "all", offset "0", state 1 and isSoldout false give
        // "?shop_cate_id=all&offset=0&state=1&is_soldout=N".
        StringBuilder paramBuilder = new StringBuilder();
        paramBuilder.append("?shop_cate_id=").append(shopCateId);
        paramBuilder.append("&offset=").append(offset);
        if (state != null) {
            paramBuilder.append("&state=").append(state);
        }
        if (isSoldout != null) {
            paramBuilder.append("&is_soldout=").append(isSoldout? "Y" : "N");
        }

        // The cache applies only to the first page of all on-sale, not-sold-out goods;
        // Objects.equals is false when state or isSoldout is null, so omitted filters bypass the
        // cache.
        if (TextUtils.equals(offset, "0") && TextUtils.equals(shopCateId, "all") &&
                Objects.equals(state, 1) && Objects.equals(false, isSoldout)) {
            runInBackground(() -> loadStoreShops(callback));

            apiCallback = new DelegatingCallback<ShopListResult>(callback) {
                @Override
                public void preprocess(ShopListResult result) {
                    List<Shop> list = result.toList();
                    runInBackground(() -> replaceStoreShops(list));
                }

                private void replaceStoreShops(List<Shop> list) {
                    // Only rows tagged SCENE_STORE are deleted, so home-page shop rows stay in
                    // place.
                    shopDao.deleteByScene(Shop.SCENE_STORE);

                    for (Shop shop : list) {
                        shop.scene = Shop.SCENE_STORE;
                    }

                    shopDao.insertAll(list);
                }
            };
        }

        // The category id "live" switches to the live-goods path, but the same query string,
        // including shop_cate_id=live, is still appended.
        String url = "https://goods-api.example" + (TextUtils.equals(shopCateId, "live")?
                "/app/shop/getLiveGoods" : "/app/shop/getShopGoods");

        return HttpClient.getInstance().get(url + paramBuilder.toString(), apiCallback);
    }

    /**
     * With no cached tiles nothing is delivered, and the caller sees only the network result.
     */
    private void loadTiles(ValueCallback callback) {
        List<Tile> list = tileDao.getAll();
        if (!list.isEmpty()) {
            runOnMainThread(() -> callback.onData(list));
        }
    }

    public Call getTiles(ValueCallback<TileListResult, List<Tile>> callback) {
        runInBackground(() -> loadTiles(callback));

        DelegatingCallback<TileListResult> delegating = new DelegatingCallback<TileListResult>(callback) {
            @Override
            public void preprocess(TileListResult result) {
                List<Tile> list = result.toList();
                runInBackground(() -> replaceTiles(list));
            }

            private void replaceTiles(List<Tile> list) {
                // Delete-then-insert keeps the tile table equal to the latest response, with no
                // scene split.
                tileDao.deleteAll();
                tileDao.insertAll(list);
            }
        };

        return HttpClient.getInstance().get("https://goods-api.example/app/shop/getTiles", delegating);
    }

}
