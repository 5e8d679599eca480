/*
 * Base activity for sharing a captured image to Weibo, WeChat or the photo album. onReady stores a
 * Weibo handler and a WeChat API on the view model and registers a receiver that re-registers the
 * WeChat app on its refresh broadcast. The view model's dismissEvent opens the subclass's share
 * dialog, and the chosen item is routed through onShareItemClicked. A Weibo result comes back
 * through onNewIntent.
 */
package com.zenvabex.app.ui.base;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.ToastHelper;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class AbstractShareActivity<V extends ViewDataBinding, VM extends AbstractShareViewModel>
    extends AbstractActivity<V, VM> implements WbShareCallback {

  private BroadcastReceiver shareReceiver;

  /**
   * 显示分享弹窗
   */
  protected abstract void showShareDialog();

  /**
   * 关闭分享弹窗
   */
  protected abstract void dismissShareDialog();

  /**
   * 获取分享的图片
   */
  protected abstract Bitmap captureBitmap();

  @Override
  public void onWbShareSuccess() {
    ToastHelper.show(this, "分享成功");
  }

  @Override
  public void onWbShareCancel() {
    ToastHelper.show(this, "分享失败");
  }

  @Override
  public void onWbShareFail() {
    ToastHelper.show(this, "分享失败");
  }

  @Override
  protected void onReady() {
    viewModel.weiboShareHandler = new WbShareHandler(this);
    viewModel.weiboShareHandler.registerApp();
    viewModel.wxApi =
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    viewModel.wxApi.registerApp("YOUR_WECHAT_APP_ID");
    shareReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        viewModel.wxApi.registerApp("YOUR_WECHAT_APP_ID");
      }
    };
    registerReceiver(shareReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    viewModel.dismissEvent.observe(this, this::onShareRequest);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // shareReceiver is set only in onReady, so this check skips unregistering when onReady never
    // ran.
    if (shareReceiver != null) {
      unregisterReceiver(shareReceiver);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The result is forwarded only while weiboSharing is set. The flag is cleared first, so a
    // later intent is not handled as a Weibo result.
    if (viewModel.weiboSharing) {
      viewModel.weiboSharing = false;
      viewModel.weiboShareHandler.doResultIntent(intent, this);
      viewModel.onShareFinished();
    }
  }

  private void onShareRequest(Void unused) {
    showShareDialog();
  }

  /**
   * Ids 2 and 3 share to WeChat with scene 0 and 1, id 6 saves to the album, and the dialog is
   * dismissed for any id. The bitmap is recycled as soon as shareImageToWeChat returns, so that
   * call must be finished with it by then.
   */
  protected void onShareItemClicked(int id) {
    Bitmap shareBitmap = captureBitmap();

    if (id == 2) {
      viewModel.shareImageToWeChat(shareBitmap, 0);
      shareBitmap.recycle();
    } else if (id == 3) {
      viewModel.shareImageToWeChat(shareBitmap, 1);
      shareBitmap.recycle();
    } else if (id == 6) {
      saveToStorage();
    }

    dismissShareDialog();
  }

  @AfterPermissionGranted(1001)
  private void saveToStorage() {
    String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    if (!EasyPermissions.hasPermissions(this, permission)) {
      EasyPermissions.requestPermissions(this, "请允许我们保存图片到手机相册", 1001, permission);
      return;
    }

    ThreadPool.ioPool.execute(this::saveImageToAlbum);
  }

  /**
   * Runs on the IO pool. It creates the album directory if it is absent, saves a newly captured
   * bitmap and recycles it, then has the file scanned so it shows in the gallery. A null path from
   * saveBitmap ends the method without a toast.
   */
  private void saveImageToAlbum() {
    File albumDir = new File(Environment.getExternalStorageDirectory(), appConfig.albumDir);
    if (!albumDir.exists()) {
      albumDir.mkdirs();
    }

    Bitmap shareBitmap = captureBitmap();
    String file = AppUtils.saveBitmap(shareBitmap, albumDir.getAbsolutePath());
    shareBitmap.recycle();
    if (file == null) return;
    AppUtils.scanFile(getApplication(), file);

    runOnUiThread(this::showSaveSuccess);
  }

  private void showSaveSuccess() {
    ToastHelper.show(this, "图片已保存至相册");
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }
}
