package tls.cert;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InetAddressUtilTest {
    @Test
    public void ipv4Literals() {
        assertTrue(InetAddressUtil.isIpAddress("10.0.0.1"));
        assertFalse(InetAddressUtil.isIpAddress("256.0.0.1"));
        assertFalse(InetAddressUtil.isIpAddress("10.0.1"));
        assertFalse(InetAddressUtil.isIpAddress("10.0.0.1.example.com"));
        assertFalse(InetAddressUtil.isIpAddress("example.com"));
    }

    @Test
    public void ipv6Literals() {
        assertTrue(InetAddressUtil.isIpAddress("2001:db8:0:0:0:0:0:a"));
        assertTrue(InetAddressUtil.isIpAddress("::1"));
        assertTrue(InetAddressUtil.isIpAddress("[2001:db8::a]"));
        assertTrue(InetAddressUtil.isIpAddress("::ffff:10.0.0.1"));
        assertFalse(InetAddressUtil.isIpAddress("1:2:3:4:5:6:7"));
        assertFalse(InetAddressUtil.isIpAddress("1::2::3"));
        assertFalse(InetAddressUtil.isIpAddress("12345::1"));
    }
}
