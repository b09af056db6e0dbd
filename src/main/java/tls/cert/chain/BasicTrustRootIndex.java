/*
 * Indexes trusted CA certificates by subject name. findByIssuer looks up the CAs whose subject
 * equals a certificate's issuer and returns the first whose public key verifies that certificate's
 * signature, or null if none does. CAs sharing a subject are kept together and tried in
 * constructor argument order.
 */
package tls.cert.chain;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class BasicTrustRootIndex implements TrustRootIndex {
    /**
     * Each set holds every CA with that subject, so CAs that share a name but have different keys
     * can all be found. An equal certificate passed twice is stored once.
     */
    public final Map<X500Principal, Set<X509Certificate>> trustedCerts = new LinkedHashMap<>();

    public BasicTrustRootIndex(X509Certificate... caCerts) {
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Set<X509Certificate> subjectCaCerts = this.trustedCerts.get(subject);
            if(subjectCaCerts == null) {
                subjectCaCerts = new LinkedHashSet<>(1);
                this.trustedCerts.put(subject, subjectCaCerts);
            }

            subjectCaCerts.add(caCert);
        }

    }

    @Override
    public X509Certificate findByIssuer(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Set<X509Certificate> subjectCaCerts = this.trustedCerts.get(issuer);
        if(subjectCaCerts == null) {
            return null;
        } else {
            // Any exception from verify, such as a wrong key or an unsupported algorithm, just
            // moves on to the next candidate. Running out of candidates returns null.
            Iterator<X509Certificate> iterator = subjectCaCerts.iterator();

            X509Certificate caCert;
            do {
                if(!iterator.hasNext()) {
                    return null;
                }

                caCert = iterator.next();
                PublicKey publicKey = caCert.getPublicKey();

                try {
                    cert.verify(publicKey);
                    return caCert;
                } catch (Exception e) {
                    ;
                }
            } while(true);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        else {
            // Equality compares map contents regardless of insertion order, so indexes built from
            // the same certificates compare equal and share a hashCode.
            return other instanceof BasicTrustRootIndex && ((BasicTrustRootIndex) other).trustedCerts.equals(this.trustedCerts);
        }
    }

    @Override
    public int hashCode() {
        return this.trustedCerts.hashCode();
    }
}
