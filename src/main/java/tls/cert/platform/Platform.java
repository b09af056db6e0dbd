/*
 * Exposes one shared Platform whose buildChainCleaner turns a trust manager's accepted issuers
 * into a chain cleaner.
 */
package tls.cert.platform;

import javax.net.ssl.X509TrustManager;

import tls.cert.chain.BasicChainCleaner;
import tls.cert.chain.BasicTrustRootIndex;
import tls.cert.chain.ChainCleaner;

/**
 * Supplies the certificate helpers for the platform the code runs on.
 */
public class Platform {
    private static final Platform PLATFORM = new Platform();

    public static Platform get() {
        return PLATFORM;
    }

    /**
     * Returns a cleaner that builds chains up to the certificates trustManager accepts as issuers.
     */
    public ChainCleaner buildChainCleaner(X509TrustManager trustManager) {
        // The accepted issuers become a BasicTrustRootIndex, and the BasicChainCleaner consults
        // that index.
        return new BasicChainCleaner(new BasicTrustRootIndex(trustManager.getAcceptedIssuers()));
    }
}
