/*
 * Carries one cargo operation bill as public fields, mostly Strings plus two int codes, one int
 * count and one boolean, each mirrored by a plain getter and setter that neither converts nor
 * validates.
 */
package ship.declaration;

/**
 * 货物作业单
 */
public class CargoOperationBill extends BaseEntity {
    /**
     * Like every field here, this can be changed by direct field access or by its setter; both
     * write the same storage, so callers may mix them freely.
     */
    public String APLID;
    public String BILLNO; //舶票号
    public String SHIPPER; //卸货人/装货人
    public String SENDERINFOCN; //货物发送方信息（中文）
    public String SENDERINFOEN; //货物发送方信息（英文）
    public String RECEIVERINFOCN; //货物接收方信息（中文）
    public String RECEIVERINFOEN; //货物接收方信息（英文）
    public String EMERGENCYCONTACT; //应急联系方式
    /**
     * A primitive boolean, so it starts as false and cannot express "not given"; an absent value
     * and a real false read the same.
     */
    public boolean IsForeignTrade; //是否外贸
    /**
     * DangerLoadFlag and DangerCargoDirect hold int codes as given; no range is checked here and
     * an unset field reads 0, which cannot be told apart from a deliberately stored 0.
     */
    public int DangerLoadFlag; //载货类型
    public int DangerCargoDirect; //进出港方向
    public String LOADPORTCODE; //装货港代码
    public String LOADPORTNAME; //装货港名称
    public String DELIVERYPORTCODE; //交货港代码
    public String DELIVERYPORTNAME; //交货港名称
    public String LIGHTERINGID; //驳运ID
    public String UNLOADPORTCODE; //卸货港代码
    public String UNLOADPORTNAME; //卸货港名称
    public String INNEROPERATIONDOCKID; //内操作泊位ID
    public String InnerOperationDock_Name; //内操作泊位名称
    public String DOCKID; //泊位ID
    public String Dock_Name; //泊位名称
    public String LIGHTERINGOPERATOR; //驳运作业单位
    /**
     * Primitive int count with default 0; negative values are accepted and stored as given.
     */
    public int LIGHTERINGVESSELCOUNT; //驳船数量
    /**
     * Start and end times are kept as raw text, so nothing here parses them or checks that the end
     * comes after the start.
     */
    public String STARTOPERATIONTIME; //开始作业时间
    public String ENDOPERATIONTIME; //结束作业时间

    public String getAPLID() {
        return APLID;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public String getDELIVERYPORTCODE() {
        return DELIVERYPORTCODE;
    }

    public String getDELIVERYPORTNAME() {
        return DELIVERYPORTNAME;
    }

    public String getDOCKID() {
        return DOCKID;
    }

    public int getDangerCargoDirect() {
        return DangerCargoDirect;
    }

    public int getDangerLoadFlag() {
        return DangerLoadFlag;
    }

    /**
     * Under standard JavaBeans introspection, getters like this one expose property names with the
     * first letter lowered, here dock_Name, while getters such as getAPLID keep APLID because
     * their first two letters are uppercase.
     */
    public String getDock_Name() {
        return Dock_Name;
    }

    public String getEMERGENCYCONTACT() {
        return EMERGENCYCONTACT;
    }

    public String getENDOPERATIONTIME() {
        return ENDOPERATIONTIME;
    }

    public String getINNEROPERATIONDOCKID() {
        return INNEROPERATIONDOCKID;
    }

    public String getInnerOperationDock_Name() {
        return InnerOperationDock_Name;
    }

    public String getLIGHTERINGID() {
        return LIGHTERINGID;
    }

    public String getLIGHTERINGOPERATOR() {
        return LIGHTERINGOPERATOR;
    }

    public int getLIGHTERINGVESSELCOUNT() {
        return LIGHTERINGVESSELCOUNT;
    }

    public String getLOADPORTCODE() {
        return LOADPORTCODE;
    }

    public String getLOADPORTNAME() {
        return LOADPORTNAME;
    }

    public String getRECEIVERINFOCN() {
        return RECEIVERINFOCN;
    }

    public String getRECEIVERINFOEN() {
        return RECEIVERINFOEN;
    }

    public String getSENDERINFOCN() {
        return SENDERINFOCN;
    }

    public String getSENDERINFOEN() {
        return SENDERINFOEN;
    }

    public String getSHIPPER() {
        return SHIPPER;
    }

    public String getSTARTOPERATIONTIME() {
        return STARTOPERATIONTIME;
    }

    public String getUNLOADPORTCODE() {
        return UNLOADPORTCODE;
    }

    public String getUNLOADPORTNAME() {
        return UNLOADPORTNAME;
    }

    /**
     * Follows the boolean "is" naming, so bean introspection sees a property named foreignTrade,
     * while the field itself is IsForeignTrade.
     */
    public boolean isForeignTrade() {
        return IsForeignTrade;
    }

    public void setAPLID(String APLID) {
        this.APLID = APLID;
    }

    /**
     * The bill number is stored as given, so duplicate bill numbers across instances are not
     * detected here.
     */
    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;

    }

    public void setDELIVERYPORTCODE(String DELIVERYPORTCODE) {
        this.DELIVERYPORTCODE = DELIVERYPORTCODE;
    }

    public void setDELIVERYPORTNAME(String DELIVERYPORTNAME) {
        this.DELIVERYPORTNAME = DELIVERYPORTNAME;
    }

    public void setDOCKID(String DOCKID) {
        this.DOCKID = DOCKID;
    }

    public void setDangerCargoDirect(int DangerCargoDirect) {
        this.DangerCargoDirect = DangerCargoDirect;
    }

    public void setDangerLoadFlag(int DangerLoadFlag) {
        this.DangerLoadFlag = DangerLoadFlag;
    }

    public void setDock_Name(String Dock_Name) {
        this.Dock_Name = Dock_Name;
    }

    public void setEMERGENCYCONTACT(String EMERGENCYCONTACT) {
        this.EMERGENCYCONTACT = EMERGENCYCONTACT;
    }

    public void setENDOPERATIONTIME(String ENDOPERATIONTIME) {
        this.ENDOPERATIONTIME = ENDOPERATIONTIME;
    }

    /**
     * The parameter name differs from the field only in case, so the plain assignment without this
     * still writes the field.
     */
    public void setForeignTrade(boolean foreignTrade) {
        IsForeignTrade = foreignTrade;
    }

    public void setINNEROPERATIONDOCKID(String INNEROPERATIONDOCKID) {
        this.INNEROPERATIONDOCKID = INNEROPERATIONDOCKID;
    }

    /**
     * Same case-difference pattern as setForeignTrade: innerOperationDock_Name is the parameter
     * and InnerOperationDock_Name the field.
     */
    public void setInnerOperationDock_Name(String innerOperationDock_Name) {
        InnerOperationDock_Name = innerOperationDock_Name;
    }

    public void setLIGHTERINGID(String LIGHTERINGID) {
        this.LIGHTERINGID = LIGHTERINGID;
    }

    public void setLIGHTERINGOPERATOR(String LIGHTERINGOPERATOR) {
        this.LIGHTERINGOPERATOR = LIGHTERINGOPERATOR;
    }

    public void setLIGHTERINGVESSELCOUNT(int LIGHTERINGVESSELCOUNT) {
        this.LIGHTERINGVESSELCOUNT = LIGHTERINGVESSELCOUNT;
    }

    public void setLOADPORTCODE(String LOADPORTCODE) {
        this.LOADPORTCODE = LOADPORTCODE;
    }

    public void setLOADPORTNAME(String LOADPORTNAME) {
        this.LOADPORTNAME = LOADPORTNAME;
    }

    public void setRECEIVERINFOCN(String RECEIVERINFOCN) {
        this.RECEIVERINFOCN = RECEIVERINFOCN;
    }

    public void setRECEIVERINFOEN(String RECEIVERINFOEN) {
        this.RECEIVERINFOEN = RECEIVERINFOEN;
    }

    public void setSENDERINFOCN(String SENDERINFOCN) {
        this.SENDERINFOCN = SENDERINFOCN;
    }

    public void setSENDERINFOEN(String SENDERINFOEN) {
        this.SENDERINFOEN = SENDERINFOEN;
    }

    public void setSHIPPER(String SHIPPER) {
        this.SHIPPER = SHIPPER;
    }

    public void setSTARTOPERATIONTIME(String STARTOPERATIONTIME) {
        this.STARTOPERATIONTIME = STARTOPERATIONTIME;

    }

    public void setUNLOADPORTCODE(String UNLOADPORTCODE) {
        this.UNLOADPORTCODE = UNLOADPORTCODE;
    }

    public void setUNLOADPORTNAME(String UNLOADPORTNAME) {
        this.UNLOADPORTNAME = UNLOADPORTNAME;
    }
}
