/*
 * Search logic over a paged shop list: loadShops checks the keyword, then asks the repository for
 * a page sorted by sortType and isDescending. currentCategory holds the offset for the next page,
 * isLoading holds whether more pages exist, and refresh calls restart at offset "0". Results
 * either replace or extend the shops list, then refreshEvent or reloadEvent closes the matching
 * indicator.
 */
package com.zenvabex.app.ui.search;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.ShopListResult;
import com.zenvabex.app.launcher.DataTracker;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.base.AbstractShopListViewModel;

import okhttp3.Call;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchViewModel extends AbstractShopListViewModel {
	public ObservableValue<Boolean> showHistory;
	public ObservableValue<String> keyword;
	public ObservableValue<String> defaultHint;

	public SearchViewModel(@NonNull Application application) {
		super(application);
		showHistory = new ObservableValue<>(true);
		keyword = new ObservableValue<>("");
		defaultHint = new ObservableValue<>("搜索畅销好物");
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ValueHolder event) {
		// Codes 1001 and 1002 rerun the search from the first page. Code 1017 carries a Shop whose
		// inStore value is copied onto every listed shop with the same id.
		switch (event.code) {
			case 1001:
			case 1002:
				loadShops(true);
				break;
			case 1017:
				Shop target = (Shop) event.value;
				for (Shop shop : shops.get()) {
					if (TextUtils.equals(target.id, shop.id)) {
						shop.inStore = target.inStore;
					}
				}
				shops.notifyChanged();
				break;
			default:break;
		}
	}

	/**
	 * Empties the keyword and goes back to history mode.
	 */
	public void resetSearch() {
		keyword.setValue("");
		showHistory.setValue(true);
	}

	@Override
	public void loadShops(final boolean refresh) {
		// A blank or whitespace-only keyword shows a toast and stops before tracking or any
		// request.
		if (TextUtils.isEmpty(keyword.get().trim())) {
			toast("搜索关键字不能为空");
			return;
		}
		DataTracker.getInstance().track(1013, "keyword", keyword.get().trim());
		if (refresh) {
			showLoading();
		}
		// History is hidden before the paging check, so even a load-more that stops below leaves
		// result mode on.
		showHistory.setValue(false);
		// For load-more, a false isLoading means the last response reported no more pages, so
		// nothing is requested.
		if (!isLoading.get() && !refresh) {
			return;
		}
		if (refresh) {
			currentCategory = "0";
		}
		// The keyword goes out untrimmed, while the blank check and the tracking call use the
		// trimmed value.
		addPendingTask(GoodsRepository.getInstance().searchGoods(keyword.get(), currentCategory, sortType.get(), isDescending.get() ? "DESC" : "ASC", new DefaultApiCallback<ShopListResult>() {
			@Override
			public void onSuccess(Call call, ShopListResult response) {
				List<Shop> newGoods = response.toList();
				if (refresh) {
					// A refresh replaces the list; load-more appends the new page to it.
					shops.get().clear();
				}
				shops.get().addAll(newGoods);
				shops.notifyChanged();
				// The offset returned by the server becomes the cursor for the next load-more.
				currentCategory = response.data.offset;
				isLoading.setValue(response.data.more);
				if (!isLoading.get()) {
					// When no pages remain, emptyEvent lets the screen add its "no more" footer.
					emptyEvent.call();
				}
			}

			@Override
			public void onFinish() {
				dismissLoading();
				if (refresh) {
					refreshEvent.call();
				} else {
					reloadEvent.call();
				}
			}
		}));
	}
}
