/*
 * Status code, time and message fields that the result classes here inherit; toString prints only
 * code and msg.
 */
package com.zenvabex.app.base2;

public class BaseResult {
    public int code;
    public long time;
    public String msg;

    @Override
    public String toString() {
        return "CQBaseResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
