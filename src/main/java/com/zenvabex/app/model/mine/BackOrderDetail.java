package com.zenvabex.app.model.mine;

import java.util.ArrayList;
import java.util.List;

/**
 * After-sale request detail. No list field has a default, so topPics, backPicList, topDescList,
 * backPayOnlyDescList, shopList and backDescList may be null. Check each one before use.
 */
public class BackOrderDetail {


    /**
     * type : 
     * orderNo : 1
     * backMoney : 129.9
     * backReasonId : 
     * backReason : 付款订单（商家已发货）
     * backRemark : 
     * isShowApplyHelp : true
     * isShowBackPath : true
     * isShowBackShop : true
     * isShowCancelApply : true
     * isShowChangeApply : true
     * backAddressName : 1
     * backAddressPhone : 1
     * addressId : 
     * backOrderNo :
     * backPayOnly : false
     * topTips : 
     * backPayOnlyDescList : null
     * backPayTotalMoney : 11
     * backDescList : [{"key":"申请金额","value":"11","tag":""},{"key":"联系电话","value":"联系电话","tag":""},{"key":"退款原因","value":"退款原因","tag":""},{"key":"描述说明","value":"描述说明","tag":""}]
     * backStatusTitle :
     * topTitleText : 退款金额
     * topDescText : 11
     * backStatusDesc :
     * seconds : 0
     * backStatus : 0
     * backStatusDesc : 申请取消
     */

    public String type;
    public String orderNo;
    public String backMoney;
    public String backReasonId;
    public String backReason;
    public String backRemark;
    /**
     * An unset isShow flag reads as false.
     */
    public boolean isShowApplyHelp;
    public boolean isShowBackPath;
    public boolean isShowBackShop;
    public boolean isShowCancelApply;
    public boolean isShowChangeApply;
    public String backAddressName;
    public String backAddressPhone;
    public String backAddressDesc;
    public boolean showAddress;
    public String addressId;//退货, 地址改变时使用
    public String backOrderNo;//退款退货单号
    public String backStatusTitle;
    public String topTitleText;
    public String topDescText;
    public ArrayList<String> topPics;
    public String backStatusDesc;//可以作为tips
    public int seconds;//售后结束剩余的时间,单位秒
    public int backStatus;//backStatusDesc : 申请取消    退款状态,申请退货或只退款的申请时间,如果"申请取消"展示此项
    public ArrayList<String> backPicList;//图片墙
    public boolean backPayOnly;//仅退款(不显示地址, 不用填写退货信息)
    public List<String> topDescList;//topTips数组; 如果不为null,前两个显示在顶部且居中,剩下的显示在backStatusTitle下面
    public String topTips;//所有字符串数据
    /**
     * The sample payload sends null for this list.
     */
    public List<String> backPayOnlyDescList;//仅退款说明(如:款项会退回至...账户, 快则1-5天,慢则半月后方能到账) 旧字段名称: backPayTotalMoney
    /**
     * Kept as text, not a number, so convert it before any arithmetic.
     */
    public String backPayTotalMoney;//仅退款时应退款给客户的总金额=商品总额+快递(展示在仅退款说明第一个逗号前面,需要解析)
    public ArrayList<Order.Shop> shopList;//同订单列表商品信息(仅退款: 不可选, 且没有快递费; 退货: 可选,但没有快递费)
    public ArrayList<LeftRightCopy> backDescList;//申请金额, 联系电话, 退款原因, 描述说明 (backPayOnly = true, 不显示描述说明)

}
