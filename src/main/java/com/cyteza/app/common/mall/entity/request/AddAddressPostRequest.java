/*
 * Fields of a new address; province, city and district are ints like those in
 * AddressListGetResponse, and getSimplePath gives the path.
 */
package com.cyteza.app.common.mall.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class AddAddressPostRequest extends RequestData {

    public int province;
    public int city;
    public int district;
    public String consignee;
    public String mobile;
    public String address;
    public String zipcode;

    @Override
    public String getPath() {
        return getSimplePath();
    }
}
