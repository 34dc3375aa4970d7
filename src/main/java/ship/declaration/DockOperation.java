package ship.declaration;

/**
 * Links a dock's working window to preplaning data through APLID.
 */
public class DockOperation extends BaseEntity
{
    public String APLID;               //预配资料句柄
    public String DOCKID;
    public String Dock_Name; 
    /**
     * Start and end times are raw strings. Nothing here checks that the end comes after the start,
     * or that the values are in any format.
     */
    public String ENDOPERATIONTIME;     //结束作业时间
    public String STARTOPERATIONTIME;   //开始作业时间

    /**
     * @return the aPLID
     */
    public String getAPLID() {
        return APLID;
    }
    /**
     * @return the dOCKID
     */
    public String getDOCKID() {
        return DOCKID;
    }
    /**
     * @return the dock_Name
     */
    public String getDock_Name() {
        return Dock_Name;
    }
    /**
     * @return the eNDOPERATIONTIME
     */
    public String getENDOPERATIONTIME() {
        return ENDOPERATIONTIME;
    }
    /**
     * @return the sTARTOPERATIONTIME
     */
    public String getSTARTOPERATIONTIME() {
        return STARTOPERATIONTIME;
    }
    /**
     * @param aPLID the aPLID to set
     */
    public void setAPLID(String aPLID) {
        APLID = aPLID;
    }
    /**
     * @param dOCKID the dOCKID to set
     */
    public void setDOCKID(String dOCKID) {
        DOCKID = dOCKID;
    }
    /**
     * @param dock_Name the dock_Name to set
     */
    public void setDock_Name(String dock_Name) {
        Dock_Name = dock_Name;
    }
    /**
     * @param eNDOPERATIONTIME the eNDOPERATIONTIME to set
     */
    public void setENDOPERATIONTIME(String eNDOPERATIONTIME) {
        ENDOPERATIONTIME = eNDOPERATIONTIME;
    }
    /**
     * @param sTARTOPERATIONTIME the sTARTOPERATIONTIME to set
     */
    public void setSTARTOPERATIONTIME(String sTARTOPERATIONTIME) {
        STARTOPERATIONTIME = sTARTOPERATIONTIME;
    }
    
    
    
}
