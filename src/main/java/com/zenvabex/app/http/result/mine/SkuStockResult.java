/*
 * Response whose data payload is left untyped as a plain Object.
 */
package com.zenvabex.app.http.result.mine;

import com.zenvabex.app.base2.BaseResult;

public class SkuStockResult extends BaseResult {

    public Object data;
}
