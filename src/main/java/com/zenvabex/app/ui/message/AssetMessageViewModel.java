/*
 * Pages asset messages by a server-supplied offset string and keeps them in one mutable list that
 * the activity's adapter reads directly. loadMessages with refresh asks from "0" and replaces the
 * list; otherwise it appends from the stored offset, and it does nothing once hasMore is false. A
 * successful response stores the next offset and the more flag and raises noMoreEvent when paging
 * ends. onFinish hides loading and signals refresh or load-more completion. onCreate also submits
 * the cached withdraw messages to revokeMessages.
 */
package com.zenvabex.app.ui.message;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.message.AssetMessageResult;
import com.zenvabex.app.model.message.AssetMessage;
import com.zenvabex.app.repository.MessageRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.third.gt.PushMessageCache;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产消息的视图模型
 * 带分页，上拉加载，同时支持下拉刷新
 */
public class AssetMessageViewModel extends AbstractViewModel {

    //资产消息的列表
    public ObservableValue<List<AssetMessage>> messages = new ObservableValue<>(new ArrayList<AssetMessage>());
    public SingleEventLiveData<Void> refreshFinishedEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> loadMoreFinishedEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> noMoreEvent = new SingleEventLiveData<>();
    /**
     * Updated from each successful response. It starts true so the first load-more is allowed.
     */
    public ObservableValue<Boolean> hasMore = new ObservableValue<>(true);

    /**
     * "0" means the first page; after each success it is replaced by the offset the server
     * returns.
     */
    public String offset = "0";//下次要加载的偏移量

    public AssetMessageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadCachedMessages();
    }

    public void loadCachedMessages(){
        MessageRepository messageRepository = MessageRepository.getInstance();
        // A snapshot is taken before the request, so items added to the cache while it is in
        // flight are not removed when it succeeds.
        final List<Object> sent = new ArrayList<Object>(PushMessageCache.getInstance().withdrawMessages);
        addPendingTask(messageRepository.revokeMessages(PushMessageCache.getInstance().withdrawMessages, new DefaultApiCallback<BaseResult>() {

            @Override
            public void onSuccess(Call call, BaseResult result) {
                // The messages sent are removed only on success, so messages whose request failed
                // are kept for a later attempt.
                PushMessageCache.getInstance().withdrawMessages.removeAll(sent);
            }
        }));
    }

    /**
     * 加载第一页或者顺序下一页。
     * @param refresh true: 加载第一页，覆盖 false:获取下一页数据
     * @param withLoading 是否显示加载动画
     */
    public void loadMessages(boolean refresh,boolean withLoading) {
        // A refresh ignores hasMore, so pull-to-refresh still works after the last page has been
        // reached.
        if(!hasMore.getValue()&&!refresh){
            return;
        }
        if(withLoading) {
            showLoading();
        }
        // The offset is captured when the call is made, so the request does not depend on a later
        // change to the field.
        final String requestOffset = refresh ? "0" : offset;
        MessageRepository repository = MessageRepository.getInstance();
        addPendingTask(repository.getMoneyMessages(requestOffset, new DefaultApiCallback<AssetMessageResult>() {
            @Override
            public void onSuccess(Call call, AssetMessageResult result) {
                List<AssetMessage> newMessages = result.toLocalMessage();
                if(refresh) {
                    // The list is cleared only inside onSuccess, so a failed refresh keeps the old
                    // messages on screen.
                    messages.getValue().clear();
                }
                if(newMessages.size()>0) {
                    messages.getValue().addAll(newMessages);
                }
                // Observers are notified even when the page is empty, so the adapter also updates
                // after a refresh that returns nothing.
                messages.notifyChanged();

                offset = result.data.offset;
                hasMore.setValue(result.data.more);
                if(!hasMore.getValue()){
                    noMoreEvent.call();
                }
            }

            @Override
            public void onFinish() {
                // Runs after onSuccess or a failure and stops the spinner that matches the kind of
                // request.
                dismissLoading();
                if(refresh) {
                    refreshFinishedEvent.call();
                }else{
                    loadMoreFinishedEvent.call();
                }
            }
        }));
    }

}
