/*
 * Holds update information: version name, code and date, a message, a download url with its md5,
 * the package name, and the forced and popup flags as strings.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class VersionResult extends BaseResult
{

    public DataBean data;

    public static class DataBean
    {
        public String version_date;
        public String message;
        public String version_name;
        public String forced;
        public String md5;
        public String url;
        public String package_name;
        public String popup;
        public int version_code;
    }
}
