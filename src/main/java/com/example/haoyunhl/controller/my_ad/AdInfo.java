package com.example.haoyunhl.controller.my_ad;

/**
 * A price tier for an ad: count (or days), price and discount (ShipClass/AD_PRICE).
 */
public class AdInfo {
    private String row;
    private String money;
    private String discount;

    public String getRow() {
        return row;
    }

    public String getMoney() {
        return money;
    }

    public String getDiscount() {
        return discount;
    }
}
