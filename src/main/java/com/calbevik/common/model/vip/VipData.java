/*
 * A product from pay/getProductList with its price, a productVrPrice and a discount, all doubles.
 * check is the only screen flag with both a getter and a setter.
 */
package com.calbevik.common.model.vip;

/**
 * A VIP product. check and guide are screen state, not sent by the back end.
 */
public class VipData {
    private long id;
    private String productName;
    private double productPrice;
    private double productVrPrice;
    /**
     * VipRetainDialog subtracts this from productPrice to show the discounted price.
     */
    private double discount;
    private boolean check;
    private boolean guide;

    public long getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public double getProductVrPrice() {
        return productVrPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setGuide(boolean guide) {
        this.guide = guide;
    }
}
