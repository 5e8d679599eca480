/*
 * Turns numeric order and refund state codes into the Chinese labels, hint lists and display flags
 * shown on order and after-sale screens. Order states are grouped by hundreds from 1001 to 1699
 * and handled by range tests. Refund states from 2401 to 4202 are matched against fixed code
 * lists; the first list containing the code wins, and a code in none gives an empty string, empty
 * list or false. The methods keep no state and can be called in any order, but the same code
 * groups recur across them, so a refund code only displays consistently when it appears in every
 * list for its group.
 */
package com.zenvabex.app.http.result.mine;

import com.zenvabex.app.util.AppUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SampleOrderBeanTransition {

    /**
     * Folds the four in-progress groups that getCheckStateText tells apart (waiting for merchant,
     * platform intervention, goods returned, please return) into the single label "售后处理中". Its
     * closed, rejected and successful lists match getCheckStateText's. For example, 3405 gives
     * "售后处理中" here but "待平台审核" there.
     */
    public static String getPostStateText(int state) {
        if (Arrays.asList(2401, 4201, 4202, 2701, 2702, 2703, 2704, 2801, 2802, 2803, 3101, 3401, 3402,
                3403, 3404, 3405, 3406, 3407, 3408, 3409, 3410, 3411, 3412, 3413, 3501, 3502, 3503, 3901, 3902, 3903, 3904, 3905, 3906, 3907, 3908, 3909
                , 3701, 3702, 3703, 3704, 3705, 3706, 3707, 3708, 3709).contains(state)) {
            return "售后处理中";
        } else if (Arrays.asList(2501, 2502, 2504, 2505, 2506, 2503, 2507, 2508, 2509, 2510, 3201, 3202, 3204, 3205,
                3206, 3219, 3220, 3221, 3222, 3223, 3224, 3225, 3226, 3227, 3203, 3207, 3208,
                3209, 3228, 3229, 3230, 3231, 3232, 3233, 3234, 3235, 3236, 3210, 3211,
                3212, 3213, 3214, 3215, 3216, 3217, 3218, 3237).contains(state)) {
            return "退款关闭";
        } else if (Arrays.asList(2601, 2901, 2902, 2903, 3301, 3601, 3602, 3603, 3604, 3605, 3606, 3607, 3608, 3609
                , 3610, 3611, 3612).contains(state)) {
            return "退款被拒绝";
        } else if (Arrays.asList(3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009, 3010, 3011, 3801,
                3802, 3803, 3804, 3805, 3806, 3807, 3808, 3809, 3810, 3811
                , 3812, 3813, 3814, 3815, 3816, 3817, 3818, 3819, 3820, 3821, 3822, 3823, 3824, 3825, 3826, 3827).contains(state)) {
            return "退款成功";
        } else
            return "";
    }

    /**
     * Same as getStateName(state, false), the shipped-goods wording.
     */
    public static String getStateName(int state) {
        return getStateName(state, false);
    }

    public static String getDetailStateName(int state) {
        return getDetailStateName(state, false);
    }

    /**
     * Uses open ranges, so a code exactly on a hundred, such as 1200 or 1300, matches no band and
     * falls to "未知". inStore only changes the 1201–1299 band. Codes in the 1300s and 1400s read
     * "商家已发货" either way, so getDetailStateName(1305, true) gives "商家已发货", while
     * getStateName(1305, true) gives "已完成".
     */
    public static String getDetailStateName(int state, boolean inStore) {
        if (state > 1000 && state < 1100) {
            return "待付款";
        } else if (state > 1100 && state < 1200) {
            return "已取消";
        } else if (state > 1200 && state < 1300) {
            if (inStore)
                return "等待到店使用";
            return "等待商家发货";
        } else if (state > 1300 && state < 1400) {
            return "商家已发货";
        } else if (state > 1400 && state < 1500) {
            return "商家已发货";
        } else if (state > 1500 && state < 1600) {
            return "已完成";
        } else if (state > 1600 && state < 1700) {
            return "已关闭";
        } else
            return "未知";
    }

    /**
     * Same bands as getDetailStateName, but with inStore set, codes 1301–1499 read "已完成" instead
     * of "待收货".
     */
    public static String getStateName(int state, boolean inStore) {
        if (state > 1000 && state < 1100) {
            return "待付款";
        } else if (state > 1100 && state < 1200) {
            return "已取消";
        } else if (state > 1200 && state < 1300) {
            if (inStore)
                return "待使用";
            return "待发货";
        } else if (state > 1300 && state < 1400) {
            if (inStore)
                return "已完成";
            return "待收货";
        } else if (state > 1400 && state < 1500) {
            if (inStore)
                return "已完成";
            return "待收货";
        } else if (state > 1500 && state < 1600) {
            return "已完成";
        } else if (state > 1600 && state < 1700) {
            return "已关闭";
        } else
            return "未知";
    }

    /**
     * Maps the same bands as getStateName to numbers: 1001–1099 → 1, 1201–1299 → 2, 1301–1499 → 3,
     * 1101–1199 → 4, 1501–1599 → 5, 1601–1699 → 6. Anything else gives -1, including boundary
     * codes like 1500. The 1100s get 4, so the numbers do not follow band order.
     */
    public static int getStateType(int state) {
        if (state > 1000 && state < 1100) {
            return 1;
        } else if (state > 1100 && state < 1200) {
            return 4;
        } else if (state > 1200 && state < 1300) {
            return 2;
        } else if (state > 1300 && state < 1400) {
            return 3;
        } else if (state > 1400 && state < 1500) {
            return 3;
        } else if (state > 1500 && state < 1600) {
            return 5;
        } else if (state > 1600 && state < 1700) {
            return 6;
        } else
            return -1;
    }

    /**
     * Builds the one-line note under the refund state. Only the first two branches read date and
     * time: the deadline's milliseconds are cut to seconds and time is subtracted, so time must be
     * in seconds too. With date at 1,700,000,600,000 ms and time 1,700,000,000, the remaining 600
     * seconds go to formatDurationChinese. A null date only fails for those deadline codes.
     * realPrice is inserted as given, without formatting.
     */
    public static String getCheckDescriptionText(int state, Date date, String realPrice, long time) {

        // 3101 is only in the next list, so it shows the deadline for the merchant.
        if (Arrays.asList(3701, 3702, 3703, 3704, 3705, 3706, 3707, 3708, 3709).contains(state)) {
            return "需要您在" + AppUtils.formatDurationChinese(date.getTime() / 1000 - time) + "内处理";
        } else if (Arrays.asList(2401, 2801, 2802, 2803, 3101, 3501, 3502, 3503, 4201, 4202).contains(state)) {
            return "商家会在" + AppUtils.formatDurationChinese(date.getTime() / 1000 - time) + "内处理";
        } else if (Arrays.asList(2501, 2501, 3201).contains(state)) {
            return "您已撤销申请";
        } else if (Arrays.asList(2502, 2504, 2505, 2506, 3202, 3204, 3205, 3206, 3219, 3220, 3221, 3222, 3223, 3224, 3225, 3226, 3227)
                .contains(state)) {
            return "您超时未申请平台介入";
        } else if (Arrays.asList(2503, 2507, 2508, 2509, 3203, 3207, 3208, 3209, 3228, 3229, 3230, 3231, 3232, 3233, 3234, 3235, 3236).contains(state)) {

            return "平台拒绝了您的申请";
        } else if (Arrays.asList(2510, 3237).contains(state)) {
            return "您已确认收货";
        } else if (Arrays.asList(2601, 2901, 2902, 2903, 3301, 3601, 3602, 3603, 3604, 3605, 3606, 3607, 3608, 3609, 3610, 3611, 3612).contains(state)) {

            return "商家拒绝了您的申请";
        } else if (Arrays.asList(3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009, 3010, 3011, 3801, 3802, 3803, 3804, 3805, 3806, 3807, 3808, 3809, 3810, 3811, 3812, 3813, 3814, 3815, 3816, 3817, 3818, 3819, 3820, 3821, 3822, 3823, 3824, 3825, 3826, 3827).contains(state)) {
            return "成功退款¥" + realPrice + "元";
        } else if (Arrays.asList(3210, 3211, 3212, 3213, 3214, 3215, 3216, 3217, 3218).contains(state)) {
            return "您超时未寄回商品";
        } else if (Arrays.asList(3901, 3902, 3903, 3904, 3905, 3906, 3907, 3908, 3909).contains(state)) {
            return "您已退货";
        } else
            return "";
    }

    /**
     * Headline of the refund detail page. 3501–3503 share the first group's wording but sit in a
     * later branch. The two rejection groups end with "拒绝原因如下：" and are exactly the codes for
     * which getStateDetailSubTitle and topPicShow return true.
     */
    public static String getStateDetailTitle(int state) {
        if (Arrays.asList(2401, 4201, 4202, 2801, 2802, 2803, 3101).contains(state)) {
            return "您已成功发起退款申请，请耐心等待商家处理。";
        } else if (Arrays.asList(2501, 3201).contains(state)) {
            return "您已撤销本次退款申请，退款已关闭，交易将正常进行。";
        } else if (Arrays.asList(2502, 2504, 2505, 2506, 3202, 3204, 3205, 3206, 3219, 3220, 3221, 3222, 3223, 3224, 3225, 3226, 3227).contains(state)) {
            return "您超时未申请平台介入，本次申请关闭";
        } else if (Arrays.asList(2503, 2507, 2508, 2509, 3203, 3207, 3208, 3209, 3228, 3229, 3230, 3231, 3232, 3233, 3234, 3235, 3236).contains(state)) {
            return "平台拒绝了退款申请，拒绝原因如下：";
        } else if (Arrays.asList(2601, 2901, 2902, 2903, 3301, 3601, 3602, 3603, 3604, 3605, 3606, 3607, 3608, 3609, 3610, 3611, 3612).contains(state)) {
            return "商家拒绝了您的退款申请，拒绝原因如下：";
        } else if (Arrays.asList(2510, 3237).contains(state)) {
            return "因您确认收货，本次申请关闭";
        } else if (Arrays.asList(2701, 2702, 2703, 2704, 3401, 3402, 3403, 3404, 3405, 3406, 3407, 3408, 3409, 3410, 3411, 3412, 3413).contains(state)) {
            return "您已经申请了平台介入，平台客服已经开始进行处理，稍后会有平台客服跟您取得联系！";
        } else if (Arrays.asList(3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009, 3010, 3011, 3801, 3802, 3803, 3804, 3805, 3806, 3807, 3808, 3809, 3810, 3811, 3812, 3813, 3814, 3815, 3816, 3817, 3818, 3819, 3820, 3821, 3822, 3823, 3824, 3825, 3826, 3827).contains(state)) {
            return "退款预计24小时内原路返回到您的支付账户，请注意查收";
        } else if (Arrays.asList(3210, 3211, 3212, 3213, 3214, 3215, 3216, 3217, 3218).contains(state)) {
            return "您未在规定时间内寄回商品，退款已关闭！";
        } else if (Arrays.asList(3501, 3502, 3503).contains(state)) {
            return "您已成功发起退款申请，请耐心等待商家处理。";
        } else if (Arrays.asList(3901, 3902, 3903, 3904, 3905, 3906, 3907, 3908, 3909).contains(state)) {
            return "您已经把商品退回，等待商家收货。";
        } else if (Arrays.asList(3701, 3702, 3703, 3704, 3705, 3706, 3707, 3708, 3709).contains(state)) {
            return "商家已同意退货申请，请尽早退货。";
        }
        return "";
    }

    /**
     * Gives hint bullets for three waiting groups only. Every other code, including the 3701–3709
     * please-return group, gets Collections.emptyList(). Both the Arrays.asList results and the
     * empty list are fixed-size, so callers cannot add to what is returned.
     */
    public static List<String> getStateDetailItems(int state) {
        if (Arrays.asList(2401, 4201, 4202, 2801, 2802, 2803).contains(state)) {
            return Arrays.asList("商家同意或者超时未处理，系统将退款给您。", "如果商家拒绝，您可以申请平台介入，平台会进行处理");
        } else if (Arrays.asList(3101, 3501, 3502, 3503).contains(state)) {
            return Arrays.asList("商家同意后，请按照给出的退货地址退货，并请记录退货运单号", "如商家拒绝，您可以申请平台介入，平台会进行处理", "如商家超时未处理，退货申请将达成，请按系统给出的退货地址退货");
        } else if (Arrays.asList(3901, 3902, 3903, 3904, 3905, 3906, 3907, 3908, 3909).contains(state)) {
            return Arrays.asList("商家收到货后，退款会原路返回到您的支付账户中", "如商家超时未处理，退货申请将达成，系统将把退款原路返回您的支付账户中");
        } else
            return Collections.emptyList();
    }

    /**
     * True exactly for the platform-rejected and merchant-rejected codes, the same list topPicShow
     * checks.
     */
    public static boolean getStateDetailSubTitle(int state) {
        return Arrays.asList(2503, 2507, 2508, 2509, 2601, 2901, 2902, 2903, 3203, 3207, 3208, 3209, 3228, 3229, 3230, 3231, 3232, 3233, 3234, 3235, 3236, 3301, 3601, 3602, 3603, 3604, 3605, 3606, 3607, 3608, 3609, 3610, 3611, 3612)
                .contains(state);
    }

    /**
     * Short state label for refund screens. The groups do not overlap, so order does not matter
     * here; for example, 3101 yields "等待商家处理" and 3705 yields "请退货".
     */
    public static String getCheckStateText(int state) {
        if (Arrays.asList(2401, 4201, 4202, 2801, 2802, 2803, 3101, 3501, 3502, 3503).contains(state)) {
            return "等待商家处理";
        } else if (Arrays.asList(2501, 2502, 2504, 2505, 2506, 2503, 2507, 2508, 2509, 2510, 3201, 3202, 3204, 3205,
                3206, 3219, 3220, 3221, 3222, 3223, 3224, 3225, 3226, 3227, 3203, 3207, 3208,
                3209, 3228, 3229, 3230, 3231, 3232, 3233, 3234, 3235, 3236, 3210, 3211,
                3212, 3213, 3214, 3215, 3216, 3217, 3218, 3237).contains(state)) {
            return "退款关闭";
        } else if (Arrays.asList(2601, 2901, 2902, 2903, 3301, 3601, 3602, 3603, 3604, 3605, 3606, 3607, 3608, 3609
                , 3610, 3611, 3612).contains(state)) {
            return "退款被拒绝";
        } else if (Arrays.asList(2701, 2702, 2703, 2704, 3401, 3402, 3403, 3404, 3405, 3406, 3407, 3408, 3409, 3410, 3411, 3412, 3413
        ).contains(state)) {
            return "待平台审核";
        } else if (Arrays.asList(3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009, 3010, 3011, 3801, 3802, 3803, 3804, 3805, 3806, 3807, 3808, 3809, 3810, 3811, 3812, 3813, 3814, 3815, 3816, 3817, 3818, 3819, 3820, 3821, 3822, 3823, 3824, 3825, 3826, 3827).contains(state)) {
            return "退款成功";
        } else if (Arrays.asList(3901, 3902, 3903, 3904, 3905, 3906, 3907, 3908, 3909).contains(state)) {
            return "等待商家收货";
        } else if (Arrays.asList(3701, 3702, 3703, 3704, 3705, 3706, 3707, 3708, 3709).contains(state)) {
            return "请退货";
        } else
            return "";
    }

    public static boolean topPicShow(int state) {
        return Arrays.asList(2503, 2507, 2508, 2509, 2601, 2901, 2902, 2903, 3203, 3207, 3208, 3209, 3228, 3229, 3230, 3231, 3232, 3233, 3234, 3235, 3236, 3301, 3601, 3602, 3603, 3604, 3605, 3606, 3607, 3608, 3609, 3610, 3611, 3612)
                .contains(state);
    }

    /**
     * Only success codes reach Double.parseDouble, so realPrice must then be a numeric string. A
     * null throws NullPointerException, and text like "abc" throws NumberFormatException. The
     * parsed value is passed through AppUtils.formatDecimal, whereas getCheckDescriptionText shows
     * realPrice unformatted.
     */
    public static String getRefundMoneyInfo(int state, String realPrice) {

        if (Arrays.asList(3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009, 3010, 3011, 3801, 3802, 3803, 3804, 3805, 3806, 3807, 3808, 3809, 3810, 3811, 3812, 3813, 3814, 3815, 3816, 3817, 3818, 3819, 3820, 3821, 3822, 3823, 3824, 3825, 3826, 3827).contains(state)) {
            return "退款总金额：¥" + AppUtils.formatDecimal(Double.parseDouble(realPrice));
        } else
            return "";
    }

    /**
     * True for exactly the codes for which getCheckDescriptionText builds a deadline sentence, so
     * a timer shows only when that method reads date and time.
     */
    public static boolean getShowTimer(int state) {

        if (Arrays.asList(2401, 4201, 4202, 2801, 2802, 2803, 3101, 3501, 3502, 3503, 3701, 3702, 3703, 3704, 3705, 3706, 3707, 3708, 3709).contains(state)) {
            return true;
        } else
            return false;
    }

    /**
     * Extra hint for merchant-rejected codes only; platform-rejected codes such as 2503 get an
     * empty string.
     */
    public static String getStateDetailDesc(int state) {

        if (Arrays.asList(2601,2901,2902,2903,3301,3601,3602,3603,3604,3605,3606,3607,3608,3609,3610,3611,3612).contains(state)) {
            return "您如果对商家的处理结果不满意，可申请平台介入";
        } else
            return "";
    }
}
