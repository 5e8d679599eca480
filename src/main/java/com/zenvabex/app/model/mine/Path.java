/*
 * Plain data model for logistics tracking: header rows, the list of tracking steps and a list of
 * packages, each package holding its goods and whether it is shown expanded.
 */
package com.zenvabex.app.model.mine;

import java.util.List;

/**
 * 物流信息
 */
public class  Path {
    public boolean isReal;                     //是否为真实返回数据
    public boolean isMultiPath;                     //是否为多包裹,接口返回
    public List<LeftRightCopy> topInfoList;         //头信息，接口返回
    public List<Path.PathDetail> pathInfoList;      //物流信息，接口返回
    public List<Path.PathOrder> pathOrderList;      //包裹信息

    /**
     * One package: its number, its goods, and showPath, which says whether its goods list is
     * expanded.
     */
    public static class PathOrder{
        public String pathOrderNo;                  //包裹编号
        public boolean showPath;                    //是否展开包裹
        public List<Order.Shop> shopList;           //商品列表
    }

    public static class PathDetail {
        public String title;
        public String desc;
        public boolean select;                      //接口返回
    }
}
