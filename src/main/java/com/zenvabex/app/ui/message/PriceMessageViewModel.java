/*
 * Loads goods messages page by page from MessageRepository into one list object. That list is
 * changed in place and announced through notifyChanged, and one-shot events report when a refresh
 * or load-more ends and when no pages remain. onCreate first passes the cached goods push messages
 * to revokeMessages. Each successful page either replaces the list on refresh or is appended to
 * it, then updates the offset cursor and hasMore.
 */
package com.zenvabex.app.ui.message;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.message.PriceMessageResult;
import com.zenvabex.app.model.message.PriceMessage;
import com.zenvabex.app.repository.MessageRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.third.gt.PushMessageCache;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class PriceMessageViewModel extends AbstractViewModel {
    /**
     * Never replaced; every change clears it or adds to it and then calls notifyChanged.
     */
    public ObservableValue<List<PriceMessage>> messages = new ObservableValue<>(new ArrayList<>());
    public SingleEventLiveData<Void> refreshDone = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> loadMoreDone = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> noMore = new SingleEventLiveData<>();
    /**
     * Starts true so that a load-more is allowed before any page has arrived.
     */
    public ObservableValue<Boolean> hasMore = new ObservableValue<>(true);

    /**
     * Paging cursor. A refresh requests "0" instead; the cursor is replaced by data.data.offset
     * only after a successful page.
     */
    public String offset = "0";


    public PriceMessageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadCachedMessages();
    }

    public void loadCachedMessages() {
        // Sends the cached goods push messages to revokeMessages. The messages sent are removed from
        // the cache only in onSuccess.
        final List<Object> sent = new ArrayList<Object>(PushMessageCache.getInstance().goodsMessages);
        // sent is a snapshot, so on success only the cache entries present when the call started
        // are removed.
        addPendingTask(MessageRepository.getInstance().revokeMessages(PushMessageCache.getInstance().goodsMessages, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult data) {
                PushMessageCache.getInstance().goodsMessages.removeAll(sent);
            }
        }));
    }


    public void loadMessages(final boolean refresh, boolean showLoading) {
        // Once hasMore is false, a load-more returns here with no request and no loadMoreDone
        // event; a refresh always proceeds.
        if (!hasMore.get() && !refresh) {
            return;
        }
        if (showLoading) {
            showLoading();
        }
        final String requestOffset = refresh ? "0" : offset;
        addPendingTask(MessageRepository.getInstance().getGoodsMessages(requestOffset, new DefaultApiCallback<PriceMessageResult>() {
            @Override
            public void onSuccess(Call call, PriceMessageResult data) {
                List<PriceMessage> messages = data.toLocalMessage();
                if (refresh) {
                    // Clearing waits until a refresh page arrives, so the old messages remain
                    // until then.
                    PriceMessageViewModel.this.messages.get().clear();
                }
                if (messages.size() > 0) {
                    PriceMessageViewModel.this.messages.get().addAll(messages);
                }
                // Called even for an empty page, so a refresh that empties the list still redraws.
                PriceMessageViewModel.this.messages.notifyChanged();
                PriceMessageViewModel.this.offset = data.data.offset;
                // Set after the list update, so observers of hasMore see the new contents.
                PriceMessageViewModel.this.hasMore.setValue(data.data.more);
                if (!PriceMessageViewModel.this.hasMore.get()) {
                    PriceMessageViewModel.this.noMore.call();
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
                // The refresh flag captured at call time decides which completion event fires.
                if (refresh) {
                    refreshDone.call();
                } else {
                    loadMoreDone.call();
                }
            }
        }));
    }
}
