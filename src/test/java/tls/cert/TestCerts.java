/*
 * Loads a test certificate from the class path by name and parses it as X.509, so cert("leaf")
 * reads /tls/leaf.pem; the chain and hostname tests build all their inputs through it.
 */
package tls.cert;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Test certificates (EC P-256, valid until 2126) under src/test/resources/tls/:
 * root (CN=root.example.com, self-signed, no SAN) signs inter (CN=Inter), which signs leaf
 * (SAN: DNS www.example.com, DNS *.example.org, IP 10.0.0.1, IP 2001:db8::a);
 * other is self-signed with inter's name but its own key; loop-a and loop-b sign each other.
 */
public final class TestCerts {
    private TestCerts() {
    }

    /** Parsed by the JDK's own provider, whatever provider Robolectric has put first. */
    public static X509Certificate cert(String name) throws Exception {
        try (InputStream in = TestCerts.class.getResourceAsStream("/tls/" + name + ".pem")) {
            return (X509Certificate) CertificateFactory.getInstance("X.509", "SUN").generateCertificate(in);
        }
    }
}
