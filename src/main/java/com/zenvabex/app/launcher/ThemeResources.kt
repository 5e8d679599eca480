/*
 * Maps a theme key to the resource ids the main screen uses: the bottom tab background, the
 * pager's bottom padding dimension and a LaunchIconSet of tab drawables. Each function matches the
 * key with when. A null or unmatched key, including "christmas" in the first two functions, gets
 * the default resources.
 */
package com.zenvabex.app.launcher

import com.chongmuniao.R

class ThemeResources {

    companion object {

        /**
         * Only "spring_festival" has its own background; every other value, null included, shares
         * the default.
         */
        @JvmStatic
        fun bottomTabBackground(theme: String?): Int {
            return when (theme) {
                "spring_festival" -> {
                    R.drawable.bg_main_bottom_tab_spring_festival
                }
                else -> {
                    R.drawable.bg_main_bottom_tab_default
                }
            }
        }

        /**
         * Returns a dimen resource id rather than a pixel size.
         */
        @JvmStatic
        fun bottomPadding(theme: String?): Int {
            return when (theme) {
                "spring_festival" -> {
                    R.dimen.main_view_pager_padding_bottom_spring_festival
                }
                else -> {
                    R.dimen.main_view_pager_padding_bottom_default
                }
            }
        }

        @JvmStatic
        fun iconSet(theme: String?): LaunchIconSet {
            return when (theme) {
                "spring_festival" -> {
                    // Arguments come in pairs in the order home, shop, msg, my. Here both members
                    // of every pair are the same drawable.
                    LaunchIconSet(
                        R.drawable.ic_main_home_spring_festival,
                        R.drawable.ic_main_home_spring_festival,
                        R.drawable.ic_main_shop_spring_festival,
                        R.drawable.ic_main_shop_spring_festival,
                        R.drawable.ic_main_msg_spring_festival,
                        R.drawable.ic_main_msg_spring_festival,
                        R.drawable.ic_main_my_spring_festival,
                        R.drawable.ic_main_my_spring_festival
                    )
                }
                "christmas" -> {
                    // Christmas pairs each tab drawable with a distinct checked variant, in the
                    // same home, shop, msg, my order.
                    LaunchIconSet(
                        R.drawable.ic_main_home_christmas,
                        R.drawable.ic_main_home_checked_christmas,
                        R.drawable.ic_main_shop_christmas,
                        R.drawable.ic_main_shop_checked_christmas,
                        R.drawable.ic_main_msg_christmas,
                        R.drawable.ic_main_msg_checked_christmas,
                        R.drawable.ic_main_my_christmas,
                        R.drawable.ic_main_my_checked_christmas
                    )
                }
                else -> {
                    // The default set passes a ninth drawable, ic_main_home_big, which both themed
                    // sets leave out.
                    LaunchIconSet(
                        R.drawable.ic_main_home,
                        R.drawable.ic_main_home_checked,
                        R.drawable.ic_main_shop,
                        R.drawable.ic_main_shop_checked,
                        R.drawable.ic_main_msg,
                        R.drawable.ic_main_msg_checked,
                        R.drawable.ic_main_my,
                        R.drawable.ic_main_my_checked,
                        R.drawable.ic_main_home_big
                    )
                }

            }
        }
    }
}
