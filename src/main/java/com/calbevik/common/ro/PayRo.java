/*
 * Two strings, the product id and the package name, with setters and no getters.
 */
package com.calbevik.common.ro;

/**
 * Body of an order request.
 */
public class PayRo {
    private String productId;
    private String packageName;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
