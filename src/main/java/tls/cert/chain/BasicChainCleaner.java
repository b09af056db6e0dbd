/*
 * Rebuilds a certificate chain from the leaf toward a trust root. Starting from the first
 * presented certificate, clean repeatedly asks the TrustRootIndex for a trusted issuer of the
 * newest entry; failing that, it takes the first remaining presented certificate that signed it.
 * It returns once a self-signed trusted certificate is appended, and throws
 * SSLPeerUnverifiedException when no trusted issuer is reached or the step limit runs out.
 */
package tls.cert.chain;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class BasicChainCleaner extends ChainCleaner {
    /**
     * Caps the loop at 9 steps, and each step appends at most one certificate after the leaf.
     */
    private static final int MAX_SIGNERS = 9;
    public final TrustRootIndex trustRootIndex;

    public BasicChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    /**
     * Example: input [leaf, intermediate] with a self-signed root R in the index. Step one finds
     * no trusted issuer for the leaf, so the intermediate is moved into the result. Step two finds
     * R for the intermediate, appends it and returns [leaf, intermediate, R]. An empty chain fails
     * at removeFirst with NoSuchElementException.
     */
    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;
        for (int c = 0; c < MAX_SIGNERS; c++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trustedCert = this.trustRootIndex.findByIssuer(toVerify);
            boolean addToResult = trustedCert != null;
            if (addToResult) {
                // Skips adding when the lone leaf is itself the trusted certificate, so that
                // certificate is not listed twice.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                if (this.signedBy(trustedCert, trustedCert)) {
                    return result;
                }
                // A trusted issuer that is not self-signed lets later steps continue. If no
                // further signer turns up, this partial chain is still returned rather than
                // rejected.
                foundTrustedCertificate = true;
            } else {
                boolean foundNext = false;
                Iterator<Certificate> iterator = queue.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        X509Certificate signingCert = (X509Certificate) iterator.next();
                        // Candidates are tried in presented order. The first signer is removed
                        // from the queue, so it cannot be picked again in a later step.
                        if (!signedBy(toVerify, signingCert)) {
                            continue;
                        }
                        foundNext = true;
                        iterator.remove();
                        result.add(signingCert);
                    }
                    break;
                }
                if (!foundNext) {
                    if (foundTrustedCertificate) {
                        return result;
                    } else {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                    }
                }
            }
        }
        // Reached only after all 9 steps run without appending a self-signed trusted certificate.
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    /**
     * Two cleaners are equal when their trust indexes are equal. hashCode uses the same field,
     * which keeps the two consistent.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            return other instanceof BasicChainCleaner &&
                    ((BasicChainCleaner) other).trustRootIndex.equals(this.trustRootIndex);
        }
    }

    @Override
    public int hashCode() {
        return this.trustRootIndex.hashCode();
    }

    // True if certificate names otherCertificate as its issuer and is signed with its key.
    public final boolean signedBy(X509Certificate certificate, X509Certificate otherCertificate) {
        // The name comparison runs first, and the signature check is tried only when the issuer
        // name matches. Any verification failure counts as not signed.
        if (!certificate.getIssuerDN().equals(otherCertificate.getSubjectDN())) {
            return false;
        } else {
            try {
                certificate.verify(otherCertificate.getPublicKey());
                return true;
            } catch (GeneralSecurityException e) {
                return false;
            }
        }
    }
}
