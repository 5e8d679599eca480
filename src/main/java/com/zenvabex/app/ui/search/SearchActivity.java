/*
 * Runs a shop search screen: the keyboard's search action starts a fresh search, pulling up at the
 * bottom loads the next page, and tapping the input switches back to history mode, which clears
 * the results. The list adapter is built over the view model's shops list, and the activity
 * redraws it after the view model changes that list. Events from the view model finish the refresh
 * and load-more indicators, toggle load-more and show or hide the "no more" footer. The observers
 * in onReady use the adapter and footers created in initView, so initView has to run first.
 */
package com.zenvabex.app.ui.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.ActivitySearchBinding;
import com.zenvabex.app.databinding.EmptyLayoutBinding;
import com.zenvabex.app.databinding.EmptyTextBinding;
import com.zenvabex.app.databinding.ShopItemBinding2;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.support.SimpleTextWatcher;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class SearchActivity extends AbstractActivity<ActivitySearchBinding, SearchViewModel> {
	private BaseRecyclerAdapter<Shop, ShopItemBinding2> shopAdapter;
	private EmptyLayoutBinding noMoreFooter;
	private EmptyTextBinding emptyFooter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_search;
	}

	@Override
	protected void initView() {
		super.initView();
		// Tapping empty background only dismisses the soft keyboard.
		binding.getRoot().setOnClickListener(this::onBackgroundClick);
		binding.searchInput.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// The input is bold while it holds any text and goes back to normal weight once it
				// is cleared.
				if (!TextUtils.isEmpty(s)) {
					binding.searchInput.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				} else {
					binding.searchInput.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				}
			}
		});
		binding.searchInput.setOnEditorActionListener(this::onEditorAction);
		binding.searchInput.setOnClickListener(this::onSearchFieldClick);

		// The adapter gets the list from viewModel.shops, and onShopsChanged redraws it with
		// notifyDataSetChanged instead of handing it a new list.
		shopAdapter = new BaseModelAdapter<Shop, ShopItemBinding2>(this, this, viewModel.shops.get(), R.layout.item_main_home_shop) {
			@Override
			public void bindItem(ShopItemBinding2 binding, Shop model, int position, int type) {
				super.bindItem(binding, model, position, type);
				// Each item row also gets the view model's appConfig bound to its showPrice
				// variable.
				binding.setVariable(BR.showPrice, viewModel.appConfig);
			}
		};
		binding.resultList.setAdapter(shopAdapter);
		binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
		shopAdapter.setOnItemClickListener(this::openShopDetail);

		// Both footers are inflated once without attaching to the list and reused; the adapter
		// mounts them through setFooterView and setEmptyView.
		noMoreFooter = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_app_no_more, binding.resultList, false);
		emptyFooter = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_search_result_empty, binding.resultList, false);
		emptyFooter.setViewModel(viewModel);
	}

	@Override
	protected void onReady() {
		super.onReady();
		// Any change of sort type scrolls the results back to the first row.
		viewModel.sortType.observe(this, this::onScrollToTopRequested);
		viewModel.shops.observe(this, this::onShopsChanged);
		viewModel.emptyEvent.observe(this, this::showNoMoreFooter);
		viewModel.refreshEvent.observe(this, this::onRefreshFinished);
		viewModel.reloadEvent.observe(this, this::onLoadMoreFinished);
		viewModel.isLoading.observe(this, this::updateLoadMoreEnabled);
		viewModel.showHistory.observe(this, this::onSearchStateChanged);
	}

	@Override
	protected void initStatusBar() {
		super.initStatusBar();
		ImmersionBar with = ImmersionBar.with(this);
		with.fitsSystemWindows(false);
		with.transparentStatusBar();
		with.statusBarDarkFont(false);
		with.init();
	}

	private void openShopDetail(int index, Shop shop) {
		Intent intent = new Intent(this, DetailActivity.class);
		intent.putExtra("shop", shop);
		startActivity(intent);
	}

	private void onLoadMoreRequested(RefreshLayout refreshLayout) {
		viewModel.loadShops(false);
	}

	private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
		// Only the IME search action starts a search from the first page; returning false for
		// other actions leaves them to default handling.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			viewModel.loadShops(true);
			return true;
		}
		return false;
	}

	private void onSearchFieldClick(View view) {
		// Tapping the field re-enters history mode, which clears the current results in
		// onSearchStateChanged.
		viewModel.showHistory.setValue(true);
	}

	private void onBackgroundClick(View view) {
		hideKeyboard();
	}

	private void onRefreshFinished(Void unused) {
		binding.refreshLayout.finishRefresh();
	}

	private void onLoadMoreFinished(Void unused) {
		binding.refreshLayout.finishLoadMore();
	}

	private void updateLoadMoreEnabled(Boolean enabled) {
		// Load-more is on only when more pages exist and results are present, so true with an
		// empty list still leaves it disabled.
		binding.refreshLayout.setEnableLoadMore(enabled && !viewModel.shops.get().isEmpty());
		if (enabled) {
			// When more pages exist, any "no more" footer is removed.
			shopAdapter.setFooterView(null);
		}
	}

	private void showNoMoreFooter(Void unused) {
		// With no results the empty view is showing, so the "no more" footer is added only on top
		// of real rows.
		if (!viewModel.shops.get().isEmpty()) {
			shopAdapter.setFooterView(noMoreFooter.getRoot());
		}
	}

	private void onShopsChanged(ArrayList<Shop> value) {
		shopAdapter.notifyDataSetChanged();
		// The empty view is attached only after a data change, so it cannot appear before the
		// first search has returned.
		shopAdapter.setEmptyView(emptyFooter.getRoot());
	}

	private void onScrollToTopRequested(Integer integer) {
		scrollListToTop();
	}

	private void scrollListToTop() {
		binding.resultList.scrollToPosition(0);
	}

	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
	}

	private void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(binding.searchInput, 0);
	}

	private void onSearchStateChanged(Boolean showHistory) {
		// Leaving history mode hides the keyboard. Entering it shows the keyboard and empties the
		// shared list. Empty view and footer are removed so no "no results" view shows before the
		// next search.
		if (!showHistory) {
			hideKeyboard();
		} else {
			showKeyboard();
			viewModel.shops.get().clear();
			shopAdapter.setEmptyView(null);
			shopAdapter.setFooterView(null);
			shopAdapter.notifyDataSetChanged();
		}
	}
}
