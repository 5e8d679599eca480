/*
 * Backs a paged list of order messages kept in one list object, which is changed in place and
 * announced through notifyChanged. One-shot events report when a refresh or load-more ends and
 * when no pages remain. onCreate first passes the cached order push messages to revokeMessages.
 * Each successful page from listOrderMessages then replaces the list on refresh or is appended to
 * it, and updates offset and hasMore. markRead sets one entry's read_state after its request
 * succeeds, and finishActivity resets the shared path count to zero.
 */
package com.zenvabex.app.ui.message;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.message.PathMessageResult;
import com.zenvabex.app.model.message.PathMessage;
import com.zenvabex.app.repository.MessageRepository;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.third.gt.PushMessageCache;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class PathMessageViewModel extends AbstractViewModel {
    /**
     * The list object is never replaced: every change clears it or adds to it and then calls
     * notifyChanged.
     */
    public ObservableValue<List<PathMessage>> messages = new ObservableValue<>(new ArrayList<>());
    public SingleEventLiveData<Void> refreshDone = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> loadMoreDone = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> noMore = new SingleEventLiveData<>();
    /**
     * Starts true so that a load-more is allowed before any page has arrived.
     */
    public ObservableValue<Boolean> hasMore = new ObservableValue<>(true);

    /**
     * Paging cursor kept as a string. A refresh requests "0" instead; the cursor is replaced by
     * data.data.offset only after a successful page.
     */
    public String offset = "0";

    public PathMessageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void finishActivity() {
        MessageNumManager.getInstance().pathNum.setValue(0);
        super.finishActivity();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadCachedMessages();
    }

    public void loadCachedMessages() {
        // Sends the cached order push messages to revokeMessages. The messages sent are removed from
        // the cache only in onSuccess, so the messages stay cached if the call does not succeed.
        final List<Object> sent = new ArrayList<Object>(PushMessageCache.getInstance().orderMessages);
        // The live cache list goes to the request while sent is a snapshot, so on success
        // removeAll drops only the entries that were present when the call started.
        addPendingTask(MessageRepository.getInstance().revokeMessages(PushMessageCache.getInstance().orderMessages, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult data) {
                PushMessageCache.getInstance().orderMessages.removeAll(sent);
            }
        }));
    }

    public void markRead(final int position, String id) {
        // The entry is read by position at call time, so position must be a valid index into the
        // current list; id is sent as given and is not checked against that entry.
        final PathMessage message = messages.get().get(position);
        addPendingTask(OrderRepository.getInstance().readOrderMessage(id, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult data) {
                // The message is captured when markRead is called, so a list change while the
                // request is in flight does not redirect the update to another entry.
                message.read_state = true;
                messages.notifyChanged();
            }
        }));
    }


    public void loadMessages(final boolean refresh, boolean showLoading) {
        // Once hasMore is false, a load-more returns here with no request, so loadMoreDone is not
        // fired; a refresh always goes ahead.
        if (!hasMore.get() && !refresh) {
            return;
        }
        if (showLoading) {
            showLoading();
        }
        // For example, after a page that returned offset "20", a load-more sends "20".
        final String requestOffset = refresh ? "0" : offset;
        addPendingTask(OrderRepository.getInstance().listOrderMessages(requestOffset, new DefaultApiCallback<PathMessageResult>() {
            @Override
            public void onSuccess(Call call, PathMessageResult data) {
                List<PathMessage> messages = data.toLocalMessage();
                if (refresh) {
                    // The list is cleared only when a refresh page arrives, so the earlier
                    // messages stay visible until then.
                    PathMessageViewModel.this.messages.get().clear();
                }
                if (messages.size() > 0) {
                    PathMessageViewModel.this.messages.get().addAll(messages);
                }
                // Observers are notified even for an empty page, so a refresh that leaves the list
                // empty still redraws.
                PathMessageViewModel.this.messages.notifyChanged();
                PathMessageViewModel.this.offset = data.data.offset;
                // hasMore is set after the list is updated, so an observer of hasMore already sees
                // the new contents.
                PathMessageViewModel.this.hasMore.setValue(data.data.more);
                if (!PathMessageViewModel.this.hasMore.get()) {
                    PathMessageViewModel.this.noMore.call();
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
                if (refresh) {
                    refreshDone.call();
                } else {
                    loadMoreDone.call();
                }
            }
        }));
    }
}
