package com.zenvabex.app.support;

import com.bumptech.glide.request.RequestOptions;

/**
 * The default request options type that ImageRequestManager stores.
 */
public class ImageRequestOptions extends RequestOptions {
}
