/*
 * Converts IPv4 addresses between a 4-byte array in network order, with the first byte most
 * significant, and a packed int or long. The int form is negative for addresses whose first byte
 * is 128 or more. The long form holds the unsigned value.
 */
package com.calvono.common.net;

/**
 * IP 与 long/int 之间的转换
 *
 */
public class IPAddressUtil {

    /**
     * 字节长度
     */
    private final static int IPV4_LENGTH = 4;

    /**
     * Splits the int big-endian; for example, 0xC0A80001 gives the bytes 0xC0, 0xA8, 0x00, 0x01.
     */
    public static byte[] getAddress(int address) {
        byte addr[] = new byte[IPV4_LENGTH];

        addr[0] = (byte) ((address >>> 24) & 0xFF);
        addr[1] = (byte) ((address >>> 16) & 0xFF);
        addr[2] = (byte) ((address >>> 8) & 0xFF);
        addr[3] = (byte) (address & 0xFF);
        return addr;
    }

    /**
     * Returns 0 for a null array or any length other than 4. Each byte is masked after shifting
     * because Java bytes are signed and would otherwise sign-extend into the higher bits.
     */
    public static int getAddress(byte[] addr) {
        int address = 0;

        if (addr != null && addr.length == IPV4_LENGTH) {
            int b0 = addr[3] & 0xFF;
            b0 |= ((addr[2] << 8) & 0xFF00);
            b0 |= ((addr[1] << 16) & 0xFF0000);
            address = b0 | ((addr[0] << 24) & 0xFF000000);
        }
        return address;
    }

    /**
     * Packs the bytes as the int version does, but masks the top byte with a long constant, so
     * bytes 0xC0, 0xA8, 0x00, 0x01 give 3232235521 instead of a negative int.
     */
    public static long getAddressAsLong(byte[] addr) {
        long address = 0L;

        if (addr != null && addr.length == IPV4_LENGTH) {
            long b0 = addr[3] & 0xFF;
            b0 |= ((addr[2] << 8) & 0xFF00);
            b0 |= ((addr[1] << 16) & 0xFF0000);
            address = b0 | ((addr[0] << 24) & 0xFF000000L);
        }
        return address;
    }
}
