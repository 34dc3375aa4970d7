/*
 * Holds an access token string and an SSL flag. The expiry is stored as a long and turned into a
 * new Calendar by CalendarConverter on each getExpires call.
 */
package com.esri.arcgisruntime.internal.auth2;

import java.util.Calendar;

import com.esri.arcgisruntime.internal.convert2.CalendarConverter;

public class AuthToken {

  private String mToken;
  private long mExpires;
  private boolean mSsl;

  public AuthToken(String token, long expires, boolean ssl) {
    mToken = token;
    mExpires = expires;
    mSsl = ssl;
  }

  public String getToken() {
    return mToken;
  }

  public Calendar getExpires() {
    return CalendarConverter.toCalendar(mExpires);
  }

}
