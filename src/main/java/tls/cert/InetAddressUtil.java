package tls.cert;

/**
 * Tells IP address literals from host names by their text alone. No DNS lookup is made.
 */
public final class InetAddressUtil {

    private InetAddressUtil() {
    }

    /**
     * Returns true if host is an IPv4 literal in dotted form ("192.168.0.1") or an IPv6 literal,
     * with or without brackets ("::1", "[2001:db8::1]", "::ffff:10.0.0.1").
     */
    public static boolean isIpAddress(String host) {
        if (host == null || host.length() == 0) {
            return false;
        }
        if (host.startsWith("[") && host.endsWith("]")) {
            return isIpv6(host.substring(1, host.length() - 1));
        }
        return host.indexOf(':') != -1 ? isIpv6(host) : isIpv4(host);
    }

    // Four decimal parts of 0 to 255, each one to three digits.
    private static boolean isIpv4(String s) {
        String[] parts = s.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (part.length() == 0 || part.length() > 3) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                char ch = part.charAt(i);
                if (ch < '0' || ch > '9') {
                    return false;
                }
            }
            if (Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }

    // Eight groups of one to four hex digits; one "::" may stand for one or more zero groups, and
    // the last two groups may be written as a dotted IPv4 address.
    private static boolean isIpv6(String s) {
        int doubleColon = s.indexOf("::");
        if (doubleColon != -1 && s.indexOf("::", doubleColon + 1) != -1) {
            return false;
        }
        int groups;
        if (doubleColon == -1) {
            groups = countGroups(s, true);
        } else {
            int headGroups = countGroups(s.substring(0, doubleColon), false);
            int tailGroups = countGroups(s.substring(doubleColon + 2), true);
            groups = headGroups < 0 || tailGroups < 0 ? -1 : headGroups + tailGroups;
        }
        return doubleColon == -1 ? groups == 8 : groups >= 0 && groups < 8;
    }

    // Counts the 16-bit groups in a colon-separated run, or returns -1 if a group is malformed.
    // An IPv4 part counts as two groups and is allowed only at the end of the address.
    private static int countGroups(String run, boolean endsAddress) {
        if (run.length() == 0) {
            return 0;
        }
        String[] parts = run.split(":", -1);
        int groups = 0;
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (endsAddress && i == parts.length - 1 && part.indexOf('.') != -1) {
                if (!isIpv4(part)) {
                    return -1;
                }
                groups += 2;
            } else if (isHexGroup(part)) {
                groups++;
            } else {
                return -1;
            }
        }
        return groups;
    }

    private static boolean isHexGroup(String part) {
        if (part.length() == 0 || part.length() > 4) {
            return false;
        }
        for (int i = 0; i < part.length(); i++) {
            char ch = part.charAt(i);
            boolean hex = (ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'f') || (ch >= 'A' && ch <= 'F');
            if (!hex) {
                return false;
            }
        }
        return true;
    }
}
