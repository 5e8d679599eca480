/*
 * Tests the Room cache behind the home lists. A cache-first banner request first hands stored rows
 * to onData and then the network answer to onSuccess, and the answer is stored for the next
 * request. SkuListConverter must also return an order's SKUs unchanged from its string form.
 * Database reads and deletes run on a new thread that is joined at once, because Room refuses
 * queries on the main thread by default.
 */
package com.zenvabex.app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvabex.app.AppTestBase;
import com.zenvabex.app.base.App;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.database.converters.SkuListConverter;
import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.http.result.BannerListResult;
import com.zenvabex.app.model.Banner;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.repository.GoodsRepository;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/** The Room cache that home lists show before the network answers. */
public class CacheTest extends AppTestBase {

    /** Records the cached lists and the answers that a cache-first call delivers. */
    private static class Banners extends ValueCallback<BannerListResult, List<Banner>> {
        /**
         * One entry for each onData call; an empty table produces no call.
         */
        final List<List<Banner>> cached = new ArrayList<>();
        /**
         * 0 until the answer arrives, -1 on an error, otherwise the number of banners; waitFor
         * polls it.
         */
        int answered;
        String firstId;

        @Override
        public void onData(List<Banner> value) {
            cached.add(value);
        }

        @Override
        public void onSuccess(Call call, BannerListResult result) {
            answered = result.toList().size();
            firstId = result.toList().get(0).id;
        }

        @Override
        public void onError(Call call, BaseResult result) {
            answered = -1;
        }
    }

    private static List<Banner> stored() throws InterruptedException {
        List<List<Banner>> rows = new ArrayList<>();
        // join waits for the query, and the list add made on that thread is visible here after the
        // join.
        Thread read = new Thread(() -> rows.add(DB.getDatabase(App.getInstance()).bannerDao().getAll()));
        read.start();
        read.join();
        return rows.get(0);
    }

    @Test
    public void bannersStoredByOneRequestAreSentFirstByTheNext() throws Exception {
        Thread clear = new Thread(() -> DB.getDatabase(App.getInstance()).bannerDao().deleteAll());
        clear.start();
        clear.join();

        Banners first = new Banners();
        GoodsRepository.getInstance().getBanners(first);
        waitFor("banners", () -> first.answered == 2);
        assertTrue(first.cached.isEmpty());                      // an empty table sends nothing
        // The rows may be stored after onSuccess, so the table is polled until both are there.
        waitFor("banners stored", () -> {
            try {
                return stored().size() == 2;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });

        Banners second = new Banners();
        GoodsRepository.getInstance().getBanners(second);
        waitFor("cached banners and the answer", () -> second.cached.size() == 1 && second.answered == 2);
        // The second request's cached list comes from the rows the first answer stored, so its
        // first id matches.
        assertEquals(first.firstId, second.cached.get(0).get(0).id);   // the first answer's banners
    }

    @Test
    public void skuListConverterKeepsTheValuesOfAStoredOrder() {
        Order.Sku sku = new Order.Sku();
        sku.id = "20003";
        sku.name = "红色 L";
        sku.amount = 2;
        sku.price = 59.9;
        ArrayList<Order.Sku> skus = new ArrayList<>();
        skus.add(sku);
        // Round trip: the list is turned into its stored string and read back.
        Order.Sku back = SkuListConverter.stringToSkuList(SkuListConverter.skuListToString(skus)).get(0);
        assertEquals("20003", back.id);
        assertEquals("红色 L", back.name);
        assertEquals(2, back.amount);
        assertEquals(59.9, back.price, 0);
    }
}
