/*
 * Fetches an organisation resource file by name, reusing ThumbnailRequest and changing only the
 * path; e.g. logo.png gives P/sharing/rest/portals/self/resources/logo.png.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;

public class OrgThumbnailRequest extends ThumbnailRequest {

  private static final String ORG_THUMBNAIL_ENDPOINT = "%s/sharing/rest/portals/self/resources/%s";

  public OrgThumbnailRequest(final Portal portal, final String fileName) {

    super(portal, fileName);
  }

  @Override
  public String getPath2() {

    return String.format(ORG_THUMBNAIL_ENDPOINT, url, fileName);
  }
}
