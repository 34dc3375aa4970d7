/*
 * Holds the comment list parsed from an item-comments reply.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.PortalItemComment;

import java.util.List;

public final class ItemCommentsResult {

  /**
   * Not initialised, unlike GroupSearchResult's list, so getComments can return null when nothing
   * was set.
   */
  private List<PortalItemComment> mComments;

  public ItemCommentsResult() {

  }

  public List<PortalItemComment> getComments() {
    return mComments;
  }
}
