/*
 * Holds the parsed reply of folder create and delete calls: the folder and a success flag.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.PortalFolder;

public final class PortalFolderResult {

  private static final String SUCCESS = "true";

  private PortalFolder mFolder;
  private String mSuccess;

  public PortalFolderResult() {

  }

  public PortalFolder getFolder() {

    return mFolder;
  }

  /**
   * True only for the exact string true; null or other text gives false.
   */
  public boolean isSuccess() {

    return SUCCESS.equals(mSuccess);
  }
}
