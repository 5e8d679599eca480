/*
 * Maps Android data-binding layouts to the binding classes that wrap their views, and maps binding
 * variable ids to their names. A layout resource id is first turned into a small internal id from
 * 1 to 202 through layoutIds. getDataBinder then splits that id into blocks of fifty and passes it
 * to one of five bind methods. Each bind method checks the root view's tag against the exact
 * "layout/<name>_0" string before it constructs the binding. getLayoutId goes the other way, from
 * a tag string to a resource id, through LayoutTagIds, and convertBrIdToString looks names up in
 * BrNames. All tables are static, are filled once in static initializers, and no code here changes
 * them afterwards.
 */
package com.zenvabex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.databinding.AboutUsBindingImpl;
import com.zenvabex.app.databinding.DebugBindingImpl;
import com.zenvabex.app.databinding.PaySuccessBindingImpl;
import com.zenvabex.app.databinding.ShopCarBinding;
import com.zenvabex.app.databinding.FundBinding;
import com.zenvabex.app.databinding.SysMessageBinding;
import com.zenvabex.app.databinding.SimpleTextBinding;
import com.zenvabex.app.databinding.ShareDialogBinding;
import com.zenvabex.app.databinding.CommonOrdersBinding;
import com.zenvabex.app.databinding.AssetMessageBinding;
import com.zenvabex.app.databinding.LeftRightTagBinding;
import com.zenvabex.app.databinding.PriceMessageBinding;
import com.zenvabex.app.databinding.ShopItemBinding;
import com.zenvabex.app.databinding.OrderItemBinding;
import com.zenvabex.app.databinding.WithdrawItemBinding;
import com.zenvabex.app.databinding.HomeSortBinding;
import com.zenvabex.app.databinding.ActivityFindPathBinding2;
import com.zenvabex.app.databinding.ActivityPriceMessageBinding;
import com.zenvabex.app.databinding.ShopCatalogItemBinding;
import com.zenvabex.app.databinding.StoreMessageBinding;
import com.zenvabex.app.databinding.ViewModelBinding;
import com.zenvabex.app.databinding.DialogBinding;
import com.zenvabex.app.databinding.PostGuideBinding;
import com.zenvabex.app.databinding.ServiceOrdersBinding;
import com.zenvabex.app.databinding.ExpressCompanyItemBinding;
import com.zenvabex.app.databinding.CatalogItemBinding2;
import com.zenvabex.app.databinding.AnchorInfoActivityBinding;
import com.zenvabex.app.databinding.PriceMessageItemBinding;
import com.zenvabex.app.databinding.ShopSkuBinding;
import com.zenvabex.app.databinding.OrderSkuBinding;
import com.zenvabex.app.databinding.SysMessageItemBinding;
import com.zenvabex.app.databinding.SearchEmptyBinding;
import com.zenvabex.app.databinding.ForgetPwdBinding2;
import com.zenvabex.app.databinding.QiYuServiceBinding2;
import com.zenvabex.app.databinding.CatalogListBindingImpl;
import com.zenvabex.app.databinding.OrderTabsBindingImpl;
import com.zenvabex.app.databinding.UserInfoBindingImpl;
import com.zenvabex.app.databinding.OrderDetailCodeBindingImpl;
import com.zenvabex.app.databinding.PostShareBindingImpl;
import com.zenvabex.app.databinding.HistoryShopsBindingImpl;
import com.zenvabex.app.databinding.RefundReasonBindingImpl;
import com.zenvabex.app.databinding.ShopItemBinding3;
import com.zenvabex.app.databinding.AnchorTypeBinding2;
import com.zenvabex.app.databinding.SaleStatisticBinding2;
import com.zenvabex.app.databinding.SpecItemBinding;
import com.zenvabex.app.databinding.GiftItemBinding;
import com.zenvabex.app.databinding.IconTitleBinding;
import com.zenvabex.app.databinding.SearchSortBinding;
import com.zenvabex.app.databinding.GuideBinding;
import com.zenvabex.app.databinding.SafeAccountBinding2;
import com.zenvabex.app.databinding.ShopDetailBinding2;
import com.zenvabex.app.databinding.OrderDetailBinding;
import com.zenvabex.app.databinding.WebBinding2;
import com.zenvabex.app.databinding.PolicyDialogBinding;
import com.zenvabex.app.databinding.RegionPickerBinding;
import com.zenvabex.app.databinding.HomeBannerBinding;
import com.zenvabex.app.databinding.ConsultHistoryItemBinding;
import com.zenvabex.app.databinding.HomeTileBinding;
import com.zenvabex.app.databinding.ApplyBackPayBindingImpl;
import com.zenvabex.app.databinding.SaleStatisticItemBindingImpl;
import com.zenvabex.app.databinding.SpecBindingImpl;
import com.zenvabex.app.databinding.OrderSkuItemBindingImpl;
import com.zenvabex.app.databinding.ItemIconTitleBindingImpl;
import com.zenvabex.app.databinding.ShopCarBindingImpl;
import com.zenvabex.app.databinding.ApplyBackServiceBindingImpl;
import com.zenvabex.app.databinding.PhotoViewBindingImpl;
import com.zenvabex.app.databinding.SafeCheckBinding2;
import com.zenvabex.app.databinding.ShopLicenseBinding2;
import com.zenvabex.app.databinding.OrderSearchBinding2;
import com.zenvabex.app.databinding.WelcomeBinding;
import com.zenvabex.app.databinding.SafeVerificationBinding2;
import com.zenvabex.app.databinding.AddBankBinding;
import com.zenvabex.app.databinding.HomeListBinding;
import com.zenvabex.app.databinding.ConsultHistoryItemBinding2;
import com.zenvabex.app.databinding.MessageItemBinding;
import com.zenvabex.app.databinding.SelectBackShopItemBinding;
import com.zenvabex.app.databinding.SkuItemBinding;
import com.zenvabex.app.databinding.OrderItemBinding3;
import com.zenvabex.app.databinding.EmptyViewBinding;
import com.zenvabex.app.databinding.ServiceTagItemBinding;
import com.zenvabex.app.databinding.AssetMessageTitleBinding;
import com.zenvabex.app.databinding.LoginActivityBinding;
import com.zenvabex.app.databinding.ActivitySaleStatisticMainBinding;
import com.zenvabex.app.databinding.ShopOrderBinding2;
import com.zenvabex.app.databinding.OrderStatisticsBinding2;
import com.zenvabex.app.databinding.BackPayReasonDialogBinding;
import com.zenvabex.app.databinding.SaleStatisticTipsDialogBinding;
import com.zenvabex.app.databinding.CheckOrderDialogBinding;
import com.zenvabex.app.databinding.MainMessageBinding3;
import com.zenvabex.app.databinding.AddressItemBinding;
import com.zenvabex.app.databinding.OrderItemBinding4;
import com.zenvabex.app.databinding.ServiceOrderItemBinding;
import com.zenvabex.app.databinding.CatalogItemBinding3;
import com.zenvabex.app.databinding.SkuItemBinding2;
import com.zenvabex.app.databinding.PlaceholderBinding;
import com.zenvabex.app.databinding.DetailBinding3;
import com.zenvabex.app.databinding.AuthenticationRealNameBinding;
import com.zenvabex.app.databinding.MainBinding;
import com.zenvabex.app.databinding.SearchResultBinding;
import com.zenvabex.app.databinding.PostDetailBinding;
import com.zenvabex.app.databinding.PostOrderDetailBinding;
import com.zenvabex.app.databinding.BackPayReasonBindingImpl;
import com.zenvabex.app.databinding.AddressPickerBinding;
import com.zenvabex.app.databinding.IncomeQuestionBinding2;
import com.zenvabex.app.databinding.FragmentMainStoreBinding;
import com.zenvabex.app.databinding.PathDetailBinding;
import com.zenvabex.app.databinding.OrderItemBinding5;
import com.zenvabex.app.databinding.ServiceShopBinding2;
import com.zenvabex.app.databinding.ItemShopOrderShopBinding2;
import com.zenvabex.app.databinding.ImageBinding;
import com.zenvabex.app.databinding.TitleBinding;
import com.zenvabex.app.databinding.OrderStatisticsBinding4;
import com.zenvabex.app.databinding.BackPayDetailBinding;
import com.zenvabex.app.databinding.MyBindPhoneBinding;
import com.zenvabex.app.databinding.SelectBackShopsBinding2;
import com.zenvabex.app.databinding.SelectShopBinding2;
import com.zenvabex.app.databinding.SaleStatisticBinding5;
import com.zenvabex.app.databinding.ChangeAllProfitBinding2;
import com.zenvabex.app.databinding.AddressBinding3;
import com.zenvabex.app.databinding.IncomeQABinding2;
import com.zenvabex.app.databinding.MineFragmentBinding;
import com.zenvabex.app.databinding.PathItemBinding;
import com.zenvabex.app.databinding.ShopOrderItemBindingImpl;
import com.zenvabex.app.databinding.AddressItemBindingImpl;
import com.zenvabex.app.databinding.SkuItemBindingImpl;
import com.zenvabex.app.databinding.BulletTextBindingImpl;
import com.zenvabex.app.databinding.RefreshTextBindingImpl;
import com.zenvabex.app.databinding.BackSampleShopBinding;
import com.zenvabex.app.databinding.MyOrdersBinding;
import com.zenvabex.app.databinding.SetPwdBinding;
import com.zenvabex.app.databinding.AddBankBinding2;
import com.zenvabex.app.databinding.SelectBankBinding;
import com.zenvabex.app.databinding.DebugMessageBinding;
import com.zenvabex.app.databinding.CatalogDialogBindingImpl;
import com.zenvabex.app.databinding.SafeCheckBindingImpl;
import com.zenvabex.app.databinding.OrderListBindingImpl;
import com.zenvabex.app.databinding.PathOrderBindingImpl;
import com.zenvabex.app.databinding.ItemOrderDetailShopBinding2;
import com.zenvabex.app.databinding.AnchorInfoBindingImpl;
import com.zenvabex.app.databinding.BalanceItemBindingImpl;
import com.zenvabex.app.databinding.OrderSkuItemBindingImpl2;
import com.zenvabex.app.databinding.LinearLayoutBindingImpl;
import com.zenvabex.app.databinding.BindPhoneBinding3;
import com.zenvabex.app.databinding.NotificationSettingBinding2;
import com.zenvabex.app.databinding.PhoneVerifyBinding;
import com.zenvabex.app.databinding.BalanceStatisticBinding;
import com.zenvabex.app.databinding.StoreSettingBinding;
import com.zenvabex.app.databinding.ConfirmDialogBinding;
import com.zenvabex.app.databinding.ShopBuyBindingImpl;
import com.zenvabex.app.databinding.ShareStoreImageBinding2;
import com.zenvabex.app.databinding.PostOrderListBinding;
import com.zenvabex.app.databinding.GiftItemBinding2;
import com.zenvabex.app.databinding.TitleBinding3;
import com.zenvabex.app.databinding.StageItemBinding;
import com.zenvabex.app.databinding.BankItemBinding;
import com.zenvabex.app.databinding.ShopStatisticsItemBinding;
import com.zenvabex.app.databinding.TitleDividerBinding;
import com.zenvabex.app.databinding.ChangeNickNameBinding2;
import com.zenvabex.app.databinding.OrderDetailBindingImpl;
import com.zenvabex.app.databinding.AddressBinding4;
import com.zenvabex.app.databinding.BankBinding3;
import com.zenvabex.app.databinding.ShopManageBinding2;
import com.zenvabex.app.databinding.EditNumBinding2;
import com.zenvabex.app.databinding.FreightBinding;
import com.zenvabex.app.databinding.TimePickDialogBindingImpl;
import com.zenvabex.app.databinding.ShopListFragmentBindingImpl;
import com.zenvabex.app.databinding.GuideDialogBindingImpl;
import com.zenvabex.app.databinding.MessageItemBinding2;
import com.zenvabex.app.databinding.RegionItemBinding;
import com.zenvabex.app.databinding.OrderItemBinding6;
import com.zenvabex.app.databinding.ShopItemBinding4;
import com.zenvabex.app.databinding.TitleBarBinding;
import com.zenvabex.app.databinding.ChangePhoneBinding2;
import com.zenvabex.app.databinding.PathMessageBinding;
import com.zenvabex.app.databinding.SettingBinding2;
import com.zenvabex.app.databinding.EditDescriptionBinding2;
import com.zenvabex.app.databinding.WithdrawBinding2;
import com.zenvabex.app.databinding.ExpressTipsDialogBinding;
import com.zenvabex.app.databinding.ServiceDialogBinding;
import com.zenvabex.app.databinding.WithdrawDialogBinding2;
import com.zenvabex.app.databinding.ImageUrlBinding;
import com.zenvabex.app.databinding.PinchImageBinding2;
import com.zenvabex.app.databinding.ShopItemBinding5;
import com.zenvabex.app.databinding.ShopCarItemBinding2;
import com.zenvabex.app.databinding.UploadItemBinding;
import com.zenvabex.app.databinding.ShopItemBinding6;
import com.zenvabex.app.databinding.ServiceTagItemBinding2;
import com.zenvabex.app.databinding.ConsultHistoryBinding4;
import com.zenvabex.app.databinding.PayPlatformBinding2;
import com.zenvabex.app.databinding.EditAddressBinding2;
import com.zenvabex.app.databinding.EditNameBinding2;
import com.zenvabex.app.databinding.WithdrawListBinding2;
import com.zenvabex.app.databinding.HistoryServiceBinding;
import com.zenvabex.app.databinding.ShareShopImageBinding2;
import com.zenvabex.app.databinding.UpgradeDialogBinding2;
import com.zenvabex.app.databinding.ShopOrderItemBinding;
import com.zenvabex.app.databinding.ItemImageUploadBinding;
import com.zenvabex.app.databinding.ImageItemBinding;
import com.zenvabex.app.databinding.CatalogItemBinding4;
import com.zenvabex.app.databinding.StoreMessageItemBinding;
import com.zenvabex.app.databinding.SaleItemBinding;
import com.zenvabex.app.databinding.HomeListBinding3;
import com.chongmuniao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so that the data-binding runtime can ask it for bindings
 * by layout id or tag. It keeps no instance fields; all state lives in static tables, so every
 * instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The names sit in a private nested class, so the JVM fills this table only the first time
   * convertBrIdToString reads it. Creating a mapper or binding a layout does not fill it.
   */
  private static class BrNames {
    /**
     * Keys run from 0 to 24 with no gaps, and the capacity argument of 25 matches that count.
     * SparseArray stores the int keys without boxing them, and get returns null for any key that
     * was never put.
     */
    static final SparseArray<String> brNames = new SparseArray<>(25);
    static {
      // Id 0 is "_all", which the data-binding library uses to mean that every property changed at
      // once. Keep it at 0; the other ids start at 1.
      brNames.put(0, "_all");
      // Apart from "_all", ids follow the alphabetical order of the names, from
      // "activityViewModel" at 1 to "viewModelAction" at 24. A new name fitted into the middle
      // would shift every later id, and those ids must still match the ones the bindings use.
      brNames.put(1, "activityViewModel");
      brNames.put(2, "bottomGone");
      brNames.put(3, "bottomLineVisible");
      brNames.put(4, "catalogListViewModel");
      // Example: convertBrIdToString(5) returns "data", and convertBrIdToString(6) returns "desc".
      brNames.put(5, "data");
      brNames.put(6, "desc");
      brNames.put(7, "detailViewModel");
      brNames.put(8, "fakeLine");
      brNames.put(9, "fixed");
      brNames.put(10, "headerDefault");
      // Several entries end in ViewModel: activityViewModel, catalogListViewModel,
      // detailViewModel, homeViewModel, listViewModel and viewModel. Each has its own id, so a
      // binding that sets one of them is only found under that exact id.
      brNames.put(11, "homeViewModel");
      brNames.put(12, "imageUrl");
      brNames.put(13, "isBottom");
      brNames.put(14, "lastPosition");
      brNames.put(15, "listViewModel");
      // "position" (16), "lastPosition" (14) and "shopPosition" (18) are separate variables.
      // Looking up 16 never returns either of the longer names.
      brNames.put(16, "position");
      brNames.put(17, "shop");
      brNames.put(18, "shopPosition");
      brNames.put(19, "showBottom");
      brNames.put(20, "showPrice");
      brNames.put(21, "topLineVisible");
      brNames.put(22, "type");
      // Example: convertBrIdToString(23) yields "viewModel". The next entry, 24, is
      // "viewModelAction", and 25 or any higher id yields null.
      brNames.put(23, "viewModel");
      brNames.put(24, "viewModelAction");
    }
  }

  /**
   * Holds the tag-to-layout table that getLayoutId reads. Like BrNames, this nested class is not
   * initialized until getLayoutId first touches it.
   */
  private static class LayoutTagIds {
    /**
     * Keys are the full tag strings, "layout/" plus the layout name plus "_0". Values are the
     * matching R.layout constants. The 202 entries pair up one for one with the 202 entries of
     * layoutIds, so a layout added in one table needs an entry in the other.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(202);
    static {
      // Example: the tag "layout/activity_about_us_0" resolves to R.layout.activity_about_us.
      // layoutIds then maps that resource id to internal id 1, which bindFirstLayouts turns into
      // an AboutUsBindingImpl.
      layoutIdsByTag.put("layout/activity_about_us_0", R.layout.activity_about_us);
      layoutIdsByTag.put("layout/activity_anchor_info_0", R.layout.activity_anchor_info);
      layoutIdsByTag.put("layout/activity_anchor_type_0", R.layout.activity_anchor_type);
      layoutIdsByTag.put("layout/activity_apply_back_pay_0", R.layout.activity_apply_back_pay);
      layoutIdsByTag.put("layout/activity_apply_back_service_0", R.layout.activity_apply_back_service);
      layoutIdsByTag.put("layout/activity_asset_message_0", R.layout.activity_asset_message);
      layoutIdsByTag.put("layout/activity_authentication_real_name_0", R.layout.activity_authentication_real_name);
      layoutIdsByTag.put("layout/activity_back_pay_order_detail_0", R.layout.activity_back_pay_order_detail);
      layoutIdsByTag.put("layout/activity_back_sample_shop_0", R.layout.activity_back_sample_shop);
      layoutIdsByTag.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      layoutIdsByTag.put("layout/activity_change_nick_name_0", R.layout.activity_change_nick_name);
      layoutIdsByTag.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      layoutIdsByTag.put("layout/activity_consult_history_0", R.layout.activity_consult_history);
      layoutIdsByTag.put("layout/activity_debug_setting_0", R.layout.activity_debug_setting);
      // Lookups need the exact key: "layout/activity_find_path_0" matches, but the same name
      // without the "layout/" prefix or without the "_0" suffix does not, and getLayoutId returns
      // 0 for it.
      layoutIdsByTag.put("layout/activity_find_path_0", R.layout.activity_find_path);
      layoutIdsByTag.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      layoutIdsByTag.put("layout/activity_guide_0", R.layout.activity_guide);
      layoutIdsByTag.put("layout/activity_image_0", R.layout.activity_image);
      layoutIdsByTag.put("layout/activity_login_0", R.layout.activity_login);
      layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_my_bind_phone_0", R.layout.activity_my_bind_phone);
      layoutIdsByTag.put("layout/activity_my_orders_0", R.layout.activity_my_orders);
      layoutIdsByTag.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
      layoutIdsByTag.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      layoutIdsByTag.put("layout/activity_path_message_0", R.layout.activity_path_message);
      layoutIdsByTag.put("layout/activity_pay_platform_0", R.layout.activity_pay_platform);
      layoutIdsByTag.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      layoutIdsByTag.put("layout/activity_price_message_0", R.layout.activity_price_message);
      layoutIdsByTag.put("layout/activity_qiyu_service_0", R.layout.activity_qiyu_service);
      layoutIdsByTag.put("layout/activity_safe_account_0", R.layout.activity_safe_account);
      layoutIdsByTag.put("layout/activity_safe_check_0", R.layout.activity_safe_check);
      layoutIdsByTag.put("layout/activity_sale_statistic_main_0", R.layout.activity_sale_statistic_main);
      layoutIdsByTag.put("layout/activity_search_0", R.layout.activity_search);
      layoutIdsByTag.put("layout/activity_select_back_shops_0", R.layout.activity_select_back_shops);
      layoutIdsByTag.put("layout/activity_set_password_0", R.layout.activity_set_password);
      layoutIdsByTag.put("layout/activity_set_password_safe_check_0", R.layout.activity_set_password_safe_check);
      layoutIdsByTag.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIdsByTag.put("layout/activity_setting_address_0", R.layout.activity_setting_address);
      layoutIdsByTag.put("layout/activity_setting_edit_address_0", R.layout.activity_setting_edit_address);
      layoutIdsByTag.put("layout/activity_shop_car_0", R.layout.activity_shop_car);
      layoutIdsByTag.put("layout/activity_shop_catalog_0", R.layout.activity_shop_catalog);
      layoutIdsByTag.put("layout/activity_shop_catalog_list_0", R.layout.activity_shop_catalog_list);
      layoutIdsByTag.put("layout/activity_shop_detail_0", R.layout.activity_shop_detail);
      layoutIdsByTag.put("layout/activity_shop_license_0", R.layout.activity_shop_license);
      layoutIdsByTag.put("layout/activity_shop_order_0", R.layout.activity_shop_order);
      layoutIdsByTag.put("layout/activity_shop_post_0", R.layout.activity_shop_post);
      layoutIdsByTag.put("layout/activity_shop_select_shop_0", R.layout.activity_shop_select_shop);
      layoutIdsByTag.put("layout/activity_store_add_bank_0", R.layout.activity_store_add_bank);
      layoutIdsByTag.put("layout/activity_store_balance_0", R.layout.activity_store_balance);
      layoutIdsByTag.put("layout/activity_store_bank_0", R.layout.activity_store_bank);
      layoutIdsByTag.put("layout/activity_store_edit_description_0", R.layout.activity_store_edit_description);
      layoutIdsByTag.put("layout/activity_store_edit_name_0", R.layout.activity_store_edit_name);
      layoutIdsByTag.put("layout/activity_store_fund_0", R.layout.activity_store_fund);
      layoutIdsByTag.put("layout/activity_store_message_0", R.layout.activity_store_message);
      layoutIdsByTag.put("layout/activity_store_order_0", R.layout.activity_store_order);
      layoutIdsByTag.put("layout/activity_store_order_detail_0", R.layout.activity_store_order_detail);
      // The key spells "serach" just as the layout name does. The key must match the name
      // character for character, or getLayoutId returns 0 for it.
      layoutIdsByTag.put("layout/activity_store_order_serach_0", R.layout.activity_store_order_serach);
      layoutIdsByTag.put("layout/activity_store_order_statistics_0", R.layout.activity_store_order_statistics);
      layoutIdsByTag.put("layout/activity_store_post_order_detail_0", R.layout.activity_store_post_order_detail);
      layoutIdsByTag.put("layout/activity_store_sale_statistic_0", R.layout.activity_store_sale_statistic);
      layoutIdsByTag.put("layout/activity_store_select_bank_0", R.layout.activity_store_select_bank);
      layoutIdsByTag.put("layout/activity_store_setting_0", R.layout.activity_store_setting);
      layoutIdsByTag.put("layout/activity_store_shop_manager_0", R.layout.activity_store_shop_manager);
      layoutIdsByTag.put("layout/activity_store_withdraw_0", R.layout.activity_store_withdraw);
      layoutIdsByTag.put("layout/activity_store_withdraw_list_0", R.layout.activity_store_withdraw_list);
      layoutIdsByTag.put("layout/activity_sys_message_0", R.layout.activity_sys_message);
      layoutIdsByTag.put("layout/activity_translucent_0", R.layout.activity_translucent);
      layoutIdsByTag.put("layout/activity_user_info_0", R.layout.activity_user_info);
      layoutIdsByTag.put("layout/activity_web_0", R.layout.activity_web);
      layoutIdsByTag.put("layout/activity_welcome_0", R.layout.activity_welcome);
      // From here the dialog_ tags follow, after the seventy activity_ tags. The sequence is the
      // same as in layoutIds, where these become ids 71 to 104.
      layoutIdsByTag.put("layout/dialog_back_pay_company_0", R.layout.dialog_back_pay_company);
      layoutIdsByTag.put("layout/dialog_back_pay_reason_0", R.layout.dialog_back_pay_reason);
      layoutIdsByTag.put("layout/dialog_change_all_profit_0", R.layout.dialog_change_all_profit);
      layoutIdsByTag.put("layout/dialog_debug_message_0", R.layout.dialog_debug_message);
      layoutIdsByTag.put("layout/dialog_double_round_button_0", R.layout.dialog_double_round_button);
      layoutIdsByTag.put("layout/dialog_edit_num_0", R.layout.dialog_edit_num);
      layoutIdsByTag.put("layout/dialog_express_tips_0", R.layout.dialog_express_tips);
      layoutIdsByTag.put("layout/dialog_history_and_order_service_0", R.layout.dialog_history_and_order_service);
      layoutIdsByTag.put("layout/dialog_loading_0", R.layout.dialog_loading);
      layoutIdsByTag.put("layout/dialog_message_0", R.layout.dialog_message);
      layoutIdsByTag.put("layout/dialog_order_detail_code_0", R.layout.dialog_order_detail_code);
      layoutIdsByTag.put("layout/dialog_policy_0", R.layout.dialog_policy);
      layoutIdsByTag.put("layout/dialog_safe_verification_0", R.layout.dialog_safe_verification);
      layoutIdsByTag.put("layout/dialog_sale_statistic_tips_0", R.layout.dialog_sale_statistic_tips);
      layoutIdsByTag.put("layout/dialog_setting_region_0", R.layout.dialog_setting_region);
      layoutIdsByTag.put("layout/dialog_shop_address_0", R.layout.dialog_shop_address);
      layoutIdsByTag.put("layout/dialog_shop_catalog_0", R.layout.dialog_shop_catalog);
      layoutIdsByTag.put("layout/dialog_shop_detail_buy_0", R.layout.dialog_shop_detail_buy);
      layoutIdsByTag.put("layout/dialog_shop_detail_freight_0", R.layout.dialog_shop_detail_freight);
      layoutIdsByTag.put("layout/dialog_shop_detail_service_0", R.layout.dialog_shop_detail_service);
      layoutIdsByTag.put("layout/dialog_shop_detail_share_image_0", R.layout.dialog_shop_detail_share_image);
      layoutIdsByTag.put("layout/dialog_shop_detail_share_page_0", R.layout.dialog_shop_detail_share_page);
      layoutIdsByTag.put("layout/dialog_shop_post_guide_0", R.layout.dialog_shop_post_guide);
      layoutIdsByTag.put("layout/dialog_shop_post_share_0", R.layout.dialog_shop_post_share);
      layoutIdsByTag.put("layout/dialog_shop_region_0", R.layout.dialog_shop_region);
      layoutIdsByTag.put("layout/dialog_store_add_bank_0", R.layout.dialog_store_add_bank);
      layoutIdsByTag.put("layout/dialog_store_check_order_0", R.layout.dialog_store_check_order);
      layoutIdsByTag.put("layout/dialog_store_income_question_0", R.layout.dialog_store_income_question);
      layoutIdsByTag.put("layout/dialog_store_order_income_qa_0", R.layout.dialog_store_order_income_qa);
      layoutIdsByTag.put("layout/dialog_store_safe_check_0", R.layout.dialog_store_safe_check);
      layoutIdsByTag.put("layout/dialog_store_share_image_0", R.layout.dialog_store_share_image);
      layoutIdsByTag.put("layout/dialog_store_time_pick_0", R.layout.dialog_store_time_pick);
      layoutIdsByTag.put("layout/dialog_store_withdraw_0", R.layout.dialog_store_withdraw);
      layoutIdsByTag.put("layout/dialog_upgrade_0", R.layout.dialog_upgrade);
      // The eleven fragment_ tags that start here become internal ids 105 to 115 in layoutIds.
      layoutIdsByTag.put("layout/fragment_common_orders_0", R.layout.fragment_common_orders);
      layoutIdsByTag.put("layout/fragment_history_order_service_0", R.layout.fragment_history_order_service);
      layoutIdsByTag.put("layout/fragment_history_shops_0", R.layout.fragment_history_shops);
      layoutIdsByTag.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
      layoutIdsByTag.put("layout/fragment_main_home_list_0", R.layout.fragment_main_home_list);
      layoutIdsByTag.put("layout/fragment_main_message_0", R.layout.fragment_main_message);
      layoutIdsByTag.put("layout/fragment_main_store_0", R.layout.fragment_main_store);
      layoutIdsByTag.put("layout/fragment_mine_main_0", R.layout.fragment_mine_main);
      layoutIdsByTag.put("layout/fragment_store_order_list_0", R.layout.fragment_store_order_list);
      layoutIdsByTag.put("layout/fragment_store_post_order_list_0", R.layout.fragment_store_post_order_list);
      layoutIdsByTag.put("layout/fragment_store_shop_list_0", R.layout.fragment_store_shop_list);
      // The item_ tags that start here become internal ids 116 to 184. They are the largest group
      // and are split between the third and fourth bind methods.
      layoutIdsByTag.put("layout/item_app_banner_0", R.layout.item_app_banner);
      layoutIdsByTag.put("layout/item_apply_back_service_shops_0", R.layout.item_apply_back_service_shops);
      layoutIdsByTag.put("layout/item_asset_message_0", R.layout.item_asset_message);
      layoutIdsByTag.put("layout/item_back_pay_company_0", R.layout.item_back_pay_company);
      layoutIdsByTag.put("layout/item_back_pay_reason_0", R.layout.item_back_pay_reason);
      layoutIdsByTag.put("layout/item_consult_history_0", R.layout.item_consult_history);
      layoutIdsByTag.put("layout/item_consult_mine_info_0", R.layout.item_consult_mine_info);
      layoutIdsByTag.put("layout/item_dialog_shop_address_0", R.layout.item_dialog_shop_address);
      layoutIdsByTag.put("layout/item_find_path_detail_0", R.layout.item_find_path_detail);
      layoutIdsByTag.put("layout/item_find_path_info_0", R.layout.item_find_path_info);
      layoutIdsByTag.put("layout/item_find_path_multi_0", R.layout.item_find_path_multi);
      layoutIdsByTag.put("layout/item_gift_shop_detail_0", R.layout.item_gift_shop_detail);
      layoutIdsByTag.put("layout/item_guide_0", R.layout.item_guide);
      layoutIdsByTag.put("layout/item_image_0", R.layout.item_image);
      layoutIdsByTag.put("layout/item_image_upload_0", R.layout.item_image_upload);
      layoutIdsByTag.put("layout/item_left_right_tag_0", R.layout.item_left_right_tag);
      layoutIdsByTag.put("layout/item_main_home_catalog_0", R.layout.item_main_home_catalog);
      layoutIdsByTag.put("layout/item_main_home_shop_0", R.layout.item_main_home_shop);
      layoutIdsByTag.put("layout/item_main_home_tile_0", R.layout.item_main_home_tile);
      layoutIdsByTag.put("layout/item_main_message_0", R.layout.item_main_message);
      layoutIdsByTag.put("layout/item_my_orders_0", R.layout.item_my_orders);
      layoutIdsByTag.put("layout/item_my_orders_back_pay_0", R.layout.item_my_orders_back_pay);
      layoutIdsByTag.put("layout/item_my_orders_shop_0", R.layout.item_my_orders_shop);
      layoutIdsByTag.put("layout/item_order_detail_shop_0", R.layout.item_order_detail_shop);
      layoutIdsByTag.put("layout/item_order_detail_string_only_0", R.layout.item_order_detail_string_only);
      layoutIdsByTag.put("layout/item_path_message_0", R.layout.item_path_message);
      layoutIdsByTag.put("layout/item_path_message_shop_0", R.layout.item_path_message_shop);
      layoutIdsByTag.put("layout/item_pic_only_order_detail_0", R.layout.item_pic_only_order_detail);
      layoutIdsByTag.put("layout/item_price_message_0", R.layout.item_price_message);
      layoutIdsByTag.put("layout/item_price_sku_message_0", R.layout.item_price_sku_message);
      layoutIdsByTag.put("layout/item_sale_statistic_all_0", R.layout.item_sale_statistic_all);
      layoutIdsByTag.put("layout/item_sale_statistic_desc_0", R.layout.item_sale_statistic_desc);
      layoutIdsByTag.put("layout/item_select_back_shops_0", R.layout.item_select_back_shops);
      layoutIdsByTag.put("layout/item_service_order_0", R.layout.item_service_order);
      layoutIdsByTag.put("layout/item_service_shop_0", R.layout.item_service_shop);
      layoutIdsByTag.put("layout/item_setting_address_0", R.layout.item_setting_address);
      layoutIdsByTag.put("layout/item_setting_anchor_info_experience_0", R.layout.item_setting_anchor_info_experience);
      layoutIdsByTag.put("layout/item_setting_anchor_info_stage_0", R.layout.item_setting_anchor_info_stage);
      layoutIdsByTag.put("layout/item_setting_edit_address_0", R.layout.item_setting_edit_address);
      layoutIdsByTag.put("layout/item_shop_car_0", R.layout.item_shop_car);
      layoutIdsByTag.put("layout/item_shop_catalog_0", R.layout.item_shop_catalog);
      layoutIdsByTag.put("layout/item_shop_catalog_shop_0", R.layout.item_shop_catalog_shop);
      layoutIdsByTag.put("layout/item_shop_detail_buy_sku_0", R.layout.item_shop_detail_buy_sku);
      layoutIdsByTag.put("layout/item_shop_detail_buy_spec_0", R.layout.item_shop_detail_buy_spec);
      layoutIdsByTag.put("layout/item_shop_detail_buy_spec_item_0", R.layout.item_shop_detail_buy_spec_item);
      layoutIdsByTag.put("layout/item_shop_detail_sku_0", R.layout.item_shop_detail_sku);
      layoutIdsByTag.put("layout/item_shop_manage_catalog_0", R.layout.item_shop_manage_catalog);
      layoutIdsByTag.put("layout/item_shop_order_shop_0", R.layout.item_shop_order_shop);
      layoutIdsByTag.put("layout/item_shop_post_0", R.layout.item_shop_post);
      layoutIdsByTag.put("layout/item_store_balance_in_0", R.layout.item_store_balance_in);
      layoutIdsByTag.put("layout/item_store_bank_0", R.layout.item_store_bank);
      layoutIdsByTag.put("layout/item_store_check_order_0", R.layout.item_store_check_order);
      layoutIdsByTag.put("layout/item_store_check_order_image_0", R.layout.item_store_check_order_image);
      layoutIdsByTag.put("layout/item_store_message_0", R.layout.item_store_message);
      layoutIdsByTag.put("layout/item_store_order_0", R.layout.item_store_order);
      layoutIdsByTag.put("layout/item_store_order_detail_shop_0", R.layout.item_store_order_detail_shop);
      layoutIdsByTag.put("layout/item_store_order_gift_0", R.layout.item_store_order_gift);
      layoutIdsByTag.put("layout/item_store_order_shop_0", R.layout.item_store_order_shop);
      layoutIdsByTag.put("layout/item_store_post_order_0", R.layout.item_store_post_order);
      layoutIdsByTag.put("layout/item_store_post_order_detail_shop_0", R.layout.item_store_post_order_detail_shop);
      layoutIdsByTag.put("layout/item_store_post_order_image_0", R.layout.item_store_post_order_image);
      layoutIdsByTag.put("layout/item_store_post_order_item_0", R.layout.item_store_post_order_item);
      layoutIdsByTag.put("layout/item_store_post_order_shop_0", R.layout.item_store_post_order_shop);
      layoutIdsByTag.put("layout/item_store_sale_statistic_0", R.layout.item_store_sale_statistic);
      layoutIdsByTag.put("layout/item_store_shop_0", R.layout.item_store_shop);
      layoutIdsByTag.put("layout/item_store_shop_statistic_0", R.layout.item_store_shop_statistic);
      layoutIdsByTag.put("layout/item_store_statistic_0", R.layout.item_store_statistic);
      layoutIdsByTag.put("layout/item_store_withdraw_0", R.layout.item_store_withdraw);
      layoutIdsByTag.put("layout/item_sys_message_0", R.layout.item_sys_message);
      // The widget_ tags that start here become internal ids 185 to 202. They close both tables.
      layoutIdsByTag.put("layout/widget_app_empty_0", R.layout.widget_app_empty);
      layoutIdsByTag.put("layout/widget_app_empty_no_header_0", R.layout.widget_app_empty_no_header);
      layoutIdsByTag.put("layout/widget_app_empty_order_0", R.layout.widget_app_empty_order);
      layoutIdsByTag.put("layout/widget_app_no_more_0", R.layout.widget_app_no_more);
      layoutIdsByTag.put("layout/widget_app_red_title_bar_0", R.layout.widget_app_red_title_bar);
      layoutIdsByTag.put("layout/widget_app_refresh_order_0", R.layout.widget_app_refresh_order);
      layoutIdsByTag.put("layout/widget_app_service_footer_0", R.layout.widget_app_service_footer);
      layoutIdsByTag.put("layout/widget_app_title_bar_0", R.layout.widget_app_title_bar);
      layoutIdsByTag.put("layout/widget_app_title_right_bar_0", R.layout.widget_app_title_right_bar);
      layoutIdsByTag.put("layout/widget_dialog_service_tag_0", R.layout.widget_dialog_service_tag);
      layoutIdsByTag.put("layout/widget_main_home_header_0", R.layout.widget_main_home_header);
      layoutIdsByTag.put("layout/widget_main_home_sort_0", R.layout.widget_main_home_sort);
      layoutIdsByTag.put("layout/widget_search_result_empty_0", R.layout.widget_search_result_empty);
      layoutIdsByTag.put("layout/widget_search_result_sort_0", R.layout.widget_search_result_sort);
      layoutIdsByTag.put("layout/widget_shop_car_header_0", R.layout.widget_shop_car_header);
      layoutIdsByTag.put("layout/widget_shop_detail_service_0", R.layout.widget_shop_detail_service);
      layoutIdsByTag.put("layout/widget_shop_detail_sku_header_0", R.layout.widget_shop_detail_sku_header);
      // The last tag in the table; it becomes internal id 202, the highest id any bind method
      // handles.
      layoutIdsByTag.put("layout/widget_store_order_statistics_header_0", R.layout.widget_store_order_statistics_header);
    }
  }

  /**
   * Maps each R.layout resource id, a large int assigned when resources are built, to a dense
   * internal id that the switch statements use as case labels. SparseIntArray.get returns 0 for a
   * key it does not hold, and no entry is given 0, so 0 means "not a layout this mapper binds".
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(202);

  static {
    // Ids 1 to 70 cover the activity_ layouts. Each number here is the case label that builds its
    // binding, so renumbering an entry means moving its case, and possibly its block, to match.
    layoutIds.put(R.layout.activity_about_us, 1);
    layoutIds.put(R.layout.activity_anchor_info, 2);
    layoutIds.put(R.layout.activity_anchor_type, 3);
    layoutIds.put(R.layout.activity_apply_back_pay, 4);
    layoutIds.put(R.layout.activity_apply_back_service, 5);
    layoutIds.put(R.layout.activity_asset_message, 6);
    layoutIds.put(R.layout.activity_authentication_real_name, 7);
    layoutIds.put(R.layout.activity_back_pay_order_detail, 8);
    layoutIds.put(R.layout.activity_back_sample_shop, 9);
    layoutIds.put(R.layout.activity_bind_phone, 10);
    layoutIds.put(R.layout.activity_change_nick_name, 11);
    layoutIds.put(R.layout.activity_change_phone, 12);
    layoutIds.put(R.layout.activity_consult_history, 13);
    layoutIds.put(R.layout.activity_debug_setting, 14);
    layoutIds.put(R.layout.activity_find_path, 15);
    layoutIds.put(R.layout.activity_forget_password, 16);
    layoutIds.put(R.layout.activity_guide, 17);
    layoutIds.put(R.layout.activity_image, 18);
    layoutIds.put(R.layout.activity_login, 19);
    // activity_main at 20 and activity_shop_detail at 43 are the only ids that the View[] overload
    // of getDataBinder also accepts.
    layoutIds.put(R.layout.activity_main, 20);
    layoutIds.put(R.layout.activity_my_bind_phone, 21);
    layoutIds.put(R.layout.activity_my_orders, 22);
    layoutIds.put(R.layout.activity_notification_setting, 23);
    layoutIds.put(R.layout.activity_order_detail, 24);
    layoutIds.put(R.layout.activity_path_message, 25);
    layoutIds.put(R.layout.activity_pay_platform, 26);
    layoutIds.put(R.layout.activity_pay_success, 27);
    layoutIds.put(R.layout.activity_price_message, 28);
    layoutIds.put(R.layout.activity_qiyu_service, 29);
    layoutIds.put(R.layout.activity_safe_account, 30);
    layoutIds.put(R.layout.activity_safe_check, 31);
    layoutIds.put(R.layout.activity_sale_statistic_main, 32);
    layoutIds.put(R.layout.activity_search, 33);
    layoutIds.put(R.layout.activity_select_back_shops, 34);
    layoutIds.put(R.layout.activity_set_password, 35);
    layoutIds.put(R.layout.activity_set_password_safe_check, 36);
    layoutIds.put(R.layout.activity_setting, 37);
    layoutIds.put(R.layout.activity_setting_address, 38);
    layoutIds.put(R.layout.activity_setting_edit_address, 39);
    layoutIds.put(R.layout.activity_shop_car, 40);
    layoutIds.put(R.layout.activity_shop_catalog, 41);
    layoutIds.put(R.layout.activity_shop_catalog_list, 42);
    // Id 43 is the second layout whose binding is built from an array of views; see the case for
    // 43 in both getDataBinder overloads.
    layoutIds.put(R.layout.activity_shop_detail, 43);
    layoutIds.put(R.layout.activity_shop_license, 44);
    layoutIds.put(R.layout.activity_shop_order, 45);
    layoutIds.put(R.layout.activity_shop_post, 46);
    layoutIds.put(R.layout.activity_shop_select_shop, 47);
    layoutIds.put(R.layout.activity_store_add_bank, 48);
    layoutIds.put(R.layout.activity_store_balance, 49);
    layoutIds.put(R.layout.activity_store_bank, 50);
    layoutIds.put(R.layout.activity_store_edit_description, 51);
    // Id 50 closes the first block: (50 - 1) / 50 = 0, so activity_store_bank is still handled by
    // bindFirstLayouts.
    layoutIds.put(R.layout.activity_store_edit_name, 52);
    // Id 51 opens the second block: (51 - 1) / 50 = 1, so activity_store_edit_name at 52 and this
    // entry both go to bindSecondLayouts.
    layoutIds.put(R.layout.activity_store_fund, 53);
    layoutIds.put(R.layout.activity_store_message, 54);
    layoutIds.put(R.layout.activity_store_order, 55);
    layoutIds.put(R.layout.activity_store_order_detail, 56);
    layoutIds.put(R.layout.activity_store_order_serach, 57);
    layoutIds.put(R.layout.activity_store_order_statistics, 58);
    layoutIds.put(R.layout.activity_store_post_order_detail, 59);
    layoutIds.put(R.layout.activity_store_sale_statistic, 60);
    layoutIds.put(R.layout.activity_store_select_bank, 61);
    layoutIds.put(R.layout.activity_store_setting, 62);
    layoutIds.put(R.layout.activity_store_shop_manager, 63);
    layoutIds.put(R.layout.activity_store_withdraw, 64);
    layoutIds.put(R.layout.activity_store_withdraw_list, 65);
    layoutIds.put(R.layout.activity_sys_message, 66);
    layoutIds.put(R.layout.activity_translucent, 67);
    layoutIds.put(R.layout.activity_user_info, 68);
    layoutIds.put(R.layout.activity_web, 69);
    layoutIds.put(R.layout.activity_welcome, 70);
    // Ids 71 to 104 cover the dialog_ layouts. Ids 71 to 100 fall in the second block and 101 to
    // 104 in the third.
    layoutIds.put(R.layout.dialog_back_pay_company, 71);
    layoutIds.put(R.layout.dialog_back_pay_reason, 72);
    layoutIds.put(R.layout.dialog_change_all_profit, 73);
    layoutIds.put(R.layout.dialog_debug_message, 74);
    layoutIds.put(R.layout.dialog_double_round_button, 75);
    layoutIds.put(R.layout.dialog_edit_num, 76);
    layoutIds.put(R.layout.dialog_express_tips, 77);
    layoutIds.put(R.layout.dialog_history_and_order_service, 78);
    layoutIds.put(R.layout.dialog_loading, 79);
    layoutIds.put(R.layout.dialog_message, 80);
    layoutIds.put(R.layout.dialog_order_detail_code, 81);
    layoutIds.put(R.layout.dialog_policy, 82);
    layoutIds.put(R.layout.dialog_safe_verification, 83);
    layoutIds.put(R.layout.dialog_sale_statistic_tips, 84);
    layoutIds.put(R.layout.dialog_setting_region, 85);
    layoutIds.put(R.layout.dialog_shop_address, 86);
    layoutIds.put(R.layout.dialog_shop_catalog, 87);
    layoutIds.put(R.layout.dialog_shop_detail_buy, 88);
    layoutIds.put(R.layout.dialog_shop_detail_freight, 89);
    layoutIds.put(R.layout.dialog_shop_detail_service, 90);
    layoutIds.put(R.layout.dialog_shop_detail_share_image, 91);
    layoutIds.put(R.layout.dialog_shop_detail_share_page, 92);
    layoutIds.put(R.layout.dialog_shop_post_guide, 93);
    layoutIds.put(R.layout.dialog_shop_post_share, 94);
    layoutIds.put(R.layout.dialog_shop_region, 95);
    layoutIds.put(R.layout.dialog_store_add_bank, 96);
    layoutIds.put(R.layout.dialog_store_check_order, 97);
    layoutIds.put(R.layout.dialog_store_income_question, 98);
    layoutIds.put(R.layout.dialog_store_order_income_qa, 99);
    // Id 100 is the last id of the second block, because (100 - 1) / 50 = 1. Id 101 on the next
    // entry computes to 2 and moves to bindThirdLayouts.
    layoutIds.put(R.layout.dialog_store_safe_check, 100);
    layoutIds.put(R.layout.dialog_store_share_image, 101);
    layoutIds.put(R.layout.dialog_store_time_pick, 102);
    layoutIds.put(R.layout.dialog_store_withdraw, 103);
    layoutIds.put(R.layout.dialog_upgrade, 104);
    // Ids 105 to 115 cover the fragment_ layouts, all inside the third block, because (105 - 1) /
    // 50 and (115 - 1) / 50 both equal 2.
    layoutIds.put(R.layout.fragment_common_orders, 105);
    layoutIds.put(R.layout.fragment_history_order_service, 106);
    layoutIds.put(R.layout.fragment_history_shops, 107);
    layoutIds.put(R.layout.fragment_main_home, 108);
    layoutIds.put(R.layout.fragment_main_home_list, 109);
    layoutIds.put(R.layout.fragment_main_message, 110);
    layoutIds.put(R.layout.fragment_main_store, 111);
    layoutIds.put(R.layout.fragment_mine_main, 112);
    layoutIds.put(R.layout.fragment_store_order_list, 113);
    layoutIds.put(R.layout.fragment_store_post_order_list, 114);
    layoutIds.put(R.layout.fragment_store_shop_list, 115);
    // Ids 116 to 184 cover the item_ layouts. Those up to 150 go to bindThirdLayouts and those
    // from 151 go to bindFourthLayouts.
    layoutIds.put(R.layout.item_app_banner, 116);
    layoutIds.put(R.layout.item_apply_back_service_shops, 117);
    layoutIds.put(R.layout.item_asset_message, 118);
    layoutIds.put(R.layout.item_back_pay_company, 119);
    layoutIds.put(R.layout.item_back_pay_reason, 120);
    layoutIds.put(R.layout.item_consult_history, 121);
    layoutIds.put(R.layout.item_consult_mine_info, 122);
    layoutIds.put(R.layout.item_dialog_shop_address, 123);
    layoutIds.put(R.layout.item_find_path_detail, 124);
    layoutIds.put(R.layout.item_find_path_info, 125);
    layoutIds.put(R.layout.item_find_path_multi, 126);
    layoutIds.put(R.layout.item_gift_shop_detail, 127);
    layoutIds.put(R.layout.item_guide, 128);
    layoutIds.put(R.layout.item_image, 129);
    layoutIds.put(R.layout.item_image_upload, 130);
    layoutIds.put(R.layout.item_left_right_tag, 131);
    layoutIds.put(R.layout.item_main_home_catalog, 132);
    layoutIds.put(R.layout.item_main_home_shop, 133);
    layoutIds.put(R.layout.item_main_home_tile, 134);
    layoutIds.put(R.layout.item_main_message, 135);
    layoutIds.put(R.layout.item_my_orders, 136);
    layoutIds.put(R.layout.item_my_orders_back_pay, 137);
    layoutIds.put(R.layout.item_my_orders_shop, 138);
    layoutIds.put(R.layout.item_order_detail_shop, 139);
    layoutIds.put(R.layout.item_order_detail_string_only, 140);
    layoutIds.put(R.layout.item_path_message, 141);
    layoutIds.put(R.layout.item_path_message_shop, 142);
    layoutIds.put(R.layout.item_pic_only_order_detail, 143);
    layoutIds.put(R.layout.item_price_message, 144);
    layoutIds.put(R.layout.item_price_sku_message, 145);
    layoutIds.put(R.layout.item_sale_statistic_all, 146);
    layoutIds.put(R.layout.item_sale_statistic_desc, 147);
    layoutIds.put(R.layout.item_select_back_shops, 148);
    layoutIds.put(R.layout.item_service_order, 149);
    // Id 150 is the end of the third block: (150 - 1) / 50 = 2. item_setting_address at 151
    // computes to 3.
    layoutIds.put(R.layout.item_service_shop, 150);
    layoutIds.put(R.layout.item_setting_address, 151);
    layoutIds.put(R.layout.item_setting_anchor_info_experience, 152);
    layoutIds.put(R.layout.item_setting_anchor_info_stage, 153);
    layoutIds.put(R.layout.item_setting_edit_address, 154);
    layoutIds.put(R.layout.item_shop_car, 155);
    layoutIds.put(R.layout.item_shop_catalog, 156);
    layoutIds.put(R.layout.item_shop_catalog_shop, 157);
    layoutIds.put(R.layout.item_shop_detail_buy_sku, 158);
    layoutIds.put(R.layout.item_shop_detail_buy_spec, 159);
    layoutIds.put(R.layout.item_shop_detail_buy_spec_item, 160);
    layoutIds.put(R.layout.item_shop_detail_sku, 161);
    layoutIds.put(R.layout.item_shop_manage_catalog, 162);
    layoutIds.put(R.layout.item_shop_order_shop, 163);
    layoutIds.put(R.layout.item_shop_post, 164);
    layoutIds.put(R.layout.item_store_balance_in, 165);
    layoutIds.put(R.layout.item_store_bank, 166);
    layoutIds.put(R.layout.item_store_check_order, 167);
    layoutIds.put(R.layout.item_store_check_order_image, 168);
    layoutIds.put(R.layout.item_store_message, 169);
    layoutIds.put(R.layout.item_store_order, 170);
    layoutIds.put(R.layout.item_store_order_detail_shop, 171);
    layoutIds.put(R.layout.item_store_order_gift, 172);
    layoutIds.put(R.layout.item_store_order_shop, 173);
    layoutIds.put(R.layout.item_store_post_order, 174);
    layoutIds.put(R.layout.item_store_post_order_detail_shop, 175);
    layoutIds.put(R.layout.item_store_post_order_image, 176);
    layoutIds.put(R.layout.item_store_post_order_item, 177);
    layoutIds.put(R.layout.item_store_post_order_shop, 178);
    layoutIds.put(R.layout.item_store_sale_statistic, 179);
    layoutIds.put(R.layout.item_store_shop, 180);
    layoutIds.put(R.layout.item_store_shop_statistic, 181);
    layoutIds.put(R.layout.item_store_statistic, 182);
    layoutIds.put(R.layout.item_store_withdraw, 183);
    layoutIds.put(R.layout.item_sys_message, 184);
    // Ids 185 to 202 cover the widget_ layouts. Ids 185 to 200 stay in the fourth block, and only
    // 201 and 202 reach bindFifthLayouts.
    layoutIds.put(R.layout.widget_app_empty, 185);
    layoutIds.put(R.layout.widget_app_empty_no_header, 186);
    layoutIds.put(R.layout.widget_app_empty_order, 187);
    layoutIds.put(R.layout.widget_app_no_more, 188);
    layoutIds.put(R.layout.widget_app_red_title_bar, 189);
    layoutIds.put(R.layout.widget_app_refresh_order, 190);
    layoutIds.put(R.layout.widget_app_service_footer, 191);
    layoutIds.put(R.layout.widget_app_title_bar, 192);
    layoutIds.put(R.layout.widget_app_title_right_bar, 193);
    layoutIds.put(R.layout.widget_dialog_service_tag, 194);
    layoutIds.put(R.layout.widget_main_home_header, 195);
    layoutIds.put(R.layout.widget_main_home_sort, 196);
    layoutIds.put(R.layout.widget_search_result_empty, 197);
    layoutIds.put(R.layout.widget_search_result_sort, 198);
    layoutIds.put(R.layout.widget_shop_car_header, 199);
    layoutIds.put(R.layout.widget_shop_detail_service, 200);
    layoutIds.put(R.layout.widget_shop_detail_sku_header, 201);
    // 202 is the largest internal id. (202 - 1) / 50 = 4 is therefore the highest block number
    // getDataBinder can compute.
    layoutIds.put(R.layout.widget_store_order_statistics_header, 202);
  }

  /**
   * Builds the binding for a layout with one root view. An unmapped resource id gives null. A
   * mapped id whose view has no tag throws RuntimeException. A tag that does not equal the
   * expected string throws IllegalArgumentException. Otherwise a new binding is constructed on
   * every call, with nothing cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss gives 0, for example for a layout this mapper does not bind. The check below then
    // skips straight to returning null, without reading the tag or throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag comes from the view passed in, not from the layout id. A view inflated from
      // another layout is therefore caught by the string comparison in the bind methods, not here.
      final Object tag = view.getTag();
      // A missing tag is treated as an error only for ids this mapper knows, since unknown ids
      // were already filtered out above.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are dispatched in blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before the integer division makes each block hold exactly fifty ids. Id 1
        // gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, so ids 1 to 50 land here.
        case 0:
          return bindFirstLayouts(component, view, localizedLayoutId, tag);
        // Ids 51 to 100: for example id 72 gives 71 / 50 = 1, and id 100 gives 99 / 50 = 1.
        case 1:
          return bindSecondLayouts(component, view, localizedLayoutId, tag);
        // Ids 101 to 150: id 101 gives 100 / 50 = 2, and id 150 gives 149 / 50 = 2.
        case 2:
          return bindThirdLayouts(component, view, localizedLayoutId, tag);
        // Ids 151 to 200: id 151 gives 150 / 50 = 3, and id 200 gives 199 / 50 = 3.
        case 3:
          return bindFourthLayouts(component, view, localizedLayoutId, tag);
        // Ids 201 to 250 would land here, but only 201 and 202 exist. Because 202 is the largest
        // value in layoutIds, no quotient above 4 occurs and the switch needs no further case.
        case 4:
          return bindFifthLayouts(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the resource id is not in layoutIds. Callers get null rather than an exception
    // and must check for it.
    return null;
  }

  /**
   * Handles internal ids 1 to 50, all activity_ layouts. Each case compares the literal tag with
   * equals called on the literal, so a tag that is not a String simply fails the test. A mismatch
   * throws with the received tag in the message instead of falling into the next case.
   */
  private final ViewDataBinding bindFirstLayouts(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  1:
        // Only the "_0" form of the tag is accepted. A tag with any other suffix, or the tag of
        // another layout, fails the test and the next statement throws.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new AboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      case  2:
        // activity_anchor_info builds AnchorInfoActivityBinding. AnchorInfoBindingImpl, the
        // similar name, is built for item_setting_anchor_info_experience at id 152.
        if ("layout/activity_anchor_info_0".equals(tag)) {
          return new AnchorInfoActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_info is invalid. Received: " + tag);
      case  3:
        if ("layout/activity_anchor_type_0".equals(tag)) {
          // activity_anchor_type builds AnchorTypeBinding2. The numbered suffix is part of the
          // class name as it stands.
          return new AnchorTypeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_type is invalid. Received: " + tag);
      case  4:
        // activity_apply_back_pay builds ApplyBackPayBindingImpl. Its sibling
        // activity_apply_back_service at id 5 builds ApplyBackServiceBindingImpl.
        if ("layout/activity_apply_back_pay_0".equals(tag)) {
          return new ApplyBackPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_back_pay is invalid. Received: " + tag);
      case  5:
        if ("layout/activity_apply_back_service_0".equals(tag)) {
          return new ApplyBackServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_back_service is invalid. Received: " + tag);
      case  6:
        if ("layout/activity_asset_message_0".equals(tag)) {
          return new AssetMessageTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asset_message is invalid. Received: " + tag);
      case  7:
        if ("layout/activity_authentication_real_name_0".equals(tag)) {
          return new AuthenticationRealNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_real_name is invalid. Received: " + tag);
      case  8:
        if ("layout/activity_back_pay_order_detail_0".equals(tag)) {
          // activity_back_pay_order_detail builds BackPayDetailBinding, which is unrelated to the
          // order detail bindings built at ids 24 and 56.
          return new BackPayDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_pay_order_detail is invalid. Received: " + tag);
      case  9:
        if ("layout/activity_back_sample_shop_0".equals(tag)) {
          return new BackSampleShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_sample_shop is invalid. Received: " + tag);
      case  10:
        if ("layout/activity_bind_phone_0".equals(tag)) {
          // activity_bind_phone builds BindPhoneBinding3, while activity_my_bind_phone at id 21
          // builds MyBindPhoneBinding. The two layouts do not share a binding class.
          return new BindPhoneBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      case  11:
        if ("layout/activity_change_nick_name_0".equals(tag)) {
          return new ChangeNickNameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_nick_name is invalid. Received: " + tag);
      case  12:
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ChangePhoneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      case  13:
        if ("layout/activity_consult_history_0".equals(tag)) {
          // activity_consult_history builds ConsultHistoryBinding4. Its list rows at ids 121 and
          // 122 build ConsultHistoryItemBinding and ConsultHistoryItemBinding2.
          return new ConsultHistoryBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consult_history is invalid. Received: " + tag);
      case  14:
        if ("layout/activity_debug_setting_0".equals(tag)) {
          // activity_debug_setting builds DebugBindingImpl, and dialog_debug_message at id 74
          // builds DebugMessageBinding.
          return new DebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_setting is invalid. Received: " + tag);
      case  15:
        if ("layout/activity_find_path_0".equals(tag)) {
          // activity_find_path builds ActivityFindPathBinding2. Its item layouts at ids 124 to 126
          // build PathDetailBinding, PathItemBinding and PathOrderBindingImpl.
          return new ActivityFindPathBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_path is invalid. Received: " + tag);
      case  16:
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ForgetPwdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      case  17:
        if ("layout/activity_guide_0".equals(tag)) {
          // activity_guide builds GuideBinding, whereas item_guide at id 128 builds
          // GuideDialogBindingImpl.
          return new GuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      case  18:
        if ("layout/activity_image_0".equals(tag)) {
          // activity_image builds PhotoViewBindingImpl, while item_image at id 129 builds
          // PinchImageBinding2.
          return new PhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
      case  19:
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case  20:
        if ("layout/activity_main_0".equals(tag)) {
          // MainBinding is given the one view wrapped in a one-element array, the same argument
          // shape that the View[] getDataBinder passes for id 20. One class therefore serves both
          // overloads.
          return new MainBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  21:
        if ("layout/activity_my_bind_phone_0".equals(tag)) {
          return new MyBindPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bind_phone is invalid. Received: " + tag);
      case  22:
        if ("layout/activity_my_orders_0".equals(tag)) {
          return new MyOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
      case  23:
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new NotificationSettingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      case  24:
        if ("layout/activity_order_detail_0".equals(tag)) {
          // activity_order_detail builds OrderDetailBindingImpl, and activity_store_order_detail
          // at id 56 builds OrderDetailBinding. Use the id, not the class name, to tell them
          // apart.
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      case  25:
        if ("layout/activity_path_message_0".equals(tag)) {
          return new PathMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_message is invalid. Received: " + tag);
      case  26:
        if ("layout/activity_pay_platform_0".equals(tag)) {
          return new PayPlatformBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_platform is invalid. Received: " + tag);
      case  27:
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new PaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      case  28:
        if ("layout/activity_price_message_0".equals(tag)) {
          // activity_price_message builds ActivityPriceMessageBinding. Its rows,
          // item_price_message (144) and item_price_sku_message (145), build PriceMessageBinding
          // and PriceMessageItemBinding.
          return new ActivityPriceMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_message is invalid. Received: " + tag);
      case  29:
        if ("layout/activity_qiyu_service_0".equals(tag)) {
          return new QiYuServiceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qiyu_service is invalid. Received: " + tag);
      case  30:
        if ("layout/activity_safe_account_0".equals(tag)) {
          return new SafeAccountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe_account is invalid. Received: " + tag);
      case  31:
        if ("layout/activity_safe_check_0".equals(tag)) {
          // activity_safe_check builds SafeCheckBinding2, while dialog_store_safe_check at id 100
          // builds SafeCheckBindingImpl.
          return new SafeCheckBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe_check is invalid. Received: " + tag);
      case  32:
        if ("layout/activity_sale_statistic_main_0".equals(tag)) {
          // activity_sale_statistic_main builds ActivitySaleStatisticMainBinding. The other sale
          // statistic bindings are built at ids 60, 84, 146 and 147.
          return new ActivitySaleStatisticMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_statistic_main is invalid. Received: " + tag);
      case  33:
        if ("layout/activity_search_0".equals(tag)) {
          // activity_search builds SearchResultBinding. Its empty and sort widgets at ids 197 and
          // 198 build SearchEmptyBinding and SearchSortBinding.
          return new SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      case  34:
        if ("layout/activity_select_back_shops_0".equals(tag)) {
          return new SelectBackShopsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_back_shops is invalid. Received: " + tag);
      case  35:
        if ("layout/activity_set_password_0".equals(tag)) {
          return new SetPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      case  36:
        if ("layout/activity_set_password_safe_check_0".equals(tag)) {
          // activity_set_password_safe_check builds PhoneVerifyBinding, not one of the SafeCheck
          // classes used at ids 31 and 100.
          return new PhoneVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password_safe_check is invalid. Received: " + tag);
      case  37:
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      case  38:
        if ("layout/activity_setting_address_0".equals(tag)) {
          // activity_setting_address builds AddressBinding4 and dialog_shop_address at id 86
          // builds AddressBinding3. The address row layouts at ids 123 and 151 have their own
          // classes.
          return new AddressBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_address is invalid. Received: " + tag);
      case  39:
        if ("layout/activity_setting_edit_address_0".equals(tag)) {
          return new EditAddressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_edit_address is invalid. Received: " + tag);
      case  40:
        if ("layout/activity_shop_car_0".equals(tag)) {
          // activity_shop_car builds ShopCarBinding, while widget_shop_car_header at id 199 builds
          // ShopCarBindingImpl and item_shop_car at id 155 builds ShopCarItemBinding2.
          return new ShopCarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_car is invalid. Received: " + tag);
      case  41:
        if ("layout/activity_shop_catalog_0".equals(tag)) {
          // activity_shop_catalog builds ShopCatalogItemBinding even though this is an activity
          // layout. The item layout item_shop_catalog at id 156 builds CatalogItemBinding4.
          return new ShopCatalogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_catalog is invalid. Received: " + tag);
      case  42:
        if ("layout/activity_shop_catalog_list_0".equals(tag)) {
          return new CatalogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_catalog_list is invalid. Received: " + tag);
      case  43:
        if ("layout/activity_shop_detail_0".equals(tag)) {
          // As with activity_main, the single root view is wrapped in a one-element array for
          // ShopDetailBinding2. The View[] overload builds the same class at id 43.
          return new ShopDetailBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
      case  44:
        if ("layout/activity_shop_license_0".equals(tag)) {
          return new ShopLicenseBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_license is invalid. Received: " + tag);
      case  45:
        if ("layout/activity_shop_order_0".equals(tag)) {
          return new ShopOrderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_order is invalid. Received: " + tag);
      case  46:
        if ("layout/activity_shop_post_0".equals(tag)) {
          // activity_shop_post builds PostDetailBinding. item_shop_post at id 164 builds
          // SkuItemBindingImpl.
          return new PostDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_post is invalid. Received: " + tag);
      case  47:
        if ("layout/activity_shop_select_shop_0".equals(tag)) {
          return new SelectShopBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_select_shop is invalid. Received: " + tag);
      case  48:
        if ("layout/activity_store_add_bank_0".equals(tag)) {
          // activity_store_add_bank builds AddBankBinding2, and dialog_store_add_bank at id 96
          // builds AddBankBinding.
          return new AddBankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_add_bank is invalid. Received: " + tag);
      case  49:
        if ("layout/activity_store_balance_0".equals(tag)) {
          return new BalanceStatisticBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_balance is invalid. Received: " + tag);
      case  50:
        if ("layout/activity_store_bank_0".equals(tag)) {
          // Last case of the first block. The next id, 51, is routed by getDataBinder to
          // bindSecondLayouts and never reaches this switch.
          return new BankBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_bank is invalid. Received: " + tag);
    }
    return null;
  }

  /**
   * Handles internal ids 51 to 100: the remaining activity_ layouts through activity_welcome at
   * 70, then dialog_ layouts through dialog_store_safe_check at 100. Tag checks and error messages
   * follow the same pattern as bindFirstLayouts.
   */
  private final ViewDataBinding bindSecondLayouts(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  51:
        if ("layout/activity_store_edit_description_0".equals(tag)) {
          return new EditDescriptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_edit_description is invalid. Received: " + tag);
      case  52:
        if ("layout/activity_store_edit_name_0".equals(tag)) {
          return new EditNameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_edit_name is invalid. Received: " + tag);
      case  53:
        if ("layout/activity_store_fund_0".equals(tag)) {
          return new FundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_fund is invalid. Received: " + tag);
      case  54:
        if ("layout/activity_store_message_0".equals(tag)) {
          return new StoreMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_message is invalid. Received: " + tag);
      case  55:
        if ("layout/activity_store_order_0".equals(tag)) {
          // activity_store_order builds OrderTabsBindingImpl. Its fragment,
          // fragment_store_order_list at id 113, builds OrderListBindingImpl.
          return new OrderTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_order is invalid. Received: " + tag);
      case  56:
        if ("layout/activity_store_order_detail_0".equals(tag)) {
          // activity_store_order_detail builds OrderDetailBinding, the class without the Impl
          // suffix. The Impl class belongs to activity_order_detail at id 24.
          return new OrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_order_detail is invalid. Received: " + tag);
      case  57:
        if ("layout/activity_store_order_serach_0".equals(tag)) {
          // The tag string here keeps the same "serach" spelling as the LayoutTagIds key and the
          // layout name. All three must stay identical for this case to match.
          return new OrderSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_order_serach is invalid. Received: " + tag);
      case  58:
        if ("layout/activity_store_order_statistics_0".equals(tag)) {
          // activity_store_order_statistics builds OrderStatisticsBinding2. Its header widget at
          // id 202 builds OrderStatisticsBinding4.
          return new OrderStatisticsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_order_statistics is invalid. Received: " + tag);
      case  59:
        if ("layout/activity_store_post_order_detail_0".equals(tag)) {
          return new PostOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_post_order_detail is invalid. Received: " + tag);
      case  60:
        if ("layout/activity_store_sale_statistic_0".equals(tag)) {
          // activity_store_sale_statistic builds SaleStatisticBinding5, while
          // item_sale_statistic_all at id 146 builds SaleStatisticBinding2.
          return new SaleStatisticBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_sale_statistic is invalid. Received: " + tag);
      case  61:
        if ("layout/activity_store_select_bank_0".equals(tag)) {
          return new SelectBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_select_bank is invalid. Received: " + tag);
      case  62:
        if ("layout/activity_store_setting_0".equals(tag)) {
          return new StoreSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_setting is invalid. Received: " + tag);
      case  63:
        if ("layout/activity_store_shop_manager_0".equals(tag)) {
          // activity_store_shop_manager builds ShopManageBinding2. The "manager" in the layout
          // name and "Manage" in the class name differ, and only the tag string matters for
          // matching.
          return new ShopManageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_shop_manager is invalid. Received: " + tag);
      case  64:
        if ("layout/activity_store_withdraw_0".equals(tag)) {
          // activity_store_withdraw builds WithdrawBinding2. The list activity at id 65, the
          // dialog at id 103 and the item at id 183 each build their own Withdraw class.
          return new WithdrawBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_withdraw is invalid. Received: " + tag);
      case  65:
        if ("layout/activity_store_withdraw_list_0".equals(tag)) {
          return new WithdrawListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_withdraw_list is invalid. Received: " + tag);
      case  66:
        if ("layout/activity_sys_message_0".equals(tag)) {
          return new SysMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sys_message is invalid. Received: " + tag);
      case  67:
        if ("layout/activity_translucent_0".equals(tag)) {
          // activity_translucent builds ViewModelBinding, whose name says nothing about the
          // layout. Find it by id 67.
          return new ViewModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translucent is invalid. Received: " + tag);
      case  68:
        if ("layout/activity_user_info_0".equals(tag)) {
          return new UserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      case  69:
        if ("layout/activity_web_0".equals(tag)) {
          return new WebBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      case  70:
        if ("layout/activity_welcome_0".equals(tag)) {
          // Id 70 closes the activity_ range. The dialog_ ids begin at 71 in this same block.
          return new WelcomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      // dialog_back_pay_company builds BackPayReasonDialogBinding, while dialog_back_pay_reason
      // (id 72) builds BackPayReasonBindingImpl. The class names do not indicate which layout each
      // one serves.
      case  71:
        if ("layout/dialog_back_pay_company_0".equals(tag)) {
          return new BackPayReasonDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_back_pay_company is invalid. Received: " + tag);
      case  72:
        if ("layout/dialog_back_pay_reason_0".equals(tag)) {
          return new BackPayReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_back_pay_reason is invalid. Received: " + tag);
      case  73:
        if ("layout/dialog_change_all_profit_0".equals(tag)) {
          // dialog_change_all_profit builds ChangeAllProfitBinding2.
          return new ChangeAllProfitBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_all_profit is invalid. Received: " + tag);
      case  74:
        if ("layout/dialog_debug_message_0".equals(tag)) {
          return new DebugMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_message is invalid. Received: " + tag);
      case  75:
        if ("layout/dialog_double_round_button_0".equals(tag)) {
          // dialog_double_round_button builds ConfirmDialogBinding.
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_double_round_button is invalid. Received: " + tag);
      case  76:
        if ("layout/dialog_edit_num_0".equals(tag)) {
          return new EditNumBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_num is invalid. Received: " + tag);
      case  77:
        if ("layout/dialog_express_tips_0".equals(tag)) {
          return new ExpressTipsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_express_tips is invalid. Received: " + tag);
      case  78:
        if ("layout/dialog_history_and_order_service_0".equals(tag)) {
          // dialog_history_and_order_service builds HistoryServiceBinding. Its two fragments at
          // ids 106 and 107 build ServiceOrdersBinding and HistoryShopsBindingImpl.
          return new HistoryServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_history_and_order_service is invalid. Received: " + tag);
      case  79:
        if ("layout/dialog_loading_0".equals(tag)) {
          // dialog_loading builds SimpleTextBinding, and dialog_message at id 80 builds
          // DialogBinding.
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      case  80:
        if ("layout/dialog_message_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      case  81:
        if ("layout/dialog_order_detail_code_0".equals(tag)) {
          // dialog_order_detail_code builds OrderDetailCodeBindingImpl.
          return new OrderDetailCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_detail_code is invalid. Received: " + tag);
      case  82:
        if ("layout/dialog_policy_0".equals(tag)) {
          return new PolicyDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
      case  83:
        if ("layout/dialog_safe_verification_0".equals(tag)) {
          return new SafeVerificationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_safe_verification is invalid. Received: " + tag);
      case  84:
        if ("layout/dialog_sale_statistic_tips_0".equals(tag)) {
          return new SaleStatisticTipsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sale_statistic_tips is invalid. Received: " + tag);
      case  85:
        if ("layout/dialog_setting_region_0".equals(tag)) {
          // dialog_setting_region builds AddressPickerBinding, while dialog_shop_region at id 95
          // builds RegionPickerBinding.
          return new AddressPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_region is invalid. Received: " + tag);
      case  86:
        if ("layout/dialog_shop_address_0".equals(tag)) {
          return new AddressBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_address is invalid. Received: " + tag);
      case  87:
        if ("layout/dialog_shop_catalog_0".equals(tag)) {
          return new CatalogDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_catalog is invalid. Received: " + tag);
      case  88:
        if ("layout/dialog_shop_detail_buy_0".equals(tag)) {
          // dialog_shop_detail_buy builds ShopBuyBindingImpl. Its row layouts at ids 158 to 160
          // build ShopSkuBinding, SpecItemBinding and SpecBindingImpl.
          return new ShopBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_detail_buy is invalid. Received: " + tag);
      case  89:
        if ("layout/dialog_shop_detail_freight_0".equals(tag)) {
          // dialog_shop_detail_freight builds FreightBinding. The service dialog at id 90 builds
          // ServiceDialogBinding.
          return new FreightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_detail_freight is invalid. Received: " + tag);
      case  90:
        if ("layout/dialog_shop_detail_service_0".equals(tag)) {
          return new ServiceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_detail_service is invalid. Received: " + tag);
      case  91:
        if ("layout/dialog_shop_detail_share_image_0".equals(tag)) {
          // dialog_shop_detail_share_image builds ShareShopImageBinding2, and
          // dialog_store_share_image at id 101 builds ShareStoreImageBinding2.
          return new ShareShopImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_detail_share_image is invalid. Received: " + tag);
      case  92:
        if ("layout/dialog_shop_detail_share_page_0".equals(tag)) {
          // dialog_shop_detail_share_page builds ShareDialogBinding, which is separate from the
          // post share dialog at id 94.
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_detail_share_page is invalid. Received: " + tag);
      case  93:
        if ("layout/dialog_shop_post_guide_0".equals(tag)) {
          return new PostGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_post_guide is invalid. Received: " + tag);
      case  94:
        if ("layout/dialog_shop_post_share_0".equals(tag)) {
          return new PostShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_post_share is invalid. Received: " + tag);
      case  95:
        if ("layout/dialog_shop_region_0".equals(tag)) {
          return new RegionPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_region is invalid. Received: " + tag);
      case  96:
        if ("layout/dialog_store_add_bank_0".equals(tag)) {
          return new AddBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_add_bank is invalid. Received: " + tag);
      case  97:
        if ("layout/dialog_store_check_order_0".equals(tag)) {
          // dialog_store_check_order builds CheckOrderDialogBinding. Its rows at ids 167 and 168
          // build OrderItemBinding6 and UploadItemBinding.
          return new CheckOrderDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_check_order is invalid. Received: " + tag);
      case  98:
        if ("layout/dialog_store_income_question_0".equals(tag)) {
          return new IncomeQuestionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_income_question is invalid. Received: " + tag);
      case  99:
        if ("layout/dialog_store_order_income_qa_0".equals(tag)) {
          // dialog_store_order_income_qa builds IncomeQABinding2, while
          // dialog_store_income_question at id 98 builds IncomeQuestionBinding2.
          return new IncomeQABinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_order_income_qa is invalid. Received: " + tag);
      case  100:
        if ("layout/dialog_store_safe_check_0".equals(tag)) {
          // Id 100 is the last id this method handles, since (100 - 1) / 50 = 1. Id 101 goes to
          // bindThirdLayouts.
          return new SafeCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_safe_check is invalid. Received: " + tag);
    }
    return null;
  }

  /**
   * Handles internal ids 101 to 150: four dialog_ layouts (101 to 104), the eleven fragment_
   * layouts (105 to 115), and item_ layouts up to item_service_shop at 150.
   */
  private final ViewDataBinding bindThirdLayouts(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  101:
        if ("layout/dialog_store_share_image_0".equals(tag)) {
          return new ShareStoreImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_share_image is invalid. Received: " + tag);
      case  102:
        if ("layout/dialog_store_time_pick_0".equals(tag)) {
          return new TimePickDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_time_pick is invalid. Received: " + tag);
      case  103:
        if ("layout/dialog_store_withdraw_0".equals(tag)) {
          return new WithdrawDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_withdraw is invalid. Received: " + tag);
      case  104:
        if ("layout/dialog_upgrade_0".equals(tag)) {
          // dialog_upgrade builds UpgradeDialogBinding2 and closes the dialog_ range at id 104.
          return new UpgradeDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
      case  105:
        if ("layout/fragment_common_orders_0".equals(tag)) {
          // fragment_common_orders builds CommonOrdersBinding, the first of the fragment_ ids.
          return new CommonOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_orders is invalid. Received: " + tag);
      case  106:
        if ("layout/fragment_history_order_service_0".equals(tag)) {
          return new ServiceOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_order_service is invalid. Received: " + tag);
      case  107:
        if ("layout/fragment_history_shops_0".equals(tag)) {
          return new HistoryShopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_shops is invalid. Received: " + tag);
      case  108:
        if ("layout/fragment_main_home_0".equals(tag)) {
          // fragment_main_home builds HomeBannerBinding. fragment_main_home_list at id 109 builds
          // HomeListBinding, and widget_main_home_header at id 195 builds HomeListBinding3.
          return new HomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      case  109:
        if ("layout/fragment_main_home_list_0".equals(tag)) {
          return new HomeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home_list is invalid. Received: " + tag);
      case  110:
        if ("layout/fragment_main_message_0".equals(tag)) {
          // fragment_main_message builds MainMessageBinding3, while item_main_message at id 135
          // builds MessageItemBinding.
          return new MainMessageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_message is invalid. Received: " + tag);
      case  111:
        if ("layout/fragment_main_store_0".equals(tag)) {
          return new FragmentMainStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_store is invalid. Received: " + tag);
      case  112:
        if ("layout/fragment_mine_main_0".equals(tag)) {
          return new MineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_main is invalid. Received: " + tag);
      case  113:
        if ("layout/fragment_store_order_list_0".equals(tag)) {
          return new OrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_order_list is invalid. Received: " + tag);
      case  114:
        if ("layout/fragment_store_post_order_list_0".equals(tag)) {
          return new PostOrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_post_order_list is invalid. Received: " + tag);
      case  115:
        if ("layout/fragment_store_shop_list_0".equals(tag)) {
          // fragment_store_shop_list builds ShopListFragmentBindingImpl, the last fragment_ id.
          // item_ ids start with 116.
          return new ShopListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_shop_list is invalid. Received: " + tag);
      case  116:
        if ("layout/item_app_banner_0".equals(tag)) {
          // item_app_banner builds ImageUrlBinding. The class is named for its content, not for
          // the layout.
          return new ImageUrlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_banner is invalid. Received: " + tag);
      case  117:
        if ("layout/item_apply_back_service_shops_0".equals(tag)) {
          // item_apply_back_service_shops builds ShopOrderItemBinding, while item_my_orders_shop
          // at id 138 builds ShopOrderItemBindingImpl.
          return new ShopOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_back_service_shops is invalid. Received: " + tag);
      // item_asset_message builds AssetMessageBinding, while activity_asset_message (id 6) builds
      // AssetMessageTitleBinding.
      case  118:
        if ("layout/item_asset_message_0".equals(tag)) {
          return new AssetMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_message is invalid. Received: " + tag);
      case  119:
        if ("layout/item_back_pay_company_0".equals(tag)) {
          // item_back_pay_company builds ExpressCompanyItemBinding. It pairs with the
          // dialog_back_pay_company layout at id 71.
          return new ExpressCompanyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_back_pay_company is invalid. Received: " + tag);
      case  120:
        if ("layout/item_back_pay_reason_0".equals(tag)) {
          // item_back_pay_reason builds RefundReasonBindingImpl. It pairs with
          // dialog_back_pay_reason at id 72.
          return new RefundReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_back_pay_reason is invalid. Received: " + tag);
      case  121:
        if ("layout/item_consult_history_0".equals(tag)) {
          return new ConsultHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consult_history is invalid. Received: " + tag);
      case  122:
        if ("layout/item_consult_mine_info_0".equals(tag)) {
          return new ConsultHistoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consult_mine_info is invalid. Received: " + tag);
      case  123:
        if ("layout/item_dialog_shop_address_0".equals(tag)) {
          // item_dialog_shop_address builds AddressItemBinding, and item_setting_address at id 151
          // builds AddressItemBindingImpl.
          return new AddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_shop_address is invalid. Received: " + tag);
      case  124:
        if ("layout/item_find_path_detail_0".equals(tag)) {
          return new PathDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_path_detail is invalid. Received: " + tag);
      case  125:
        if ("layout/item_find_path_info_0".equals(tag)) {
          return new PathItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_path_info is invalid. Received: " + tag);
      case  126:
        if ("layout/item_find_path_multi_0".equals(tag)) {
          // item_find_path_multi builds PathOrderBindingImpl.
          return new PathOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_path_multi is invalid. Received: " + tag);
      case  127:
        if ("layout/item_gift_shop_detail_0".equals(tag)) {
          // item_gift_shop_detail builds GiftItemBinding2, while item_store_order_gift at id 172
          // builds GiftItemBinding.
          return new GiftItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_shop_detail is invalid. Received: " + tag);
      case  128:
        if ("layout/item_guide_0".equals(tag)) {
          return new GuideDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
      case  129:
        if ("layout/item_image_0".equals(tag)) {
          // item_image builds PinchImageBinding2. The other image rows at ids 143 and 176 build
          // ImageItemBinding and ImageBinding.
          return new PinchImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      case  130:
        if ("layout/item_image_upload_0".equals(tag)) {
          return new ItemImageUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_upload is invalid. Received: " + tag);
      case  131:
        if ("layout/item_left_right_tag_0".equals(tag)) {
          return new LeftRightTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_left_right_tag is invalid. Received: " + tag);
      case  132:
        if ("layout/item_main_home_catalog_0".equals(tag)) {
          // item_main_home_catalog builds CatalogItemBinding2. The numbered Catalog item classes
          // are spread over ids 132, 156 and 162.
          return new CatalogItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_home_catalog is invalid. Received: " + tag);
      case  133:
        if ("layout/item_main_home_shop_0".equals(tag)) {
          // item_main_home_shop builds ShopItemBinding3. Other ShopItemBinding variants are built
          // at ids 142, 157, 180 and 181, so the number in the class name does not give the id.
          return new ShopItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_home_shop is invalid. Received: " + tag);
      case  134:
        if ("layout/item_main_home_tile_0".equals(tag)) {
          // item_main_home_tile builds HomeTileBinding, used alongside the home sort and header
          // widgets at ids 195 and 196.
          return new HomeTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_home_tile is invalid. Received: " + tag);
      case  135:
        if ("layout/item_main_message_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_message is invalid. Received: " + tag);
      case  136:
        if ("layout/item_my_orders_0".equals(tag)) {
          // item_my_orders builds OrderItemBinding5 and item_my_orders_back_pay at id 137 builds
          // OrderItemBinding4. The unsuffixed OrderItemBinding belongs to item_store_order at id
          // 170.
          return new OrderItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_orders is invalid. Received: " + tag);
      case  137:
        if ("layout/item_my_orders_back_pay_0".equals(tag)) {
          return new OrderItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_orders_back_pay is invalid. Received: " + tag);
      case  138:
        if ("layout/item_my_orders_shop_0".equals(tag)) {
          return new ShopOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_orders_shop is invalid. Received: " + tag);
      case  139:
        if ("layout/item_order_detail_shop_0".equals(tag)) {
          return new ItemOrderDetailShopBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_shop is invalid. Received: " + tag);
      case  140:
        if ("layout/item_order_detail_string_only_0".equals(tag)) {
          // item_order_detail_string_only builds TitleBinding3. TitleBinding, without the digit,
          // is for widget_app_red_title_bar at id 189.
          return new TitleBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_string_only is invalid. Received: " + tag);
      case  141:
        if ("layout/item_path_message_0".equals(tag)) {
          // item_path_message builds MessageItemBinding2. Its shop row, item_path_message_shop,
          // builds ShopItemBinding5 at id 142.
          return new MessageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_path_message is invalid. Received: " + tag);
      case  142:
        if ("layout/item_path_message_shop_0".equals(tag)) {
          return new ShopItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_path_message_shop is invalid. Received: " + tag);
      case  143:
        if ("layout/item_pic_only_order_detail_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pic_only_order_detail is invalid. Received: " + tag);
      case  144:
        if ("layout/item_price_message_0".equals(tag)) {
          return new PriceMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_message is invalid. Received: " + tag);
      case  145:
        if ("layout/item_price_sku_message_0".equals(tag)) {
          return new PriceMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_sku_message is invalid. Received: " + tag);
      case  146:
        if ("layout/item_sale_statistic_all_0".equals(tag)) {
          // item_sale_statistic_all builds SaleStatisticBinding2, and item_sale_statistic_desc at
          // id 147 builds SaleStatisticItemBindingImpl.
          return new SaleStatisticBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sale_statistic_all is invalid. Received: " + tag);
      case  147:
        if ("layout/item_sale_statistic_desc_0".equals(tag)) {
          return new SaleStatisticItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sale_statistic_desc is invalid. Received: " + tag);
      case  148:
        if ("layout/item_select_back_shops_0".equals(tag)) {
          // item_select_back_shops builds SelectBackShopItemBinding. The activity at id 34 builds
          // SelectBackShopsBinding2.
          return new SelectBackShopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_back_shops is invalid. Received: " + tag);
      case  149:
        if ("layout/item_service_order_0".equals(tag)) {
          return new ServiceOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_order is invalid. Received: " + tag);
      case  150:
        if ("layout/item_service_shop_0".equals(tag)) {
          // Id 150 closes this block: (150 - 1) / 50 = 2. item_setting_address at 151 goes to
          // bindFourthLayouts.
          return new ServiceShopBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_shop is invalid. Received: " + tag);
    }
    return null;
  }

  /**
   * Handles internal ids 151 to 200: the remaining item_ layouts through item_sys_message at 184,
   * then widget_ layouts 185 to 200. The matching rules are the same as in the other bind methods.
   */
  private final ViewDataBinding bindFourthLayouts(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  151:
        if ("layout/item_setting_address_0".equals(tag)) {
          return new AddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_address is invalid. Received: " + tag);
      case  152:
        if ("layout/item_setting_anchor_info_experience_0".equals(tag)) {
          // item_setting_anchor_info_experience builds AnchorInfoBindingImpl, and
          // item_setting_anchor_info_stage at id 153 builds StageItemBinding.
          return new AnchorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_anchor_info_experience is invalid. Received: " + tag);
      case  153:
        if ("layout/item_setting_anchor_info_stage_0".equals(tag)) {
          return new StageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_anchor_info_stage is invalid. Received: " + tag);
      case  154:
        if ("layout/item_setting_edit_address_0".equals(tag)) {
          // item_setting_edit_address builds RegionItemBinding rather than one of the Address
          // classes.
          return new RegionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_edit_address is invalid. Received: " + tag);
      case  155:
        if ("layout/item_shop_car_0".equals(tag)) {
          return new ShopCarItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_car is invalid. Received: " + tag);
      case  156:
        if ("layout/item_shop_catalog_0".equals(tag)) {
          return new CatalogItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_catalog is invalid. Received: " + tag);
      case  157:
        if ("layout/item_shop_catalog_shop_0".equals(tag)) {
          // item_shop_catalog_shop builds ShopItemBinding, the only variant with no digit.
          return new ShopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_catalog_shop is invalid. Received: " + tag);
      case  158:
        if ("layout/item_shop_detail_buy_sku_0".equals(tag)) {
          // The three shop detail buy rows (158 to 160) belong to the dialog at id 88: sku rows
          // build ShopSkuBinding and the spec layouts build SpecItemBinding and SpecBindingImpl.
          return new ShopSkuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_buy_sku is invalid. Received: " + tag);
      case  159:
        if ("layout/item_shop_detail_buy_spec_0".equals(tag)) {
          return new SpecItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_buy_spec is invalid. Received: " + tag);
      case  160:
        if ("layout/item_shop_detail_buy_spec_item_0".equals(tag)) {
          return new SpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_buy_spec_item is invalid. Received: " + tag);
      case  161:
        if ("layout/item_shop_detail_sku_0".equals(tag)) {
          // item_shop_detail_sku builds SkuItemBinding. SkuItemBindingImpl is built at id 164 and
          // SkuItemBinding2 at id 175, for unrelated layouts.
          return new SkuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_sku is invalid. Received: " + tag);
      case  162:
        if ("layout/item_shop_manage_catalog_0".equals(tag)) {
          return new CatalogItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_manage_catalog is invalid. Received: " + tag);
      case  163:
        if ("layout/item_shop_order_shop_0".equals(tag)) {
          // item_shop_order_shop builds ItemShopOrderShopBinding2, unlike the ShopOrderItem
          // classes at ids 117 and 138.
          return new ItemShopOrderShopBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_order_shop is invalid. Received: " + tag);
      case  164:
        if ("layout/item_shop_post_0".equals(tag)) {
          return new SkuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_post is invalid. Received: " + tag);
      case  165:
        if ("layout/item_store_balance_in_0".equals(tag)) {
          // item_store_balance_in builds BalanceItemBindingImpl. The balance activity at id 49
          // builds BalanceStatisticBinding.
          return new BalanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_balance_in is invalid. Received: " + tag);
      case  166:
        if ("layout/item_store_bank_0".equals(tag)) {
          return new BankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_bank is invalid. Received: " + tag);
      case  167:
        if ("layout/item_store_check_order_0".equals(tag)) {
          // item_store_check_order builds OrderItemBinding6. Of the numbered OrderItem classes, 3
          // is at id 174, 4 at 137, 5 at 136 and 6 here.
          return new OrderItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_check_order is invalid. Received: " + tag);
      case  168:
        if ("layout/item_store_check_order_image_0".equals(tag)) {
          return new UploadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_check_order_image is invalid. Received: " + tag);
      case  169:
        if ("layout/item_store_message_0".equals(tag)) {
          return new StoreMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_message is invalid. Received: " + tag);
      case  170:
        if ("layout/item_store_order_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_order is invalid. Received: " + tag);
      case  171:
        if ("layout/item_store_order_detail_shop_0".equals(tag)) {
          // item_store_order_detail_shop builds OrderSkuBinding, item_store_order_shop at id 173
          // builds OrderSkuItemBindingImpl, and item_store_post_order_shop at id 178 builds
          // OrderSkuItemBindingImpl2.
          return new OrderSkuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_order_detail_shop is invalid. Received: " + tag);
      case  172:
        if ("layout/item_store_order_gift_0".equals(tag)) {
          return new GiftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_order_gift is invalid. Received: " + tag);
      case  173:
        if ("layout/item_store_order_shop_0".equals(tag)) {
          return new OrderSkuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_order_shop is invalid. Received: " + tag);
      case  174:
        if ("layout/item_store_post_order_0".equals(tag)) {
          return new OrderItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_post_order is invalid. Received: " + tag);
      case  175:
        if ("layout/item_store_post_order_detail_shop_0".equals(tag)) {
          return new SkuItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_post_order_detail_shop is invalid. Received: " + tag);
      case  176:
        if ("layout/item_store_post_order_image_0".equals(tag)) {
          return new ImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_post_order_image is invalid. Received: " + tag);
      case  177:
        if ("layout/item_store_post_order_item_0".equals(tag)) {
          // item_store_post_order_item builds BulletTextBindingImpl.
          return new BulletTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_post_order_item is invalid. Received: " + tag);
      case  178:
        if ("layout/item_store_post_order_shop_0".equals(tag)) {
          return new OrderSkuItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_post_order_shop is invalid. Received: " + tag);
      case  179:
        if ("layout/item_store_sale_statistic_0".equals(tag)) {
          // item_store_sale_statistic builds ShopStatisticsItemBinding, and item_store_statistic
          // at id 182 builds SaleItemBinding.
          return new ShopStatisticsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_sale_statistic is invalid. Received: " + tag);
      case  180:
        if ("layout/item_store_shop_0".equals(tag)) {
          return new ShopItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_shop is invalid. Received: " + tag);
      case  181:
        if ("layout/item_store_shop_statistic_0".equals(tag)) {
          // item_store_shop_statistic builds ShopItemBinding6, while item_store_shop at id 180
          // builds ShopItemBinding4.
          return new ShopItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_shop_statistic is invalid. Received: " + tag);
      case  182:
        if ("layout/item_store_statistic_0".equals(tag)) {
          return new SaleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_statistic is invalid. Received: " + tag);
      case  183:
        if ("layout/item_store_withdraw_0".equals(tag)) {
          return new WithdrawItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_withdraw is invalid. Received: " + tag);
      case  184:
        if ("layout/item_sys_message_0".equals(tag)) {
          // Id 184 is the last item_ layout. Widget ids start with widget_app_empty at 185, still
          // in this block.
          return new SysMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sys_message is invalid. Received: " + tag);
      case  185:
        if ("layout/widget_app_empty_0".equals(tag)) {
          // The three empty-state widgets build different classes: IconTitleBinding here,
          // ItemIconTitleBindingImpl at id 186 and EmptyViewBinding at id 187.
          return new IconTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_app_empty is invalid. Received: " + tag);
      case  186:
        if ("layout/widget_app_empty_no_header_0".equals(tag)) {
          return new ItemIconTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_app_empty_no_header is invalid. Received: " + tag);
      case  187:
        if ("layout/widget_app_empty_order_0".equals(tag)) {
          return new EmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_app_empty_order is invalid. Received: " + tag);
      case  188:
        if ("layout/widget_app_no_more_0".equals(tag)) {
          // widget_app_no_more builds PlaceholderBinding.
          return new PlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_app_no_more is invalid. Received: " + tag);
      case  189:
        if ("layout/widget_app_red_title_bar_0".equals(tag)) {
          // Of the three title bar widgets, widget_app_red_title_bar builds TitleBinding,
          // widget_app_title_bar at id 192 builds TitleDividerBinding, and
          // widget_app_title_right_bar at id 193 builds TitleBarBinding.
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_app_red_title_bar is invalid. Received: " + tag);
      case  190:
        if ("layout/widget_app_refresh_order_0".equals(tag)) {
          // widget_app_refresh_order builds RefreshTextBindingImpl, and widget_app_service_footer
          // at id 191 builds LinearLayoutBindingImpl.
          return new RefreshTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_app_refresh_order is invalid. Received: " + tag);
      case  191:
        if ("layout/widget_app_service_footer_0".equals(tag)) {
          return new LinearLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_app_service_footer is invalid. Received: " + tag);
      case  192:
        if ("layout/widget_app_title_bar_0".equals(tag)) {
          return new TitleDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_app_title_bar is invalid. Received: " + tag);
      case  193:
        if ("layout/widget_app_title_right_bar_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_app_title_right_bar is invalid. Received: " + tag);
      case  194:
        if ("layout/widget_dialog_service_tag_0".equals(tag)) {
          // widget_dialog_service_tag builds ServiceTagItemBinding2, while
          // widget_shop_detail_service at id 200 builds ServiceTagItemBinding.
          return new ServiceTagItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_dialog_service_tag is invalid. Received: " + tag);
      case  195:
        if ("layout/widget_main_home_header_0".equals(tag)) {
          return new HomeListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_main_home_header is invalid. Received: " + tag);
      case  196:
        if ("layout/widget_main_home_sort_0".equals(tag)) {
          return new HomeSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_main_home_sort is invalid. Received: " + tag);
      case  197:
        if ("layout/widget_search_result_empty_0".equals(tag)) {
          return new SearchEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_search_result_empty is invalid. Received: " + tag);
      case  198:
        if ("layout/widget_search_result_sort_0".equals(tag)) {
          return new SearchSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_search_result_sort is invalid. Received: " + tag);
      case  199:
        if ("layout/widget_shop_car_header_0".equals(tag)) {
          // widget_shop_car_header builds ShopCarBindingImpl. The shop car activity at id 40
          // builds ShopCarBinding.
          return new ShopCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_shop_car_header is invalid. Received: " + tag);
      case  200:
        if ("layout/widget_shop_detail_service_0".equals(tag)) {
          return new ServiceTagItemBinding(component, view);
        }
        // Id 200 closes this block because (200 - 1) / 50 = 3. Ids 201 and 202 go to
        // bindFifthLayouts.
        throw new IllegalArgumentException("The tag for widget_shop_detail_service is invalid. Received: " + tag);
    }
    return null;
  }

  /**
   * Handles ids 201 and 202 only. A layout added after 202 needs its entries in both tables and a
   * case here, and this block can take ids up to 250 before getDataBinder needs a sixth branch.
   */
  private final ViewDataBinding bindFifthLayouts(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  201:
        if ("layout/widget_shop_detail_sku_header_0".equals(tag)) {
          // widget_shop_detail_sku_header builds DetailBinding3. It belongs with the shop detail
          // layout at id 43 by name only; nothing here links the two.
          return new DetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_shop_detail_sku_header is invalid. Received: " + tag);
      case  202:
        if ("layout/widget_store_order_statistics_header_0".equals(tag)) {
          // widget_store_order_statistics_header builds OrderStatisticsBinding4. The statistics
          // activity at id 58 builds OrderStatisticsBinding2.
          return new OrderStatisticsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_store_order_statistics_header is invalid. Received: " + tag);
    }
    return null;
  }

  /**
   * Builds the binding for a layout that yields several root views. Only ids 20 and 43,
   * activity_main and activity_shop_detail, are handled. Any other mapped or unmapped id returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This guarantees that views[0] exists
    // when its tag is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutIds table as the single-view overload. An unknown resource id gives 0
    // and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding as
      // part of the same array without being examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly instead of by block, because only two ids apply. A
      // known id such as 1, even with a correct tag, leaves the switch and returns null without
      // throwing.
      switch(localizedLayoutId) {
        // Id 20 builds MainBinding from the whole array. The single-view overload builds the same
        // class from a one-element array.
        case  20: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Id 43 builds ShopDetailBinding2 from the array, matching the one-element form used in
        // bindFirstLayouts.
        case  43: {
          if ("layout/activity_shop_detail_0".equals(tag)) {
            return new ShopDetailBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns the R.layout resource id for a tag, not the internal 1 to 202 id. Example:
   * "layout/activity_web_0" returns R.layout.activity_web. Passing that to getDataBinder looks up
   * internal id 69 and builds WebBinding2.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; HashMap.get would accept null, but the table has no null key
    // anyway.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.layoutIdsByTag.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer to int would throw
    // NullPointerException. Unknown tags therefore return 0, which no layout resource id uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a variable id in BrNames. Ids 0 to 24 return their names, and
   * any other id returns null because SparseArray.get returns null on a miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNames.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Reports the base-adapters mapper from the androidx data-binding library as the single
   * dependency, so the runtime also asks that mapper about layouts and ids not handled here. Each
   * call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
