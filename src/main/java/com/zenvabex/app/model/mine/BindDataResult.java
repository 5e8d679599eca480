/*
 * A response type with no fields of its own, carrying only what BaseResult holds.
 */
package com.zenvabex.app.model.mine;

import com.zenvabex.app.base2.BaseResult;

public class BindDataResult extends BaseResult {


    /**
     * code : 0
     * message : 请求成功
     */


}
