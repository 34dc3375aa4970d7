/*
 * Holds one ship declaration: flat application, check and status fields alongside nested objects
 * and lists for the applicant, cargo, vessel and operation sections. The @SerializedName
 * annotations are Gson's, and Gson reads and writes fields directly, so the JSON keys are the
 * public field names or the annotation names, and the getters and setters play no part in that
 * mapping. All fields are public, so other code can also bypass the setters. Nothing here
 * validates, copies or cross-checks values; each setter stores the reference or value it is given.
 */
package ship.declaration;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declares no constructor, so the default no-argument one applies; when Gson reads JSON into it,
 * keys that are missing leave ints at 0, booleans at false and references at null.
 */
public class ShipDeclaration extends BaseEntity {

    public String ACCPNO;

    public String ADUTNO;

    /**
     * 申请ID
     */
    public String APLID;

    /**
     * 申请企业代码
     */
    public String APLORGID;

    /**
     * 申请类型
     */
    public String APLTYPE;

    /**
     * 申请人ID
     */
    public String APLUSERID;

    /**
     * 是否自动取消申报
     */
    public String AUTOCANCELFLAG;

    /**
     * 核查描述
     */
    public String CHECKDESC;

    /**
     * 核查编号
     */
    public String CHECKNO;

    /**
     * Stored as text; no set of allowed values is enforced here.
     */
    public String CONVOY;

    /**
     * 创建时间
     */
    public String CREATETIME;

    /**
     * As an int, an absent value cannot be told apart from a real 0; the same holds for the other
     * int status and flag fields.
     */
    public int CancelInputTOZC;

    /**
     * 部门代码
     */
    public String DEPARTMENTCODE;

    /**
     * 描述
     */
    public String DESCRIPT;

    /**
     * 危险货物终止申请状态
     */
    public int DangerCancelStatus;

    /**
     * 危险货物核查标志
     */
    public int DangerCheckFlag;

    /**
     * 危险货物核查结果
     */
    public String DangerCheckResult;

    /**
     * 危险货物申请进度
     */
    public String DangerMultiProcessStatus;

    /**
     * 危险货物状态
     */
    public int DangerStatus;

    /**
     * 出错信息
     */
    public String ERRINFO;

    /**
     * 附加文件内容说明
     */
    public String FILEDESC;

    /**
     * 附加文件检查状态
     */
    public String FileCheckStatus;

    /**
     * Stored as an int with no range check; the value is passed through as received.
     */
    public int InputTOGPS;

    public int InputTOZC;

    /**
     * 最后接收时间
     */
    public String LASTRECVTIME;

    /**
     * 日志ID
     */
    public String LOGID;

    /**
     * Kept as free text like the other String flags here, so no fixed set of values is enforced.
     */
    public String OILENCLOSURE;

    /**
     * Independent of ERRINFO; neither setter reads or clears the other.
     */
    public String ORGERRINFO;

    /**
     * 处理时间
     */
    public String PROCESSTIME;

    /**
     * 申请审核人员编号
     */
    public String PROCESSUSERID;

    /**
     * 作业人员防护装备配置情况
     */
    public String PROTECTIONFLAG;

    /**
     * 备注
     */
    public String REMARK;

    /**
     * 洗舱
     */
    public String WASHINGTANK;


    /**
     * 申报企业信息
     */
    @SerializedName("AplOrgInfo")
    public ApplicantOrgInfo aplOrgInfoList;

    /**
     * 申请人信息
     */
    @SerializedName("AplUserInfo")
    public CrewMember aplUserInfoList;

    /**
     * 货物详细信息
     */
    @SerializedName("CargoDetailInfo")
    public DangerousGoodsForm cargoDetailInfoList;

    /**
     * 货物主单据信息
     */
    @SerializedName("CargoMainInfo")
    public CargoBill cargoMainInfoList;

    /**
     * 包装货信息
     */
    @SerializedName("CargoPackageInfos")
    public List<PackageCargo> cargoPackageInfosList;

    /**
     * 船舶基本信息
     */
    @SerializedName("CargoShipInfo")
    public VesselInfo cargoShipInfoList;

    /**
     * 集装箱信息
     */
    @SerializedName("CargoUnitInfos")
    public List<ContainerUnit> cargoUnitInfoList;

    /**
     * 添加剂信息
     */
    @SerializedName("GAdditiveInfo")
    public AdditiveRecord gAdditiveInfo;

    /**
     * 货物操作单证信息
     */
    @SerializedName("GBillInfo")
    public CargoOperationBill gBillInfo;

    /**
     * 货物信息
     */
    @SerializedName("GCargoInfo")
    public DangerousGoodsRecord gCargoInfo;

    /**
     * 过驳货物信息
     */
    @SerializedName("GPassingCargoInfos")
    public List<LiquidCargoTransfer> gPassingCargoInfos;

    /**
     * 船舶基本信息
     */
    @SerializedName("GShipInfo")
    public VesselInfo2 gShipInfo;

    /**
     * 洗舱记录信息
     */
    @SerializedName("GWashingTankInfos")
    public List<TankWashRecord> gWashingTankInfos;

    /**
     * 含油污水排放信息
     */
    @SerializedName("SBilgeWaterInfos")
    public List<BilgeWaterRecord> sBilgeWaterInfos;

    /**
     * 货物信息
     */
    @SerializedName("SCargoInfos")
    public List<DangerousCargoRecord> sCargoInfos;

    /**
     * 攀靠作业信息
     */
    @SerializedName("SDockInfos")
    public List<DockOperation> sDockInfos;

    /**
     * 作业信息
     */
    @SerializedName("SOperationInfo")
    public TankCleaningRecord sOperationInfo;

    /**
     * 过驳货物信息
     */
    @SerializedName("SPassingCargoInfos")
    public List<CargoInfo> sPassingCargoInfos;

    /**
     * 船舶基本信息
     */
    @SerializedName("SShipInfo")
    public VesselDetail sShipInfo;

    /**
     * 船舶基本信息
     */
    @SerializedName("VesselShipInfo")
    public VesselDeclaration vesselShipInfo;

    /**
     * 是否急办
     */
    public boolean IsUrgency;



    public String getACCPNO() {
        return ACCPNO;
    }

    public String getADUTNO() {
        return ADUTNO;
    }

    public String getAPLID() {
        return APLID;
    }

    public String getAPLORGID() {
        return APLORGID;
    }

    public String getAPLTYPE() {
        return APLTYPE;
    }

    public String getAPLUSERID() {
        return APLUSERID;
    }

    public String getAUTOCANCELFLAG() {
        return AUTOCANCELFLAG;
    }

    /**
     * Returns one ApplicantOrgInfo object, not a collection, read from the JSON key AplOrgInfo;
     * null when that key was absent.
     */
    public ApplicantOrgInfo getAplOrgInfoList() {
        return aplOrgInfoList;
    }

    /**
     * Returns a single CrewMember taken from key AplUserInfo; null if the JSON lacked it.
     */
    public CrewMember getAplUserInfoList() {
        return aplUserInfoList;
    }

    public String getCHECKDESC() {
        return CHECKDESC;
    }

    public String getCHECKNO() {
        return CHECKNO;
    }

    public String getCONVOY() {
        return CONVOY;
    }

    public String getCREATETIME() {
        return CREATETIME;
    }

    public int getCancelInputTOZC() {
        return CancelInputTOZC;
    }

    /**
     * A single DangerousGoodsForm read from key CargoDetailInfo; null when the key was missing.
     */
    public DangerousGoodsForm getCargoDetailInfoList() {
        return cargoDetailInfoList;
    }

    public CargoBill getCargoMainInfoList() {
        return cargoMainInfoList;
    }

    /**
     * Returns the list reference itself, so callers that add or remove elements change this
     * declaration's contents; null when CargoPackageInfos was absent.
     */
    public List<PackageCargo> getCargoPackageInfosList() {
        return cargoPackageInfosList;
    }

    /**
     * A single VesselInfo under key CargoShipInfo; gShipInfo, sShipInfo and vesselShipInfo hold
     * other vessel types under their own keys, and nothing keeps them consistent.
     */
    public VesselInfo getCargoShipInfoList() {
        return cargoShipInfoList;
    }

    /**
     * The annotation key is CargoUnitInfos while the field is cargoUnitInfoList, so a rename must
     * keep the annotation or the JSON key changes.
     */
    public List<ContainerUnit> getCargoUnitInfoList() {
        return cargoUnitInfoList;
    }

    public String getDEPARTMENTCODE() {
        return DEPARTMENTCODE;
    }

    public String getDESCRIPT() {
        return DESCRIPT;
    }

    /**
     * The Danger status fields are plain stored ints; no setter derives one from another.
     */
    public int getDangerCancelStatus() {
        return DangerCancelStatus;
    }

    public int getDangerCheckFlag() {
        return DangerCheckFlag;
    }

    public String getDangerCheckResult() {
        return DangerCheckResult;
    }

    public String getDangerMultiProcessStatus() {
        return DangerMultiProcessStatus;
    }

    public int getDangerStatus() {
        return DangerStatus;
    }

    public String getERRINFO() {
        return ERRINFO;
    }

    public String getFILEDESC() {
        return FILEDESC;
    }

    /**
     * Stored as text, unlike the int Danger status fields; neither kind is converted.
     */
    public String getFileCheckStatus() {
        return FileCheckStatus;
    }

    public int getInputTOGPS() {
        return InputTOGPS;
    }

    public int getInputTOZC() {
        return InputTOZC;
    }

    /**
     * LASTRECVTIME, CREATETIME and PROCESSTIME are all Strings; nothing here parses or orders
     * them.
     */
    public String getLASTRECVTIME() {
        return LASTRECVTIME;
    }

    public String getLOGID() {
        return LOGID;
    }

    public String getOILENCLOSURE() {
        return OILENCLOSURE;
    }

    public String getORGERRINFO() {
        return ORGERRINFO;
    }

    public String getPROCESSTIME() {
        return PROCESSTIME;
    }

    public String getPROCESSUSERID() {
        return PROCESSUSERID;
    }

    public String getPROTECTIONFLAG() {
        return PROTECTIONFLAG;
    }

    public String getREMARK() {
        return REMARK;
    }

    /**
     * Returns the VesselDeclaration read from key VesselShipInfo, or null if it was absent.
     */
    public VesselDeclaration getVesselShipInfo() {
        return vesselShipInfo;
    }

    public String getWASHINGTANK() {
        return WASHINGTANK;
    }

    /**
     * Gson ignores these accessors and maps the field through key GAdditiveInfo.
     */
    public AdditiveRecord getgAdditiveInfo() {
        return gAdditiveInfo;
    }

    public CargoOperationBill getgBillInfo() {
        return gBillInfo;
    }

    public DangerousGoodsRecord getgCargoInfo() {
        return gCargoInfo;
    }

    /**
     * List under key GPassingCargoInfos; sPassingCargoInfos holds a different element type under
     * SPassingCargoInfos, and the two are filled independently.
     */
    public List<LiquidCargoTransfer> getgPassingCargoInfos() {
        return gPassingCargoInfos;
    }

    public VesselInfo2 getgShipInfo() {
        return gShipInfo;
    }

    /**
     * Returns the live list, so modifying it changes the declaration.
     */
    public List<TankWashRecord> getgWashingTankInfos() {
        return gWashingTankInfos;
    }

    public List<BilgeWaterRecord> getsBilgeWaterInfos() {
        return sBilgeWaterInfos;
    }

    /**
     * List of DangerousCargoRecord from SCargoInfos, separate from the single gCargoInfo object
     * under GCargoInfo.
     */
    public List<DangerousCargoRecord> getsCargoInfos() {
        return sCargoInfos;
    }

    public List<DockOperation> getsDockInfos() {
        return sDockInfos;
    }

    /**
     * A single TankCleaningRecord under key SOperationInfo.
     */
    public TankCleaningRecord getsOperationInfo() {
        return sOperationInfo;
    }

    public List<CargoInfo> getsPassingCargoInfos() {
        return sPassingCargoInfos;
    }

    public VesselDetail getsShipInfo() {
        return sShipInfo;
    }

    /**
     * Reads IsUrgency, false unless set; the isUrgency and setUrgency pair names the bean property
     * urgency, while Gson uses the key IsUrgency.
     */
    public boolean isUrgency() {
        return IsUrgency;
    }

    public void setACCPNO(String ACCPNO) {
        this.ACCPNO = ACCPNO;
    }

    public void setADUTNO(String ADUTNO) {
        this.ADUTNO = ADUTNO;
    }

    public void setAPLID(String APLID) {
        this.APLID = APLID;
    }

    public void setAPLORGID(String APLORGID) {
        this.APLORGID = APLORGID;
    }

    public void setAPLTYPE(String APLTYPE) {
        this.APLTYPE = APLTYPE;
    }

    public void setAPLUSERID(String APLUSERID) {
        this.APLUSERID = APLUSERID;
    }

    public void setAUTOCANCELFLAG(String AUTOCANCELFLAG) {
        this.AUTOCANCELFLAG = AUTOCANCELFLAG;
    }

    /**
     * Stores the given object reference without copying, so later changes to that object show
     * through this declaration.
     */
    public void setAplOrgInfoList(ApplicantOrgInfo list) {
        this.aplOrgInfoList = list;
    }

    public void setAplUserInfoList(CrewMember list) {
        aplUserInfoList = list;
    }

    public void setCHECKDESC(String CHECKDESC) {
        this.CHECKDESC = CHECKDESC;
    }

    public void setCHECKNO(String CHECKNO) {
        this.CHECKNO = CHECKNO;
    }

    public void setCONVOY(String CONVOY) {
        this.CONVOY = CONVOY;
    }

    public void setCREATETIME(String CREATETIME) {
        this.CREATETIME = CREATETIME;
    }

    public void setCancelInputTOZC(int CancelInputTOZC) {
        this.CancelInputTOZC = CancelInputTOZC;
    }

    public void setCargoDetailInfoList(DangerousGoodsForm list) {
        this.cargoDetailInfoList = list;
    }

    public void setCargoMainInfoList(CargoBill list) {
        this.cargoMainInfoList = list;
    }

    /**
     * Keeps the caller's list itself, so the caller and this object share it; passing null empties
     * the section.
     */
    public void setCargoPackageInfosList(List<PackageCargo> list) {
        this.cargoPackageInfosList = list;
    }

    public void setCargoShipInfoList(VesselInfo list) {
        this.cargoShipInfoList = list;
    }

    /**
     * Shares the caller's list; Gson writes it under CargoUnitInfos, not under the field's name.
     */
    public void setCargoUnitInfoList(List<ContainerUnit> list) {
        this.cargoUnitInfoList = list;
    }

    public void setDEPARTMENTCODE(String DEPARTMENTCODE) {
        this.DEPARTMENTCODE = DEPARTMENTCODE;
    }

    public void setDESCRIPT(String DESCRIPT) {
        this.DESCRIPT = DESCRIPT;
    }

    public void setDangerCancelStatus(int DangerCancelStatus) {
        this.DangerCancelStatus = DangerCancelStatus;
    }

    public void setDangerCheckFlag(int DangerCheckFlag) {
        this.DangerCheckFlag = DangerCheckFlag;
    }

    public void setDangerCheckResult(String DangerCheckResult) {
        this.DangerCheckResult = DangerCheckResult;
    }

    public void setDangerMultiProcessStatus(String DangerMultiProcessStatus) {
        this.DangerMultiProcessStatus = DangerMultiProcessStatus;
    }

    public void setDangerStatus(int DangerStatus) {
        this.DangerStatus = DangerStatus;
    }

    public void setERRINFO(String ERRINFO) {
        this.ERRINFO = ERRINFO;
    }

    public void setFILEDESC(String FILEDESC) {
        this.FILEDESC = FILEDESC;
    }

    /**
     * Assigns without this., which works only because the parameter differs in case from the
     * field; a parameter named FileCheckStatus would shadow the field and the assignment would
     * change nothing.
     */
    public void setFileCheckStatus(String fileCheckStatus) {
        FileCheckStatus = fileCheckStatus;
    }

    public void setInputTOGPS(int inputTOGPS) {
        InputTOGPS = inputTOGPS;
    }

    /**
     * Stores any int; no range or allowed value is checked.
     */
    public void setInputTOZC(int inputTOZC) {
        InputTOZC = inputTOZC;
    }

    public void setLASTRECVTIME(String LASTRECVTIME) {
        this.LASTRECVTIME = LASTRECVTIME;
    }

    public void setLOGID(String LOGID) {
        this.LOGID = LOGID;
    }

    public void setOILENCLOSURE(String OILENCLOSURE) {
        this.OILENCLOSURE = OILENCLOSURE;
    }

    public void setORGERRINFO(String ORGERRINFO) {
        this.ORGERRINFO = ORGERRINFO;
    }

    public void setPROCESSTIME(String PROCESSTIME) {
        this.PROCESSTIME = PROCESSTIME;
    }

    public void setPROCESSUSERID(String PROCESSUSERID) {
        this.PROCESSUSERID = PROCESSUSERID;
    }

    public void setPROTECTIONFLAG(String PROTECTIONFLAG) {
        this.PROTECTIONFLAG = PROTECTIONFLAG;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    /**
     * Sets IsUrgency; a declaration on which this is never called is not urgent.
     */
    public void setUrgency(boolean urgency) {
        IsUrgency = urgency;
    }

    /**
     * Stores the VesselDeclaration reference; cargoShipInfoList and the other ship-info fields are
     * left untouched.
     */
    public void setVesselShipInfo(VesselDeclaration vesselShipInfo) {
        this.vesselShipInfo = vesselShipInfo;
    }

    public void setWASHINGTANK(String WASHINGTANK) {
        this.WASHINGTANK = WASHINGTANK;
    }

    public void setgAdditiveInfo(AdditiveRecord gAdditiveInfo) {
        this.gAdditiveInfo = gAdditiveInfo;
    }

    public void setgBillInfo(CargoOperationBill gBillInfo) {
        this.gBillInfo = gBillInfo;
    }

    public void setgCargoInfo(DangerousGoodsRecord gCargoInfo) {
        this.gCargoInfo = gCargoInfo;
    }

    public void setgPassingCargoInfos(List<LiquidCargoTransfer> gPassingCargoInfos) {
        this.gPassingCargoInfos = gPassingCargoInfos;
    }

    public void setgShipInfo(VesselInfo2 gShipInfo) {
        this.gShipInfo = gShipInfo;
    }

    public void setgWashingTankInfos(List<TankWashRecord> gWashingTankInfos) {
        this.gWashingTankInfos = gWashingTankInfos;
    }

    /**
     * Stores the list reference as given; an empty list and null are kept distinct.
     */
    public void setsBilgeWaterInfos(List<BilgeWaterRecord> sBilgeWaterInfos) {
        this.sBilgeWaterInfos = sBilgeWaterInfos;
    }

    public void setsCargoInfos(List<DangerousCargoRecord> sCargoInfos) {
        this.sCargoInfos = sCargoInfos;
    }

    public void setsDockInfos(List<DockOperation> sDockInfos) {
        this.sDockInfos = sDockInfos;
    }

    /**
     * Replaces only sOperationInfo; the G-prefixed operation sections are unaffected.
     */
    public void setsOperationInfo(TankCleaningRecord sOperationInfo) {
        this.sOperationInfo = sOperationInfo;
    }

    public void setsPassingCargoInfos(List<CargoInfo> sPassingCargoInfos) {
        this.sPassingCargoInfos = sPassingCargoInfos;
    }

    /**
     * Replaces sShipInfo only; the other vessel sections keep their values.
     */
    public void setsShipInfo(VesselDetail sShipInfo) {
        this.sShipInfo = sShipInfo;
    }
}
