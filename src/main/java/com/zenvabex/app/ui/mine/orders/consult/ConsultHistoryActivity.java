/*
 * Shows a screen listing the consultation records of one order, which is named by the "orderNo"
 * extra of the launching Intent. initView copies that extra into the view model, sets up the
 * refresh layout with pull-to-refresh and load-more both turned off, and builds a nested adapter
 * in which every record row gets its own inner adapters for its info entries and its picture URLs.
 * onReady then starts the first load and observes the shared list, so each change redraws the
 * outer adapter. Tapping a picture opens the image viewer with all pictures of that record.
 */
package com.zenvabex.app.ui.mine.orders.consult;

import android.content.Intent;
import android.os.Bundle;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.ConsultHistoryBinding;
import com.zenvabex.app.databinding.ConsultHistoryBinding2;
import com.zenvabex.app.databinding.ConsultHistoryBinding3;
import com.zenvabex.app.databinding.SingleImageBinding;
import com.zenvabex.app.model.mine.Consult;
import com.zenvabex.app.ui.image.ImageActivity;
import com.zenvabex.app.util.Logger;
import com.chongmuniao.BR;
import com.chongmuniao.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class ConsultHistoryActivity extends AbstractActivity<ConsultHistoryBinding3, ConsultHistoryViewModel> {

    /**
     * 协商记录列表
     */
    private BaseRecyclerAdapter<Consult, ConsultHistoryBinding> consultAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_history;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.includedLayout.titleText.setText("协商历史");
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no order to query, so the error is logged and the screen closes
        // before any adapter or observer is set up.
        if (bundle != null) {
            viewModel.orderNo = bundle.getString("orderNo");
            binding.refreshLayout.setRefreshHeader(new MaterialHeader(this));
            // With both gestures disabled, the listener set below cannot be triggered by pulling
            // the list.
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setOnRefreshListener(this::onRefresh);
            // The adapter receives the list reference once; loadHistory clears and appends to that
            // same instance, which keeps this adapter in step.
            consultAdapter = new BaseRecyclerAdapter<Consult, ConsultHistoryBinding>(
                    this, this, viewModel.consultList.get(), R.layout.item_consult_history) {
                @Override
                public void bindItem(ConsultHistoryBinding binding, Consult consult, int position, int itemId) {
                    binding.setViewModel(viewModel);
                    binding.setVariable(BR.data, consult);
                    binding.setLifecycleOwner(lifecycleOwner);
                    // Rows are recycled, so a fresh inner adapter is made on each bind, and the
                    // else branch clears the adapter so a reused row does not keep the previous
                    // record's entries.
                    if (consult.consultInfos != null && consult.consultInfos.size() > 0) {
                        BaseRecyclerAdapter<Consult.ConsultInfo, ConsultHistoryBinding2> consultInfoAdapter = new BaseRecyclerAdapter<Consult.ConsultInfo, ConsultHistoryBinding2>(
                                ConsultHistoryActivity.this, ConsultHistoryActivity.this, consult.consultInfos, R.layout.item_consult_mine_info) {
                            @Override
                            public void bindItem(ConsultHistoryBinding2 binding, Consult.ConsultInfo consultInfo, int position, int itemId) {
                                binding.setVariable(BR.data, consultInfo);
                                binding.setVariable(BR.viewModel, viewModel);
                                binding.setLifecycleOwner(lifecycleOwner);
                            }
                        };
                        binding.infoList.setAdapter(consultInfoAdapter);
                    } else {
                        binding.infoList.setAdapter(null);
                    }
                    // Pictures follow the same rule as the info entries: a new adapter when the
                    // record has pictures, none otherwise.
                    if (consult.picList != null && consult.picList.size() > 0) {
                        BaseRecyclerAdapter<String, SingleImageBinding> imageListAdapter = new BaseRecyclerAdapter<String, SingleImageBinding>(
                                ConsultHistoryActivity.this, lifecycleOwner, consult.picList, R.layout.item_pic_only_order_detail) {
                            @Override
                            public void bindItem(SingleImageBinding binding, String image, int position, int itemId) {
                                binding.setVariable(BR.imageUrl, image);
                                binding.setLifecycleOwner(lifecycleOwner);
                            }
                        };
                        binding.pictureList.setAdapter(imageListAdapter);
                        // imagePosition is the index inside this record's picList and is passed on
                        // as the viewer's start position.
                        imageListAdapter.setOnItemClickListener((imagePosition, data) -> openImages(consult, imagePosition, data));
                    } else {
                        binding.pictureList.setAdapter(null);
                    }
                }

                /**
                 * 打开查看大图界面
                 * @param position 当前选中图片的索引值
                 */
                private void openImages(Consult consult, int position, String data) {
                    // Hands over the record's whole picture list plus the tapped index, so the
                    // viewer opens at that picture and can page through the rest.
                    Intent intent = new Intent(ConsultHistoryActivity.this, ImageActivity.class);
                    intent.putStringArrayListExtra("urlList", consult.picList);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            };
            binding.recyclerView.setAdapter(consultAdapter);
            viewModel.emptyEvent.observe(this, this::onShowEmptyView);
        } else {
            Logger.error("null", "orderNo参数为空");
            finish();
        }
    }

    @Override
    protected void onReady() {
        super.onReady();
        // A refresh load resets the paging cursor to "0" and clears the list before results are
        // appended.
        viewModel.loadHistory(true);
        viewModel.consultList.observe(this, this::onDataChanged);
    }

    private void onShowEmptyView(Void data) {

    }

    /**
     * The adapter already holds this same list, so only a full redraw is needed here.
     */
    private void onDataChanged(List<com.zenvabex.app.model.mine.Consult> consults) {
        consultAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads from the first page, replacing the current records.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadHistory(true);
    }
}
