/*
 * Shared store for payment-session strings such as a charge flag, city name, error message,
 * merchant code and payment order number. Every field starts null and each setter overwrites the
 * previous value; the fields are public, so they can also be changed directly.
 */
package renvevex.ccb.llbt.ccbpaylibrary.utils;

public class PayDataCenter {
    private static PayDataCenter dataCenter;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static PayDataCenter getInstance() {
        if (dataCenter == null) {
            dataCenter = new PayDataCenter();
        }
        return dataCenter;
    }

    public String getChargeFlag() {
        return chargeFlag;
    }

    public String getCityName() {
        return cityName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMrchCd() {
        return MrchCd;
    }

    public String getPy_Ordr_No() {
        return Py_Ordr_No;
    }

    public void setChargeFlag(String chargeFlag) {
        this.chargeFlag = chargeFlag;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMrchCd(String mrchCd) {
        MrchCd = mrchCd;
    }

    public void setPy_Ordr_No(String py_Ordr_No) {
        Py_Ordr_No = py_Ordr_No;
    }

    public String chargeFlag;//收费标识

    public String cityName;//城市名称

    public String errorMessage; //错误信息

    public String MrchCd;

    /**
     * Payment order number, the value later readers fetch through getPy_Ordr_No.
     */
    public String Py_Ordr_No;//缴费单号
}
