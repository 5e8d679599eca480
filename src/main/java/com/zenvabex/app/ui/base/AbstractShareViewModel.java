/*
 * Routes a share request to a numbered channel. Channel 4 fires dismissEvent and channel 5 copies
 * the URL to the clipboard. Other channels load an image with Glide and pass the bitmap to the
 * Weibo or WeChat SDK. share stores shareData first, and the load and dispatch steps read it
 * afterwards. wxApi and weiboShareHandler are public fields that the owner must set before a
 * WeChat or Weibo send. onShareFinished is an empty hook that subclasses override to react when a
 * share ends.
 */
package com.zenvabex.app.ui.base;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.model.ShareData;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public abstract class AbstractShareViewModel extends AbstractViewModel {

    /**
     * Assigned by share on every call; the image load and the channel dispatch read it later.
     */
    public ShareData shareData;

    /**
     * Fired by share for channel 4 in place of sending anything.
     */
    public SingleEventLiveData<Void> dismissEvent = new SingleEventLiveData<>();

    public IWXAPI wxApi;

    public WbShareHandler weiboShareHandler;

    /**
     * Set to true when a Weibo message is sent; nothing in this class resets it.
     */
    public boolean weiboSharing = false;

    public AbstractShareViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shows loading, then decodes into a square target sized by channel: 144 px by default, 432
     * for channel 2, and Glide's original size for channel 1, so a channel 3 share loads at
     * 144x144.
     */
    private void loadShareImage(final int shareChannel) {
        // thumbnail size per channel; Weibo gets the original size
        int size = 144;
        if (shareChannel == 2) {
            size = 432;
        }

        if (shareChannel == 1) {
            size = Target.SIZE_ORIGINAL;
        }

        showLoading();
        // A bitmap already in shareData is used as the source ahead of imageUrl.
        Glide.with(getApplication())
                .asBitmap()
                .load(shareData.bitmap == null ? shareData.imageUrl : shareData.bitmap)
                .into(new CustomTarget<Bitmap>(size, size) {
                    // A cleared or failed load hides loading, shows a toast and calls
                    // onShareFinished, so the share still ends on these paths.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        dismissLoading();
                        toast("分享失败");
                        onShareFinished();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        dismissLoading();
                        toast("分享失败");
                        onShareFinished();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Only a successful load goes on to shareWithBitmap.
                        dismissLoading();
                        shareWithBitmap(shareChannel, resource);
                    }
                });
    }

    /**
     * Channel 1 goes to Weibo without calling onShareFinished. Channels 2 and 3 call it right
     * after the WeChat call returns, even when that call stopped early because the client is
     * missing. Other channel numbers send nothing.
     */
    private void shareWithBitmap(final int shareChannel, Bitmap bitmap) {
        if (shareChannel == 1) {
            shareToWeibo(shareData.title, shareData.description, bitmap, shareData.url);
        } else if (shareChannel == 2) {
            shareMiniProgram(shareData.title, shareData.description, bitmap, shareData.url, shareData.path);
            onShareFinished();
        } else if (shareChannel == 3) {
            shareWebpageToWeChat(shareData.title, shareData.description, bitmap, shareData.url, SendMessageToWX.Req.WXSceneTimeline);
            onShareFinished();
        }
    }

    /**
     * Channels other than 4 and 5 go through loadShareImage; of those, only 1, 2 and 3 send a
     * message.
     */
    public void share(ShareData data, int channel) {
        this.shareData = data;
        if (channel == 4) {
            dismissEvent.call();
        } else if (channel == 5) {
            ClipboardManager clipboardManager = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            // Only data.url is copied, as plain text with no label.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, data.url));
            toast("复制成功");
            onShareFinished();
        } else {
            loadShareImage(channel);
        }
    }

    /**
     * Empty hook. In this class it is called after a copy, a failed or cleared image load, or a
     * WeChat send. AbstractShareStoreActivity also calls it when its dialog is dismissed.
     */
    protected void onShareFinished() {

    }

    /**
     * Puts the title in as text and the bitmap in as the image; description and pageUrl are not
     * added to the message.
     */
    public void shareToWeibo(String title, String description, Bitmap bitmap, String pageUrl) {
        weiboSharing = true;

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        TextObject textObject = new TextObject();
        textObject.text = title;
        weiboMessage.textObject = textObject;

        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(bitmap);
        weiboMessage.imageObject = imageObject;

        weiboShareHandler.shareMessage(weiboMessage, false);
    }

    /**
     * Sends the whole bitmap as a WeChat image message to the given scene; if the WeChat client is
     * not installed, it shows a toast and returns without sending.
     */
    public void shareImageToWeChat(Bitmap bitmap, int scene) {
        if (!wxApi.isWXAppInstalled()) {
            toast("没有微信客户端");
            return;
        }
        WXImageObject object = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage(object);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The request is tagged with a transaction id from AppUtils.generateUniqueId.
        req.transaction = AppUtils.generateUniqueId();
        req.message = msg;
        req.scene = scene;

        wxApi.sendReq(req);
    }

    /**
     * Sends a link card with the page URL as its object, plus title, description and the bitmap as
     * thumbnail; share uses the timeline scene for channel 3.
     */
    public void shareWebpageToWeChat(String title, String description, Bitmap bitmap, String pageUrl, int scene) {
        if (!wxApi.isWXAppInstalled()) {
            toast("没有微信客户端");
            return;
        }
        WXWebpageObject object = new WXWebpageObject(pageUrl);

        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = AppUtils.generateUniqueId();
        req.message = msg;
        req.scene = scene;

        wxApi.sendReq(req);
    }

    /**
     * Sends a mini-program card to a chat session, with the scene fixed to WXSceneSession. pageUrl
     * is the webpage URL, path is the mini-program page and the bitmap is the thumbnail.
     */
    public void shareMiniProgram(String title, String description, Bitmap bitmap, String pageUrl, String path) {
        if (!wxApi.isWXAppInstalled()) {
            toast("没有微信客户端");
            return;
        }
        WXMiniProgramObject object = new WXMiniProgramObject();
        object.webpageUrl = pageUrl;
        // The release type points the card at the published mini-program build.
        object.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        object.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        object.path = path;

        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = AppUtils.generateUniqueId();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        wxApi.sendReq(req);
    }

    /**
     * Maps a channel number to its display label; channel 4 and unknown numbers get an empty
     * string.
     */
    public String getShareChannelName(int channel) {
        if (channel == 1) {
            return "微博";
        } else if (channel == 3) {
            return "朋友圈";
        } else if (channel == 2) {
            return "微信";
        } else if (channel == 5) {
            return "复制链接";
        } else if (channel == 6) {
            return "保存图片";
        }
        return "";
    }
}
