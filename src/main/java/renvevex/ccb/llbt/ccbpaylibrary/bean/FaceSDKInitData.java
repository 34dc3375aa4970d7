/*
 * Plain data holder for three string values; each starts as an empty string rather than null, so
 * the getters return "" until a setter runs, and the public fields can also be read or written
 * directly.
 */
package renvevex.ccb.llbt.ccbpaylibrary.bean;

public class FaceSDKInitData {
    public String getEsafe_key() {
        return esafe_key;
    }

    public String getStm_Chnl_ID() {
        return Stm_Chnl_ID;
    }

    public String getStm_Chnl_Txn_CD() {
        return Stm_Chnl_Txn_CD;
    }

    public void setEsafe_key(String esafe_key) {
        this.esafe_key = esafe_key;
    }

    public void setStm_Chnl_ID(String stm_Chnl_ID) {
        Stm_Chnl_ID = stm_Chnl_ID;
    }

    public void setStm_Chnl_Txn_CD(String stm_Chnl_Txn_CD) {
        Stm_Chnl_Txn_CD = stm_Chnl_Txn_CD;
    }

    public String esafe_key = "";//用户唯一标识码

    public String Stm_Chnl_ID = "";//渠道ID

    public String Stm_Chnl_Txn_CD = "";
}
