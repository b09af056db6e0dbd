/*
 * Tests BasicChainCleaner over a BasicTrustRootIndex of named test certificates. clean takes the
 * sent chain and a host name and either returns the chain leaf first, up to a trusted certificate,
 * or throws. The outcomes checked are: reaching a trusted root, stopping at a trusted
 * intermediate, having no trusted signer, empty input, and a signing loop.
 */
package tls.cert.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static tls.cert.TestCerts.cert;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.junit.Test;

public class BasicChainCleanerTest {
    /**
     * Every named certificate becomes a trust root, so the loop test can trust both loop
     * certificates at once.
     */
    private static ChainCleaner trusting(String... names) throws Exception {
        X509Certificate[] certs = new X509Certificate[names.length];
        for (int i = 0; i < names.length; i++) {
            certs[i] = cert(names[i]);
        }
        return new BasicChainCleaner(new BasicTrustRootIndex(certs));
    }

    /**
     * Arrays.asList gives a List whose equals compares element by element in order.
     * Certificate.equals compares encoded forms, so separately loaded copies of the same file
     * count as equal.
     */
    private static List<Certificate> chain(String... names) throws Exception {
        Certificate[] certs = new Certificate[names.length];
        for (int i = 0; i < names.length; i++) {
            certs[i] = cert(names[i]);
        }
        return Arrays.asList(certs);
    }

    @Test
    public void chainsReachingATrustedRoot() throws Exception {
        ChainCleaner cleaner = trusting("root");
        // other has inter's name but not its key, so it is passed over; the order sent does not matter.
        assertEquals(chain("leaf", "inter", "root"), cleaner.clean(chain("leaf", "other", "inter"), "h"));
        // A trusted self-signed leaf is listed once.
        assertEquals(chain("root"), cleaner.clean(chain("root"), "h"));
    }

    @Test
    public void chainStopsAtATrustedIntermediate() throws Exception {
        // The trusted intermediate ends the chain and is itself included; root is neither trusted
        // here nor added.
        assertEquals(chain("leaf", "inter"), trusting("inter").clean(chain("leaf", "inter"), "h"));
    }

    @Test
    public void chainsWithoutATrustedSignerAreRejected() throws Exception {
        // The intermediate is missing.
        assertThrows(SSLPeerUnverifiedException.class, () -> trusting("root").clean(chain("leaf"), "h"));
        // Trusted and sent certificates carry the issuer's name but not its key.
        assertThrows(SSLPeerUnverifiedException.class, () -> trusting("other").clean(chain("leaf", "other"), "h"));
        // An empty chain is expected to fail with NoSuchElementException, not with
        // SSLPeerUnverifiedException like the other rejections.
        assertThrows(NoSuchElementException.class,
                () -> trusting("root").clean(Collections.<Certificate>emptyList(), "h"));
    }

    @Test
    public void endlessChainIsRejectedAsTooLong() throws Exception {
        // loop-a and loop-b are trusted and sign each other, so no self-signed root is ever reached.
        SSLPeerUnverifiedException e = assertThrows(SSLPeerUnverifiedException.class,
                () -> trusting("loop-a", "loop-b").clean(chain("loop-a"), "h"));
        // The message prefix tells the loop failure apart from the missing-signer failure, which
        // throws the same exception type.
        assertTrue(e.getMessage().startsWith("Certificate chain too long"));
    }
}
