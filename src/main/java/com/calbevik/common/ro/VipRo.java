package com.calbevik.common.ro;

/**
 * Body of the product list request.
 */
public class VipRo {
    private String packageName;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
