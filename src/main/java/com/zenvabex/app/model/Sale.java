/*
 * Holds one sales record, with every figure kept as a string.
 */
package com.zenvabex.app.model;

public class Sale {
    public String sales;
    public String income;
    public String order;
    public String date;
}
