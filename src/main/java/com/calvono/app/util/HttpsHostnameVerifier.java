/*
 * Checks HTTPS host names by passing them to the platform's default verifier. That verifier is
 * read once, at construction, so changing the default later does not affect an existing instance.
 */
package com.calvono.app.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class HttpsHostnameVerifier
implements HostnameVerifier
{
  private final HostnameVerifier platformVerifier;

  public HttpsHostnameVerifier()
  {
    this.platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
  }

  // Hands host name checking over to the platform's default verifier
  @Override
public boolean verify(String hostname, SSLSession session)
  {
    // If there is no default verifier, every host fails the check.
    return platformVerifier != null && platformVerifier.verify(hostname, session);
  }
}
