package ship.declaration;

/**
 * Records in this class share APLID with the other declaration entities of the same preplaning
 * data. The table name is "BilgeWaterRecord" and the key name is "id", both from BaseEntity.
 */
public class BilgeWaterRecord extends BaseEntity
{
    public String APLID;        //对应预配资料句柄，同一预配资料对应的特定货物/机舱水/压载水的记录号相同  Handle the corresponding preplaning data, the same preplaning data corresponds to the record number of the specific cargo / machine cabin / ballast water is the same
    /**
     * Only 1 and 2 have a meaning given, but the setter stores any int. The default of 0 matches
     * neither type.
     */
    public int BilgeWaterType;      //机舱污水/压载水类型，1：机舱污水 2：压载水 Cabin sewage / ballast water type, 1: cabin sewage 2: ballast water 
    public String DOCKID; 
    /**
     * Stored as a float in tonnes. A default of 0 cannot be told apart from an explicitly entered
     * zero.
     */
    public float DRAINAGEQUANTITY;     //预计排放量/加装量（吨）Expected discharge / loading volume (tonnes)
    /**
     * The default of 0 falls on the first destination value, so an unset record reads as that
     * destination.
     */
    public int DrainageDest;       //排放目的地 （0：接收港;1：收排港）Discharge Objective (0: Receiving Port, 1: Receiving Port)
    public String LiquidDock_Name; 
    public float QUANTITY; 
    public String REMARK; 
    public String TANKID;       //船舱代码 Cabin code
    public int Water_Category;

    /**
     * @return the aPLID
     */
    public String getAPLID() {
        return APLID;
    }
    /**
     * @return the bilgeWaterType
     */
    public int getBilgeWaterType() {
        return BilgeWaterType;
    }
    /**
     * @return the dOCKID
     */
    public String getDOCKID() {
        return DOCKID;
    }
    /**
     * @return the dRAINAGEQUANTITY
     */
    public float getDRAINAGEQUANTITY() {
        return DRAINAGEQUANTITY;
    }
    /**
     * @return the drainageDest
     */
    public int getDrainageDest() {
        return DrainageDest;
    }
    /**
     * @return the liquidDock_Name
     */
    public String getLiquidDock_Name() {
        return LiquidDock_Name;
    }
    /**
     * @return the qUANTITY
     */
    public float getQUANTITY() {
        return QUANTITY;
    }
    /**
     * @return the rEMARK
     */
    public String getREMARK() {
        return REMARK;
    }
    /**
     * @return the tANKID
     */
    public String getTANKID() {
        return TANKID;
    }
    /**
     * @return the water_Category
     */
    public int getWater_Category() {
        return Water_Category;
    }
    /**
     * @param aPLID the aPLID to set
     */
    public void setAPLID(String aPLID) {
        APLID = aPLID;
    }
    /**
     * @param bilgeWaterType the bilgeWaterType to set
     */
    public void setBilgeWaterType(int bilgeWaterType) {
        BilgeWaterType = bilgeWaterType;
    }
    /**
     * @param dOCKID the dOCKID to set
     */
    public void setDOCKID(String dOCKID) {
        DOCKID = dOCKID;
    }
    /**
     * @param dRAINAGEQUANTITY the dRAINAGEQUANTITY to set
     */
    public void setDRAINAGEQUANTITY(float dRAINAGEQUANTITY) {
        DRAINAGEQUANTITY = dRAINAGEQUANTITY;
    }
    /**
     * @param drainageDest the drainageDest to set
     */
    public void setDrainageDest(int drainageDest) {
        DrainageDest = drainageDest;
    }
    /**
     * @param liquidDock_Name the liquidDock_Name to set
     */
    public void setLiquidDock_Name(String liquidDock_Name) {
        LiquidDock_Name = liquidDock_Name;
    }
    /**
     * @param qUANTITY the qUANTITY to set
     */
    public void setQUANTITY(float qUANTITY) {
        QUANTITY = qUANTITY;
    }
    /**
     * @param rEMARK the rEMARK to set
     */
    public void setREMARK(String rEMARK) {
        REMARK = rEMARK;
    }
    /**
     * @param tANKID the tANKID to set
     */
    public void setTANKID(String tANKID) {
        TANKID = tANKID;
    }
    /**
     * @param water_Category the water_Category to set
     */
    public void setWater_Category(int water_Category) {
        Water_Category = water_Category;
    }


    
}
