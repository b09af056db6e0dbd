/*
 * Decides by text pattern alone whether a host string is an IP literal, with no lookup.
 */
package tls.cert;

import java.util.regex.Pattern;

/**
 * Tells IP address literals from host names by their text alone. No DNS lookup is made.
 */
public final class InetAddressUtil {
    // Dotted IPv4 ("192.168.0.1"), or IPv6 text with at least one colon ("::1", "::ffff:10.0.0.1"),
    // with or without brackets.
    private static final Pattern IP_ADDRESS = Pattern.compile(
            "(\\d{1,3}\\.){3}\\d{1,3}|\\[?[0-9a-fA-F]*:[0-9a-fA-F:.]*]?");

    private InetAddressUtil() {
    }

    public static boolean isIpAddress(String host) {
        return IP_ADDRESS.matcher(host).matches();
    }
}
