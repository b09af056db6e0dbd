/*
 * Abstract step that turns a presented certificate chain into one ending at a trust root;
 * fromTrustManager leaves the choice of implementation to the current Platform.
 */
package tls.cert.chain;

import tls.cert.platform.Platform;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class ChainCleaner {
    public static ChainCleaner fromTrustManager(X509TrustManager trustManager) {
        return Platform.get().buildChainCleaner(trustManager);
    }

    public abstract List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;
}
