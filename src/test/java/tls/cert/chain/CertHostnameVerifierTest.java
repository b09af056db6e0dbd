/*
 * Tests CertHostnameVerifier.INSTANCE against the SAN entries of the leaf test certificate. verify
 * reads the session's peer certificates and checks the first one; matchHostname checks a name
 * against one certificate; matchDomainPattern checks a name against one pattern. The tests cover
 * case-insensitive exact DNS names, single-label wildcards, and IP entries; a certificate without
 * SANs matches nothing.
 */
package tls.cert.chain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tls.cert.TestCerts.cert;

import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.junit.Test;

public class CertHostnameVerifierTest {
    private final CertHostnameVerifier verifier = CertHostnameVerifier.INSTANCE;

    // An SSLSession whose getPeerCertificates returns peerCerts, or throws if there are none.
    private static SSLSession session(Certificate... peerCerts) {
        // The handler ignores the method and arguments and answers every call with the array, or
        // with the exception when it is empty. The proxy therefore only suits code that calls
        // nothing but getPeerCertificates.
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(),
                new Class<?>[] {SSLSession.class}, (proxy, method, args) -> {
                    if (peerCerts.length == 0) {
                        throw new SSLPeerUnverifiedException("no peer certificates");
                    }
                    return peerCerts;
                });
    }

    @Test
    public void verifyChecksTheLeafOfTheSession() throws Exception {
        SSLSession session = session(cert("leaf"), cert("inter"));
        assertTrue(verifier.verify("www.example.com", session));
        // mail.example.com is not among the leaf's DNS names, and its wildcard covers only
        // example.org.
        assertFalse(verifier.verify("mail.example.com", session));
        // A session with no peer certificates throws SSLPeerUnverifiedException, and verify is
        // expected to answer false rather than let that exception through.
        assertFalse(verifier.verify("www.example.com", session()));
    }

    @Test
    public void exactDnsNameIgnoresCase() throws Exception {
        X509Certificate leaf = cert("leaf");
        assertTrue(verifier.matchHostname("WWW.Example.COM", leaf));
        assertFalse(verifier.matchHostname("example.com", leaf));
    }

    @Test
    public void wildcardCoversOneLeadingLabel() throws Exception {
        X509Certificate leaf = cert("leaf");
        assertTrue(verifier.matchHostname("a.example.org", leaf));
        // b.a.example.org has two labels in front of example.org and example.org has none, while
        // the leaf's wildcard stands for exactly one.
        assertFalse(verifier.matchHostname("b.a.example.org", leaf));
        assertFalse(verifier.matchHostname("example.org", leaf));
        // Patterns other than one whole leading "*" label match nothing.
        assertFalse(verifier.matchDomainPattern("a.b.example.net", "*.*.example.net"));
        assertFalse(verifier.matchDomainPattern("www.example.net", "w*.example.net"));
        assertFalse(verifier.matchDomainPattern("net", "*"));
    }

    @Test
    public void ipAddressesMatchOnlyIpEntries() throws Exception {
        X509Certificate leaf = cert("leaf");
        assertTrue(verifier.matchHostname("10.0.0.1", leaf));
        assertFalse(verifier.matchHostname("10.0.0.2", leaf));
        // The certificate holds 2001:DB8:0:0:0:0:0:A; the comparison is textual and ignores case.
        assertTrue(verifier.matchHostname("2001:DB8:0:0:0:0:0:A", leaf));
    }

    @Test
    public void certificateWithoutSanMatchesNothing() throws Exception {
        // The common name is root.example.com, but only subject alternative names count.
        assertFalse(verifier.matchHostname("root.example.com", cert("root")));
    }
}
