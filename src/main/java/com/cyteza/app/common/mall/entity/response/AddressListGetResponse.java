package com.cyteza.app.common.mall.entity.response;

import java.io.Serializable;

/**
 * One saved address. first_address is the province/city/district text, last_address the street.
 */
public class AddressListGetResponse implements Serializable {

    public String address_id;
    public String consignee;
    public String mobile;
    public String zipcode;
    public String first_address;
    public String last_address;
    public int province;
    public int city;
    public int district;
}
