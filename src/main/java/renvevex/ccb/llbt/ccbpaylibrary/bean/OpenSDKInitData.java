/*
 * Holds setup values as strings plus a map of extra parameters. Every string starts empty rather
 * than null, and thirdParams starts as an empty HashMap, so reading any field before setup yields
 * empty values instead of null. All fields are public, so they can be changed without the setters.
 */
package renvevex.ccb.llbt.ccbpaylibrary.bean;

import java.util.HashMap;
import java.util.Map;

public class OpenSDKInitData {
    public String spublic_url = "";//用户生物体征信息处理
    public String spublickey = "";

    public String getAppKey() {
        return appKey;
    }

    public String getBpublic_url() {
        return bpublic_url;
    }

    public String getBpublickey() {
        return bpublickey;
    }

    public String getCloseBtnColor() {
        return closeBtnColor;
    }

    public String getProductId() {
        return productId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSpublic_url() {
        return spublic_url;
    }

    public String getSpublickey() {
        return spublickey;
    }

    /**
     * Returns the live map, not a copy, so entries put through the returned reference change this
     * object.
     */
    public Map getThirdParams() {
        return thirdParams;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setBpublic_url(String bpublic_url) {
        this.bpublic_url = bpublic_url;
    }

    public void setBpublickey(String bpublickey) {
        this.bpublickey = bpublickey;
    }

    public void setCloseBtnColor(String closeBtnColor) {
        this.closeBtnColor = closeBtnColor;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setSpublic_url(String spublic_url) {
        this.spublic_url = spublic_url;
    }

    public void setSpublickey(String spublickey) {
        this.spublickey = spublickey;
    }

    /**
     * Replaces the default empty map; passing null makes getThirdParams return null from then on.
     */
    public void setThirdParams(Map thirdParams) {
        this.thirdParams = thirdParams;
    }

    public String appKey = "";

    public String bpublickey = "";

    public String bpublic_url = "";//静默活体用户生物体征信息处理

    public String productId = "";

    public String sceneId = "";

    /**
     * Raw Map type, so keys and values are not type-checked by the compiler.
     */
    public Map thirdParams = new HashMap();

    public String closeBtnColor = "";//关闭按钮颜色
}
