// Stand-in for PictureSelector 2.x (not served): a small working replacement written from the app's calls.
package com.luck.picture.lib.listener;

import java.util.List;

/**
 * Receives the picked items of PictureSelectionModel.forResult(listener).
 */
public interface OnResultCallbackListener<T> {

    void onResult(List<T> result);

    void onCancel();
}
