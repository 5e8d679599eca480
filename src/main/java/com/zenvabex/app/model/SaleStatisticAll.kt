/*
 * Holds a title and description for one sale statistic.
 */
package com.zenvabex.app.model

data class SaleStatisticAll(val title: String,
                            val desc: String)
