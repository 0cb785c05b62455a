/*
 * Account totals on ResponseData: every amount is a string and todayOrders is an int count, so any
 * arithmetic on the amounts needs parsing first.
 */
package com.cyteza.app.modules.entity.response.property;

import com.cyteza.app.common.net.entity.ResponseData;

public class PropertyResponse extends ResponseData{

    public String todayIncome;
    public String tobesettledAmount;
    public String frozenAmount;
    public String withdrawalAmount;
    public int todayOrders;
    public String accumulatedIncome;
}
