/*
 * Carries an id, a captured customer head image as raw bytes and a random code together; all three
 * start as null and are reached through plain accessors or the public fields.
 */
package renvevex.ccb.llbt.ccbpaylibrary.bean;

public class MySignContractSJPX03Model {
    public byte[] getImgBytes() {
        return imgBytes;
    }

    public String getId() {
        return id;
    }

    public String getRandomCode() {
        return randomCode;
    }

    /**
     * Stores the array reference itself, so later changes to the caller's array show through
     * getImgBytes.
     */
    public void setImgBytes(byte[] imgBytes) {
        this.imgBytes = imgBytes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public String id;

    public byte[] imgBytes;//客户采集头像

    public String randomCode;//随机码
}
