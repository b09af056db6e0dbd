package tls.cert.chain;

import java.security.cert.X509Certificate;

/**
 * Looks up trusted CA certificates by the issuer of the certificate they signed.
 */
public interface TrustRootIndex {
    /**
     * Returns the trusted certificate that issued and signed cert, or null if there is none.
     */
    X509Certificate findByIssuer(X509Certificate cert);
}
