/*
 * Holds the parsed reply of an add-item call: the new item's id and a success flag.
 */
package com.esri.arcgisruntime.internal.portal.request;

public final class AddItemResult {

  private static final String SUCCESS = "true";

  private String mId;
  private String mFolder;
  private String mSuccess;

  public AddItemResult() {

  }

  public String getId() {

    return mId;
  }

  /**
   * Only the exact string true counts; null or any other text gives false.
   */
  public boolean isSuccess() {

    return SUCCESS.equals(mSuccess);
  }
}
