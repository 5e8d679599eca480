/*
 * Carries temporary access credentials and their expiration as top-level fields rather than under
 * data.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class UploadResult extends BaseResult
{

    public String Expiration;
    public String AccessKeySecret;
    public String AccessKeyId;
    public String SecurityToken;
}
