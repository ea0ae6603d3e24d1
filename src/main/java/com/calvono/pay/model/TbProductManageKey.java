/*
 * Key-only model pairing a product id with a product-manage id; both are boxed Integers that stay
 * null until set, and nothing checks them.
 */
package com.calvono.pay.model;

import com.calvono.common.model.BaseModel;

public class TbProductManageKey extends BaseModel{

    private Integer productId;

    private Integer productManageId;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getProductManageId() {
        return productManageId;
    }

    public void setProductManageId(Integer productManageId) {
        this.productManageId = productManageId;
    }
}
