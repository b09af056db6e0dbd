package tls.cert.chain;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import tls.cert.InetAddressUtil;

/**
 * Hostnames are matched only against subject alternative names, never against the subject common
 * name.
 */
public final class CertHostnameVerifier implements HostnameVerifier {

    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();
    /*
     * Decides whether or not the hostname can be found in the subject
     * alternative names of the given certificate.
     *
     * Matching is always performed in a case-insensitive manner.
     */
    public boolean matchHostname(String hostname, X509Certificate certificate) {
        // IP literals are checked only against IP entries, and all other names only against DNS
        // entries.
        if (InetAddressUtil.isIpAddress(hostname)) {
            return this.matchIpAddress(hostname, certificate);
        } else {
            return matchDnsNames(hostname, certificate);
        }
    }

    public final boolean matchDnsNames(String hostname, X509Certificate certificate) {
        // Locale.US keeps lowercasing independent of the device locale. matchDomainPattern
        // lowercases only the pattern, so the hostname must arrive lowercased.
        String hostnameLc = hostname.toLowerCase(Locale.US);

        List<String> altNameList = getAltNamesOfType(certificate, SUBJECT_ALT_DNS_NAME);
        for (String altName : altNameList) {
            if (matchDomainPattern(hostnameLc, altName)) {
                return true;
            }
        }
        return false;
    }


    public final boolean matchIpAddress(String ipAddress, X509Certificate certificate) {
        List<String> altNameList = getAltNamesOfType(certificate, SUBJECT_ALT_IP_ADDRESS);
        int len = altNameList.size();
        for (int i = 0; i < len; i++) {
            String altIpAddress = altNameList.get(i);
            // This is a textual comparison. Ignoring case only helps hex digits in IPv6 text.
            if (ipAddress.equalsIgnoreCase(altIpAddress)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean verify(String hostname, SSLSession session) {
        try {
            // Only the leaf is checked. A session without verified peer certificates throws
            // SSLPeerUnverifiedException, an SSLException, and yields false.
            X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];
            return matchHostname(hostname, cert);
        } catch (SSLException e) {
            return false;
        }
    }


    /**
     * Returns a list containing all subjectAlt names (IP and DNS) names from the given certificate.
     */
    public static List<String> getAllAltNames(X509Certificate certificate) {
        List<String> altIpNames = getAltNamesOfType(certificate, SUBJECT_ALT_IP_ADDRESS);
        List<String> altDnsNames = getAltNamesOfType(certificate, SUBJECT_ALT_DNS_NAME);

        // IP entries come first, then DNS entries.
        List<String> altNames = new ArrayList<>(altIpNames.size() + altDnsNames.size());
        altNames.addAll(altIpNames);
        altNames.addAll(altDnsNames);
        return altNames;
    }

    /**
     * These are the GeneralName tags for dNSName and iPAddress.
     */
    private static final int SUBJECT_ALT_DNS_NAME = 2;
    private static final int SUBJECT_ALT_IP_ADDRESS = 7;

    /**
     * Retrieves all subjectAlts of the given type from the certificate
     * @param type the subjectAlt name type
     * @return a {@code List<String>} containing all subjectAlt names for the given type
     */
    public static List<String> getAltNamesOfType(X509Certificate cert, int type) {
        List<String> mAltNameList = new ArrayList<>();
        try {
            // Null means the certificate has no SAN extension. Both null and a parse failure yield
            // an empty list, so such a certificate matches no hostname.
            Collection<List<?>> allSubjectAltNames = cert.getSubjectAlternativeNames();
            if (allSubjectAltNames == null) {
                return Collections.emptyList();
            }
            for (Iterator<List<?>> iter = allSubjectAltNames.iterator(); iter.hasNext(); ) {
                List<?> altNames = iter.next();
                // Each entry is a list of type then value. Short entries, null entries and other
                // types are skipped.
                if ((altNames == null) || (altNames.size() < 2)) {
                    continue;
                }
                Integer altNameType = (Integer) altNames.get(0);
                if ((altNameType == null) || (altNameType.intValue() != type)) {
                    continue;
                }
                String altName = (String) altNames.get(1);
                if (altName != null) {
                    mAltNameList.add(altName);
                }
            }
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
        return mAltNameList;
    }

    /**
     * @return true iff the hostname matches the domain pattern, which may begin with a single
     * "*." wildcard label.
     * e.g. {@code matchDomainPattern("a.example.com", "*.example.com") == true}
     */
    public boolean matchDomainPattern(String hostname, String wildcard) {

        // An empty name, a leading dot or an empty final label never matches.
        if (hostname == null || hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith("..")) {
            return false;
        }
        if (wildcard == null || wildcard.length() == 0 || wildcard.startsWith(".") || wildcard.endsWith("..")) {
            return false;
        }
        // Ensure both hostname and wildcard ends with '.' because otherwise we might match
        // a.bc with *.c
        if (!hostname.endsWith(".")) {
            hostname += '.';
        }
        if (!wildcard.endsWith(".")) {
            wildcard += '.';
        }
        wildcard = wildcard.toLowerCase(Locale.US);

        if (!wildcard.contains("*")) {//没有通配符,直接相等
            return hostname.equals(wildcard);
        } else if (!wildcard.startsWith("*.") || wildcard.indexOf('*', 1) != -1) {//通配符只能前匹配,通配符*与后面的字符也不能再一个匹配
            return false;
        }

        // This rejects, for example, "a.com." against "*.a.com." (6 characters versus 8).
        if (hostname.length() < wildcard.length()) {//主机名的长度不能小于通配符的长度
            return false;
        }
        // A bare "*" would otherwise match every single-label host.
        if ("*.".equals(wildcard)) {
            return false;
        }
        String suffix = wildcard.substring(1);//截去通配符
        if (!hostname.endsWith(suffix)) {//通配符后面的字符一定要一致
            return false;
        }
        // Example: for "b.a.com." with suffix ".a.com.", the start is 1 and the wildcard covers
        // "b".
        int suffixStartIndexInHostname = hostname.length() - suffix.length();
        if (suffixStartIndexInHostname <= 0) {
            return true;
        }

        //*.a.com 可以匹配b.a.com但不能匹配b.c.a.com
        int matchStartIndex = suffixStartIndexInHostname - 1;//通配符所匹配部分的最后一个字符
        // A dot before the suffix means the wildcard would span two labels, e.g. "c.b.a.com."
        // against "*.a.com.".
        int nextPeriod = hostname.lastIndexOf('.', matchStartIndex);//通配符只能匹配一级域名标签
        return nextPeriod == -1;

    }
}
