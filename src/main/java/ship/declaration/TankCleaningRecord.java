package ship.declaration;

/**
 * Each washing field is one string that combines the operation and its time. Nothing here splits
 * or validates them.
 */
public class TankCleaningRecord extends BaseEntity
{
    public String ADDITIVEWASHING;  //化学品洗舱（操作，时间）如果填写化学品洗舱XX，作业时间XX
    public String APLID;        //交通部国际货运数据库句柄、预配资料
    public String GASFREEING; //空舱消气（操作，时间）如果填写空舱消气XX，作业时间XX
    public String OILWASHING; //原油洗舱(操作，时间)如果填写原油洗舱XX，作业时间XX
    public String TANKWASHING;  //海水洗舱(操作，时间)如果填写海水洗舱XX，作业时间XX
    /**
     * @return the aDDITIVEWASHING
     */
    public String getADDITIVEWASHING() {
        return ADDITIVEWASHING;
    }
    /**
     * @param aDDITIVEWASHING the aDDITIVEWASHING to set
     */
    public void setADDITIVEWASHING(String aDDITIVEWASHING) {
        ADDITIVEWASHING = aDDITIVEWASHING;
    }
    /**
     * @return the aPLID
     */
    public String getAPLID() {
        return APLID;
    }
    /**
     * @param aPLID the aPLID to set
     */
    public void setAPLID(String aPLID) {
        APLID = aPLID;
    }
    /**
     * @return the gASFREEING
     */
    public String getGASFREEING() {
        return GASFREEING;
    }
    /**
     * @param gASFREEING the gASFREEING to set
     */
    public void setGASFREEING(String gASFREEING) {
        GASFREEING = gASFREEING;
    }
    /**
     * @return the oILWASHING
     */
    public String getOILWASHING() {
        return OILWASHING;
    }
    /**
     * @param oILWASHING the oILWASHING to set
     */
    public void setOILWASHING(String oILWASHING) {
        OILWASHING = oILWASHING;
    }
    /**
     * @return the tANKWASHING
     */
    public String getTANKWASHING() {
        return TANKWASHING;
    }
    /**
     * @param tANKWASHING the tANKWASHING to set
     */
    public void setTANKWASHING(String tANKWASHING) {
        TANKWASHING = tANKWASHING;
    }
    
    
}
