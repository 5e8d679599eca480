package com.zenvabex.app.launcher

import androidx.annotation.DrawableRes

/**
 * The bottom tab icons of one theme, each tab with its normal and checked drawable. homeBig is the
 * large home icon, which only the default theme has (0 otherwise).
 */
data class LaunchIconSet(
    @DrawableRes val home: Int,
    @DrawableRes val homeChecked: Int,
    @DrawableRes val shop: Int,
    @DrawableRes val shopChecked: Int,
    @DrawableRes val msg: Int,
    @DrawableRes val msgChecked: Int,
    @DrawableRes val my: Int,
    @DrawableRes val myChecked: Int,
    @DrawableRes val homeBig: Int = 0
)
