/*
 * Implements X509TrustManager by forwarding every check to the platform's default trust manager,
 * which is obtained once per instance from a TrustManagerFactory. Client and server chains are
 * accepted or rejected just as the platform decides, and the accepted issuers are the platform's
 * own.
 */
package app.network2;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificatesManager implements X509TrustManager {

  // Platform trust manager that performs the actual certificate validation
  private final X509TrustManager platformTrustManager = createPlatformTrustManager();

  private static X509TrustManager createPlatformTrustManager() {
    try {
      TrustManagerFactory factory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory load the platform's default set of trusted certificates.
      factory.init((KeyStore) null);
      // The first X509TrustManager returned is used; if there is none, or setup throws
      // GeneralSecurityException, an IllegalStateException is thrown while the instance is being
      // constructed.
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
    throw new IllegalStateException("No default X509TrustManager available");
  }

  @Override
  public void checkClientTrusted(final X509Certificate[] chain, final String authType)
      throws CertificateException {
    platformTrustManager.checkClientTrusted(chain, authType);
  }

  @Override
  public void checkServerTrusted(final X509Certificate[] chain, final String authType)
      throws CertificateException {
    platformTrustManager.checkServerTrusted(chain, authType);
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    return platformTrustManager.getAcceptedIssuers();
  }
}
