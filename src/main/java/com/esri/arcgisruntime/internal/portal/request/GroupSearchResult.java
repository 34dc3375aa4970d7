/*
 * Holds one page of group search results parsed from the reply: the total count, the start of the
 * next page and the groups found.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.PortalGroup;

import java.util.ArrayList;
import java.util.List;

public final class GroupSearchResult {

  private String mQuery;

  private int mStart;
  private int mNum;

  private int mNextStart;
  private int mTotal;

  /**
   * Starts as an empty list; getResults hands out this list itself, not a copy.
   */
  private final List<PortalGroup> mResults = new ArrayList<>();

  public GroupSearchResult() {

  }

  public int getTotal() {

    return mTotal;
  }

  public int getNextStart() {

    return mNextStart;
  }

  public List<PortalGroup> getResults() {

    return mResults;
  }
}
