package ship.declaration;

/**
 * Links to a preplaning entry through APLID and to a booking through BILLNO. No setter here
 * enforces that BILLNO is present, even though it is marked required.
 */
public class DangerousCargoRecord extends BaseEntity
{
    public String APLID;               //对应预配资料句柄，同一预配资料对应的特定货物/机舱水/压载水的记录号相同
    public String AUDITID;             //申报审核句柄
    public String BILLNO;              //货运订舱句柄，必输
    public float CARGOWEIGHT;         // 客户需要申报的货物总共体积
    /**
     * The int codes below default to 0, which is a valid coded value for each. An unset field
     * therefore reads as the first option, not as missing.
     */
    public int DangerGasProperty;      //危险品货物为气体时气体性质 （0中毒性气体1其它气体）
    public int DangerLiquidDensityUnit;    //危险品散杂货为液体或气体时液体密度单位 （0：kg/m3 1：kg/L）
    public int DangerSolubility;       // 危险品为液体时其溶解性 （0：不溶 1：溶 ）
    /**
     * Kept as a string, so any unit or marker text travels with the value and is not parsed here.
     */
    public String FLASHPOINT;          //闪点
    public int GoodsKindType;         //货物分类， 0一般散貨 1 危险品散货
    /**
     * Defaults to 0.0, so a missing temperature for classes G or F looks like a real zero-degree
     * value.
     */
    public float HANDLINGTEMPERTURE;   //运输操作温度 Transport operating temperature （当货物分类为G（散装液体危险品）和F（散装半固体散装液体危险品』时，必须提供该字段）When the cargo classification for G (bulk liquid dangerous goods) and F (bulk semi-solid bulk liquid hazardous goods) must provide this field）
    public String HAZARDCLASS;         //海事危规危险品的危险类别 Hazardous Classification of Dangerous Goods
    /**
     * The accessors are named isProcessed and setProcessed, not after the field. Bean tools will
     * see the property as "processed".
     */
    public boolean IsProcessed;        //是否已申报  Has been declared,true已经申报 false未申报
    /**
     * The property name here is "refinedOil", for the same accessor-naming reason.
     */
    public boolean IsRefinedOil;       //是否成品油 Danger liquid is fuel oil
    public String LIGHTERINGID;        
    public int LIGHTERINGVESSELCOUNT;
    public float LIQUIDDENSITY;        //密度 Density（D类为溶液，E类为浸剂，F类为散装固体危险品，G类为散装液体，）（为溶液，为浸剂PPM）（该密度在D、E、F货物类也必须录入）（当货物分类为G（散装液体危险品）和F（散装半固体散装液体危险品』时，必须提供该字段）
    public String POLLUTIONCATEGORY;   //污染分类，来自SOLAS 和 BCC码   Pollution type for Solas code and BCC
    public String SHIPPINGNAME;                    //品名 Product Name，根据IMDG编码内容拼写的货物品名,指的是UN编号下的品名描述，英文词条
    public String SHIPPINGNAMECN;           //在国内使用的品名,即海关报关的品名
    public String SHIPPINGNAMEEN;
    public String TANKID;               //船舱代码 Cabin code
    /**
     * Stored as a free string. The letter codes listed are not checked by the setter.
     */
    public String TANKINERTING;  //用了，非空补Y 用什么充 - Y：二氧化碳  N ；氮气  P惰气
    public String UNNO;                //UN联合国编号ID Number 和 中文翻译 4位代码
    public String UNNO1;        //用途*****时用到，填危规号 danger Ruler ID

    /**
     * @return the aPLID
     */
    public String getAPLID() {
        return APLID;
    }
    /**
     * @return the aUDITID
     */
    public String getAUDITID() {
        return AUDITID;
    }
    /**
     * @return the bILLNO
     */
    public String getBILLNO() {
        return BILLNO;
    }
    /**
     * @return the cARGOWEIGHT
     */
    public float getCARGOWEIGHT() {
        return CARGOWEIGHT;
    }
    /**
     * @return the dangerGasProperty
     */
    public int getDangerGasProperty() {
        return DangerGasProperty;
    }
    /**
     * @return the dangerLiquidDensityUnit
     */
    public int getDangerLiquidDensityUnit() {
        return DangerLiquidDensityUnit;
    }
    /**
     * @return the dangerSolubility
     */
    public int getDangerSolubility() {
        return DangerSolubility;
    }
    /**
     * @return the fLASHPOINT
     */
    public String getFLASHPOINT() {
        return FLASHPOINT;
    }
    /**
     * @return the goodsKindType
     */
    public int getGoodsKindType() {
        return GoodsKindType;
    }    
    /**
     * @return the hANDLINGTEMPERTURE
     */
    public float getHANDLINGTEMPERTURE() {
        return HANDLINGTEMPERTURE;
    }
    /**
     * @return the hAZARDCLASS
     */
    public String getHAZARDCLASS() {
        return HAZARDCLASS;
    }
   
    /**
     * @return the lIGHTERINGID
     */
    public String getLIGHTERINGID() {
        return LIGHTERINGID;
    }
    /**
     * @return the lIGHTERINGVESSELCOUNT
     */
    public int getLIGHTERINGVESSELCOUNT() {
        return LIGHTERINGVESSELCOUNT;
    }
    /**
     * @return the lIQUIDDENSITY
     */
    public float getLIQUIDDENSITY() {
        return LIQUIDDENSITY;
    }
    /**
     * @return the pOLLUTIONCATEGORY
     */
    public String getPOLLUTIONCATEGORY() {
        return POLLUTIONCATEGORY;
    }
    /**
     * @return the sHIPPINGNAME
     */
    public String getSHIPPINGNAME() {
        return SHIPPINGNAME;
    }
    /**
     * @return the sHIPPINGNAMECN
     */
    public String getSHIPPINGNAMECN() {
        return SHIPPINGNAMECN;
    }
    /**
     * @return the sHIPPINGNAMEEN
     */
    public String getSHIPPINGNAMEEN() {
        return SHIPPINGNAMEEN;
    }
    /**
     * @return the tANKID
     */
    public String getTANKID() {
        return TANKID;
    }
    /**
     * @return the tANKINERTING
     */
    public String getTANKINERTING() {
        return TANKINERTING;
    }
    /**
     * @return the uNNO
     */
    public String getUNNO() {
        return UNNO;
    }
    /**
     * @return the uNNO1
     */
    public String getUNNO1() {
        return UNNO1;
    }
    
    
    /**
     * @return the isProcessed
     */
    public boolean isProcessed() {
        return IsProcessed;
    }
    /**
     * @return the isRefinedOil
     */
    public boolean isRefinedOil() {
        return IsRefinedOil;
    }
    /**
     * @param aPLID the aPLID to set
     */
    public void setAPLID(String aPLID) {
        APLID = aPLID;
    }
    /**
     * @param aUDITID the aUDITID to set
     */
    public void setAUDITID(String aUDITID) {
        AUDITID = aUDITID;
    }
    /**
     * @param bILLNO the bILLNO to set
     */
    public void setBILLNO(String bILLNO) {
        BILLNO = bILLNO;
    }
    /**
     * @param cARGOWEIGHT the cARGOWEIGHT to set
     */
    public void setCARGOWEIGHT(float cARGOWEIGHT) {
        CARGOWEIGHT = cARGOWEIGHT;
    }
    /**
     * @param dangerGasProperty the dangerGasProperty to set
     */
    public void setDangerGasProperty(int dangerGasProperty) {
        DangerGasProperty = dangerGasProperty;
    }
    /**
     * @param dangerLiquidDensityUnit the dangerLiquidDensityUnit to set
     */
    public void setDangerLiquidDensityUnit(int dangerLiquidDensityUnit) {
        DangerLiquidDensityUnit = dangerLiquidDensityUnit;
    }
    /**
     * @param dangerSolubility the dangerSolubility to set
     */
    public void setDangerSolubility(int dangerSolubility) {
        DangerSolubility = dangerSolubility;
    }
    /**
     * @param fLASHPOINT the fLASHPOINT to set
     */
    public void setFLASHPOINT(String fLASHPOINT) {
        FLASHPOINT = fLASHPOINT;
    } 
    /**
     * @param goodsKindType the goodsKindType to set
     */
    public void setGoodsKindType(int goodsKindType) {
        GoodsKindType = goodsKindType;
    }
    /**
     * @param hANDLINGTEMPERTURE the hANDLINGTEMPERTURE to set
     */
    public void setHANDLINGTEMPERTURE(float hANDLINGTEMPERTURE) {
        HANDLINGTEMPERTURE = hANDLINGTEMPERTURE;
    }
    /**
     * @param hAZARDCLASS the hAZARDCLASS to set
     */
    public void setHAZARDCLASS(String hAZARDCLASS) {
        HAZARDCLASS = hAZARDCLASS;
    }
    /**
     * @param isProcessed the isProcessed to set
     */
    public void setProcessed(boolean isProcessed) {
        IsProcessed = isProcessed;
    }
    /**
     * @param isRefinedOil the isRefinedOil to set
     */
    public void setRefinedOil(boolean isRefinedOil) {
        IsRefinedOil = isRefinedOil;
    }
    /**
     * @param lIGHTERINGID the lIGHTERINGID to set
     */
    public void setLIGHTERINGID(String lIGHTERINGID) {
        LIGHTERINGID = lIGHTERINGID;
    }
    /**
     * @param lIGHTERINGVESSELCOUNT the lIGHTERINGVESSELCOUNT to set
     */
    public void setLIGHTERINGVESSELCOUNT(int lIGHTERINGVESSELCOUNT) {
        LIGHTERINGVESSELCOUNT = lIGHTERINGVESSELCOUNT;
    }
    /**
     * @param lIQUIDDENSITY the lIQUIDDENSITY to set
     */
    public void setLIQUIDDENSITY(float lIQUIDDENSITY) {
        LIQUIDDENSITY = lIQUIDDENSITY;
    }
    /**
     * @param pOLLUTIONCATEGORY the pOLLUTIONCATEGORY to set
     */
    public void setPOLLUTIONCATEGORY(String pOLLUTIONCATEGORY) {
        POLLUTIONCATEGORY = pOLLUTIONCATEGORY;
    }
    /**
     * @param sHIPPINGNAME the sHIPPINGNAME to set
     */
    public void setSHIPPINGNAME(String sHIPPINGNAME) {
        SHIPPINGNAME = sHIPPINGNAME;
    }
    /**
     * @param sHIPPINGNAMECN the sHIPPINGNAMECN to set
     */
    public void setSHIPPINGNAMECN(String sHIPPINGNAMECN) {
        SHIPPINGNAMECN = sHIPPINGNAMECN;
    }
    /**
     * @param sHIPPINGNAMEEN the sHIPPINGNAMEEN to set
     */
    public void setSHIPPINGNAMEEN(String sHIPPINGNAMEEN) {
        SHIPPINGNAMEEN = sHIPPINGNAMEEN;
    }
    /**
     * @param tANKID the tANKID to set
     */
    public void setTANKID(String tANKID) {
        TANKID = tANKID;
    }
    /**
     * @param tANKINERTING the tANKINERTING to set
     */
    public void setTANKINERTING(String tANKINERTING) {
        TANKINERTING = tANKINERTING;
    }
    /**
     * @param uNNO the uNNO to set
     */
    public void setUNNO(String uNNO) {
        UNNO = uNNO;
    }
    /**
     * @param uNNO1 the uNNO1 to set
     */
    public void setUNNO1(String uNNO1) {
        UNNO1 = uNNO1;
    }

   
    
    
}
