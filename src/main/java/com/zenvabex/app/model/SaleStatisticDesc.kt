/*
 * Holds one dated sale statistic entry as four strings.
 */
package com.zenvabex.app.model

data class SaleStatisticDesc(val date: String,
                             val saleAll: String,
                             val estimated: String,
                             val num: String)
