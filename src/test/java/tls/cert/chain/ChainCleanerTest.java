/*
 * Builds the platform's default X509TrustManager from an in-memory key store that holds only root.
 * It then checks that the cleaner from fromTrustManager extends a leaf and inter chain by that
 * accepted root.
 */
package tls.cert.chain;

import static org.junit.Assert.assertEquals;
import static tls.cert.TestCerts.cert;

import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;

public class ChainCleanerTest {
    @Test
    public void fromTrustManagerCleansUpToItsAcceptedIssuers() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null, null) initializes an empty key store; setCertificateEntry on a key store that
        // was never loaded throws KeyStoreException.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("root", cert("root"));
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];

        assertEquals(Arrays.asList(cert("leaf"), cert("inter"), cert("root")),
                ChainCleaner.fromTrustManager(trustManager).clean(Arrays.asList(cert("leaf"), cert("inter")), "h"));
    }
}
